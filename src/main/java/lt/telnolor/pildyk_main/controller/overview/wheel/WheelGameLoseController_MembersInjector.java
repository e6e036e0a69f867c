/*
 * Sets the injected fields of WheelGameLoseController. The app storage and error handler declared
 * in BaseController are set through BaseController_MembersInjector, followed by the lose-screen
 * presenter. The constructor and create only store the providers; each injectMembers call reads
 * every provider once.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import storage.AppStorage;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class WheelGameLoseController_MembersInjector
        implements MembersInjector<WheelGameLoseController> {
    private final Provider<AppStorage> appStorageProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    private final Provider<WheelGameLosePresenter> presenterProvider;

    public WheelGameLoseController_MembersInjector(
            Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<WheelGameLosePresenter> presenterProvider) {
        this.appStorageProvider = appStorageProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WheelGameLoseController> create(
            Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<WheelGameLosePresenter> presenterProvider) {
        return new WheelGameLoseController_MembersInjector(
                appStorageProvider, networkErrorHandlerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(WheelGameLoseController instance) {
        // Base class fields are filled before the controller's own presenter, matching the order
        // used for the other game controllers.
        BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(
                instance, networkErrorHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * A direct field write, so the presenter field must stay visible within this package.
     */
    public static void injectPresenter(
            WheelGameLoseController instance, WheelGameLosePresenter presenter) {
        instance.presenter = presenter;
    }
}
