package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.migration.LegacyAccount;

/**
 * Fills the injected fields of TopUpWebController. Each call to injectMembers takes new values
 * from the providers.
 */
public final class TopUpWebController_MembersInjector implements MembersInjector<TopUpWebController> {
    private final Provider<LegacyAccount> accountHelperProvider;
    private final Provider<TopUpCreditCardPresenter> presenterProvider;

    public TopUpWebController_MembersInjector(Provider<LegacyAccount> accountHelperProvider, Provider<TopUpCreditCardPresenter> presenterProvider) {
        this.accountHelperProvider = accountHelperProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TopUpWebController> create(Provider<LegacyAccount> accountHelperProvider, Provider<TopUpCreditCardPresenter> presenterProvider) {
        return new TopUpWebController_MembersInjector(accountHelperProvider, presenterProvider);
    }

    /**
     * Plain field assignment. The field must not be private for this to compile.
     */
    public static void injectPresenter(TopUpWebController instance, TopUpCreditCardPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Base-class fields are injected first, then this controller's own presenter.
     */
    public void injectMembers(TopUpWebController instance) {
        BaseController_MembersInjector.injectAccountHelper(instance, this.accountHelperProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }
}
