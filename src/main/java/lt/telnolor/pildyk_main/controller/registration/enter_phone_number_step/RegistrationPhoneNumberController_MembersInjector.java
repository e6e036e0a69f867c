/*
 * Dagger members injector that fills the phone-number controller's injected fields from four
 * providers. injectMembers first sets the two fields declared on the base controller, then the
 * presenter and preferences declared on this controller, calling each provider's get once per
 * injection.
 */
package lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import storage.AppStorage;

import app.util.AppPreferences;

public final class RegistrationPhoneNumberController_MembersInjector implements MembersInjector {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<RegistrationPhoneNumberPresenter> presenterProvider;
    private final Provider<AppPreferences> preferenceManagerProvider;

    /**
     * The argument order is storage, error presenter, presenter, preferences, and create passes
     * its arguments through in the same order.
     */
    public RegistrationPhoneNumberController_MembersInjector(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<RegistrationPhoneNumberPresenter> provider3, Provider<AppPreferences> provider4) {
        this.appStorageProvider = provider;
        this.networkErrorHandlerProvider = provider2;
        this.presenterProvider = provider3;
        this.preferenceManagerProvider = provider4;
    }

    public static MembersInjector create(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<RegistrationPhoneNumberPresenter> provider3, Provider<AppPreferences> provider4) {
        return new RegistrationPhoneNumberController_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Writes the package-private field directly, which works because this class shares the
     * controller's package.
     */
    public static void injectPreferenceManager(RegistrationPhoneNumberController registrationPhoneNumberController, AppPreferences appPreferences) {
        registrationPhoneNumberController.preferenceManager = appPreferences;
    }

    public static void injectPresenter(RegistrationPhoneNumberController registrationPhoneNumberController, RegistrationPhoneNumberPresenter registrationPhoneNumberPresenter) {
        registrationPhoneNumberController.presenter = registrationPhoneNumberPresenter;
    }

    /**
     * Untyped entry from the raw MembersInjector interface; the cast throws ClassCastException for
     * any object that is not this controller.
     */
    public void injectMembers(Object o) {
        injectMembers((RegistrationPhoneNumberController) o);
    }

    public void injectMembers(RegistrationPhoneNumberController registrationPhoneNumberController) {
        // Base-class fields are set through the base injector's static helpers before this class's
        // own fields.
        BaseController_MembersInjector.injectAppStorage(registrationPhoneNumberController, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(registrationPhoneNumberController, this.networkErrorHandlerProvider.get());
        injectPresenter(registrationPhoneNumberController, this.presenterProvider.get());
        injectPreferenceManager(registrationPhoneNumberController, this.preferenceManagerProvider.get());
    }
}
