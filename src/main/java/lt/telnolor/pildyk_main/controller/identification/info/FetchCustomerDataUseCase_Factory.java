/*
 * Supplies FetchCustomerDataUseCase from an identification repository provider and a preferences
 * provider. get fetches both and passes them to newInstance, which calls the use case constructor
 * with the repository first and the preferences second. Nothing is resolved until get runs.
 */
package lt.telnolor.pildyk_main.controller.identification.info;

import app.util.AppPreferences;

import javax.inject.Provider;

import app.identification.repository.IdentificationRepository;

public final class FetchCustomerDataUseCase_Factory implements Provider<FetchCustomerDataUseCase> {
    private final Provider<IdentificationRepository> identificationRepositoryProvider;
    private final Provider<AppPreferences> preferenceManagerProvider;

    public FetchCustomerDataUseCase_Factory(Provider<IdentificationRepository> provider, Provider<AppPreferences> provider2) {
        this.identificationRepositoryProvider = provider;
        this.preferenceManagerProvider = provider2;
    }

    public static FetchCustomerDataUseCase_Factory create(Provider<IdentificationRepository> provider, Provider<AppPreferences> provider2) {
        return new FetchCustomerDataUseCase_Factory(provider, provider2);
    }

    public static FetchCustomerDataUseCase newInstance(IdentificationRepository identificationRepository, AppPreferences appPreferences) {
        return new FetchCustomerDataUseCase(identificationRepository, appPreferences);
    }

    @Override
    public FetchCustomerDataUseCase get() {
        // A new use case is built on every call, with no caching here.
        return newInstance(this.identificationRepositoryProvider.get(), this.preferenceManagerProvider.get());
    }
}
