/*
 * Fills the @Inject fields of a WheelGameController that has already been built. injectMembers
 * first sets the app storage and error handler inherited from BaseController, through
 * BaseController_MembersInjector, and then sets the controller's own presenter and preferences.
 * Each call reads a fresh value from every provider. The static inject methods let a component set
 * a single field without building this injector.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import storage.AppStorage;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;
import app.util.AppPreferences;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class WheelGameController_MembersInjector implements MembersInjector<WheelGameController> {
    private final Provider<AppStorage> appStorageProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    private final Provider<WheelGamePresenter> presenterProvider;

    private final Provider<AppPreferences> preferenceManagerProvider;

    public WheelGameController_MembersInjector(
            Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<WheelGamePresenter> presenterProvider,
            Provider<AppPreferences> preferenceManagerProvider) {
        this.appStorageProvider = appStorageProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static MembersInjector<WheelGameController> create(
            Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<WheelGamePresenter> presenterProvider,
            Provider<AppPreferences> preferenceManagerProvider) {
        return new WheelGameController_MembersInjector(
                appStorageProvider, networkErrorHandlerProvider, presenterProvider, preferenceManagerProvider);
    }

    @Override
    public void injectMembers(WheelGameController instance) {
        // The base class fields are filled before the subclass fields, so both levels are set by
        // the time injectMembers returns.
        BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectPreferenceManager(instance, preferenceManagerProvider.get());
    }

    public static void injectPreferenceManager(
            WheelGameController instance, AppPreferences preferenceManager) {
        // This writes straight to the field, which has package access; that is why the injector
        // has to sit in the controller's package.
        instance.preferenceManager = preferenceManager;
    }

    /**
     * The parameter is typed Object and cast, so passing anything other than a WheelGamePresenter
     * fails here at runtime with ClassCastException.
     */
    public static void injectPresenter(WheelGameController instance, Object presenter) {
        instance.presenter = (WheelGamePresenter) presenter;
    }
}
