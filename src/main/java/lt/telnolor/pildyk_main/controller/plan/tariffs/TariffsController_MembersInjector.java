package lt.telnolor.pildyk_main.controller.plan.tariffs;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.migration.LegacyAccount;

/**
 * Injects the base controller's LegacyAccount first, then the presenter.
 */
public final class TariffsController_MembersInjector implements MembersInjector<TariffsController> {
  private final Provider<LegacyAccount> accountHelperProvider;

  private final Provider<TariffsPresenter> presenterProvider;

  public TariffsController_MembersInjector(
      Provider<LegacyAccount> accountHelperProvider,
      Provider<TariffsPresenter> presenterProvider) {
    this.accountHelperProvider = accountHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TariffsController> create(
      Provider<LegacyAccount> accountHelperProvider,
      Provider<TariffsPresenter> presenterProvider) {
    return new TariffsController_MembersInjector(accountHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TariffsController instance) {
    // Each call takes a fresh get() from the providers, whose scope decides whether instances are
    // shared.
    BaseController_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TariffsController instance, TariffsPresenter presenter) {
    instance.presenter = presenter;
  }
}
