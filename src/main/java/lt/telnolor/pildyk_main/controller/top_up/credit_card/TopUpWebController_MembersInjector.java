/*
 * Fills TopUpWebController's injected fields from three providers: the app storage and network
 * error handler that BaseController holds, and the top-up presenter. injectMembers gets an
 * instance from each provider when it is called. It writes the two base fields through
 * BaseController's injector first and then sets presenter.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.ui.feedback.ErrorPresenter;
import storage.AppStorage;

public final class TopUpWebController_MembersInjector implements MembersInjector<TopUpWebController> {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<TopUpCreditCardPresenter> presenterProvider;

    public TopUpWebController_MembersInjector(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<TopUpCreditCardPresenter> presenterProvider) {
        this.appStorageProvider = appStorageProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TopUpWebController> create(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<TopUpCreditCardPresenter> presenterProvider) {
        return new TopUpWebController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
    }

    /**
     * Static, so it can set the presenter without an injector instance; it writes the
     * package-visible field directly.
     */
    public static void injectPresenter(TopUpWebController instance, TopUpCreditCardPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Each call asks every provider again, so whether the same objects come back depends on how
     * those providers are scoped.
     */
    public void injectMembers(TopUpWebController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, this.networkErrorHandlerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }
}
