/*
 * Creates IdentificationMethodViewModelFactory from six providers: identification repository,
 * disabled features repository, error presenter, MsisdnIdentificationData, preferences and
 * exception mapper. The constructor only stores them, and get resolves all six and passes them
 * through newInstance to the factory's constructor.
 */
package lt.telnolor.pildyk_main.controller.identification.method;

import app.credentials.DisabledFeaturesRepository;

import app.util.AppPreferences;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData;

import app.identification.repository.IdentificationRepository;

import app.ui.feedback.ErrorPresenter;

import app.di.ExceptionMapper;

public final class IdentificationMethodViewModelFactory_Factory implements Provider<IdentificationMethodViewModelFactory> {
    /**
     * Field names do not match parameter types everywhere: featuresRepositoryProvider holds
     * DisabledFeaturesRepository, networkErrorHandlerProvider holds ErrorPresenter and
     * preferenceManagerProvider holds AppPreferences.
     */
    private final Provider<ExceptionMapper> exceptionMapperProvider;
    private final Provider<DisabledFeaturesRepository> featuresRepositoryProvider;
    private final Provider<IdentificationRepository> identificationRepositoryProvider;
    private final Provider<MsisdnIdentificationData> msisdnIdentificationDataProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<AppPreferences> preferenceManagerProvider;

    /**
     * Parameter order is repository, disabled features, error presenter, MSISDN data, preferences,
     * exception mapper, which differs from the field order. create and newInstance follow the same
     * sequence, so a change must update all three together.
     */
    public IdentificationMethodViewModelFactory_Factory(Provider<IdentificationRepository> provider, Provider<DisabledFeaturesRepository> provider2, Provider<ErrorPresenter> provider3, Provider<MsisdnIdentificationData> provider4, Provider<AppPreferences> provider5, Provider<ExceptionMapper> provider6) {
        this.identificationRepositoryProvider = provider;
        this.featuresRepositoryProvider = provider2;
        this.networkErrorHandlerProvider = provider3;
        this.msisdnIdentificationDataProvider = provider4;
        this.preferenceManagerProvider = provider5;
        this.exceptionMapperProvider = provider6;
    }

    public static IdentificationMethodViewModelFactory_Factory create(Provider<IdentificationRepository> provider, Provider<DisabledFeaturesRepository> provider2, Provider<ErrorPresenter> provider3, Provider<MsisdnIdentificationData> provider4, Provider<AppPreferences> provider5, Provider<ExceptionMapper> provider6) {
        return new IdentificationMethodViewModelFactory_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Bypasses providers when the caller already holds the six dependencies, for example in a
     * hand-built test.
     */
    public static IdentificationMethodViewModelFactory newInstance(IdentificationRepository identificationRepository, DisabledFeaturesRepository disabledFeaturesRepository, ErrorPresenter errorPresenter, MsisdnIdentificationData msisdnIdentificationData, AppPreferences appPreferences, ExceptionMapper exceptionMapper) {
        return new IdentificationMethodViewModelFactory(identificationRepository, disabledFeaturesRepository, errorPresenter, msisdnIdentificationData, appPreferences, exceptionMapper);
    }

    @Override
    public IdentificationMethodViewModelFactory get() {
        // Each call resolves all six providers and returns a new factory; nothing is cached.
        return newInstance(this.identificationRepositoryProvider.get(), this.featuresRepositoryProvider.get(), this.networkErrorHandlerProvider.get(), this.msisdnIdentificationDataProvider.get(), this.preferenceManagerProvider.get(), this.exceptionMapperProvider.get());
    }
}
