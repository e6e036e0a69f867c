/*
 * Dagger provider that builds a RegistrationPhoneNumberPresenter from four dependency providers
 * each time get is called. newInstance makes the same constructor call from ready objects, without
 * providers.
 */
package lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import app.util.AppPreferences;

public final class RegistrationPhoneNumberPresenter_Factory implements Provider {
    private final Provider<AppPreferences> preferenceManagerProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<RegistrationPhoneNumberRepository> repositoryProvider;
    private final Provider<Scheduler> schedulerProvider;

    /**
     * The parameter order is preferences, repository, scheduler, error presenter, which matches
     * the presenter constructor rather than the order the fields are declared in.
     */
    public RegistrationPhoneNumberPresenter_Factory(Provider<AppPreferences> provider, Provider<RegistrationPhoneNumberRepository> provider2, Provider<Scheduler> provider3, Provider<ErrorPresenter> provider4) {
        this.preferenceManagerProvider = provider;
        this.repositoryProvider = provider2;
        this.schedulerProvider = provider3;
        this.networkErrorHandlerProvider = provider4;
    }

    public static RegistrationPhoneNumberPresenter_Factory create(Provider<AppPreferences> provider, Provider<RegistrationPhoneNumberRepository> provider2, Provider<Scheduler> provider3, Provider<ErrorPresenter> provider4) {
        return new RegistrationPhoneNumberPresenter_Factory(provider, provider2, provider3, provider4);
    }

    public static RegistrationPhoneNumberPresenter newInstance(AppPreferences appPreferences, RegistrationPhoneNumberRepository registrationPhoneNumberRepository, Scheduler scheduler, ErrorPresenter errorPresenter) {
        return new RegistrationPhoneNumberPresenter(appPreferences, registrationPhoneNumberRepository, scheduler, errorPresenter);
    }

    @Override
    public RegistrationPhoneNumberPresenter get() {
        // Each call asks every provider for a value and constructs a new presenter object.
        return newInstance(this.preferenceManagerProvider.get(), this.repositoryProvider.get(), this.schedulerProvider.get(), this.networkErrorHandlerProvider.get());
    }
}
