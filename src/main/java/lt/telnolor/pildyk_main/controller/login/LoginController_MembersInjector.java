/*
 * Fills a LoginController's injectable fields for Dagger. The base controller's storage and error
 * presenter are set through BaseController_MembersInjector, then the login presenter.
 */
package lt.telnolor.pildyk_main.controller.login;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<LoginPresenter> presenterProvider;

    public LoginController_MembersInjector(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<LoginPresenter> provider3) {
        this.appStorageProvider = provider;
        this.networkErrorHandlerProvider = provider2;
        this.presenterProvider = provider3;
    }

    public static MembersInjector<LoginController> create(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<LoginPresenter> provider3) {
        return new LoginController_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Base fields are set before the presenter. Each value comes from its provider's get() at
     * injection time.
     */
    public void injectMembers(LoginController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, this.networkErrorHandlerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * This static setter writes the field directly, so presenter must remain visible within this
     * package.
     */
    public static void injectPresenter(LoginController instance, LoginPresenter presenter) {
        instance.presenter = presenter;
    }
}
