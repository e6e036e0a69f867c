/*
 * Dagger members injector for NewPasswordController. injectMembers pulls one value from each
 * provider and assigns the base-class app storage and network error handler, then the presenter.
 * The providers are kept from construction and asked again on every call; whether that yields a
 * new object depends on how each provider is scoped.
 */
package lt.telnolor.pildyk_main.controller.forget_password.new_password;

import storage.AppStorage;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class NewPasswordController_MembersInjector implements MembersInjector<NewPasswordController> {
    private final Provider<AppStorage> appStorageProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    private final Provider<NewPasswordPresenter> presenterProvider;

    public NewPasswordController_MembersInjector(Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<NewPasswordPresenter> presenterProvider) {
        this.appStorageProvider = appStorageProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewPasswordController> create(
            Provider<AppStorage> appStorageProvider,
            Provider<ErrorPresenter> networkErrorHandlerProvider,
            Provider<NewPasswordPresenter> presenterProvider) {
        return new NewPasswordController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
    }

    /**
     * Base-class fields go through BaseController_MembersInjector's static helpers, then this
     * class sets its own presenter.
     */
    public void injectMembers(NewPasswordController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Takes Object and casts, so a non-presenter argument throws ClassCastException. Direct
     * assignment works because presenter is package-private and this class shares its package.
     */
    public static void injectPresenter(NewPasswordController instance, Object presenter) {
        instance.presenter = (NewPasswordPresenter) presenter;
    }
}
