package lt.telnolor.pildyk_main.controller.plan.tariffs;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.migration.LegacyAccount;

/**
 * Fills the accountHelper field declared on BaseController as well as this class's own presenter.
 */
public final class TariffsMoreInfoController_MembersInjector
		implements MembersInjector<TariffsMoreInfoController> {
	private final Provider<LegacyAccount> accountHelperProvider;

	private final Provider<TariffsMoreInfoPresenter> presenterProvider;

	public TariffsMoreInfoController_MembersInjector(Provider<LegacyAccount> accountHelperProvider,
													 Provider<TariffsMoreInfoPresenter> presenterProvider) {
		this.accountHelperProvider = accountHelperProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<TariffsMoreInfoController> create(
			Provider<LegacyAccount> accountHelperProvider,
			Provider<TariffsMoreInfoPresenter> presenterProvider) {
		return new TariffsMoreInfoController_MembersInjector(accountHelperProvider, presenterProvider);
	}

	public static void injectPresenter(TariffsMoreInfoController instance,
									   TariffsMoreInfoPresenter presenter) {
		instance.presenter = presenter;
	}

	@Override
	public void injectMembers(TariffsMoreInfoController instance) {
		// Base-class fields are injected before the subclass field.
		BaseController_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}
}
