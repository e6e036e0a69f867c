package lt.telnolor.pildyk_main.controller.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.migration.LegacyAccount;

/**
 * Injects the base controller's LegacyAccount first, then the presenter, each taken fresh from its
 * provider at injection time.
 */
public final class StatisticsController_MembersInjector
    implements MembersInjector<StatisticsController> {
  private final Provider<LegacyAccount> accountHelperProvider;

  private final Provider<StatisticsPresenter> presenterProvider;

  public StatisticsController_MembersInjector(
      Provider<LegacyAccount> accountHelperProvider,
      Provider<StatisticsPresenter> presenterProvider) {

    this.accountHelperProvider = accountHelperProvider;

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StatisticsController> create(
      Provider<LegacyAccount> accountHelperProvider,
      Provider<StatisticsPresenter> presenterProvider) {

    return new StatisticsController_MembersInjector(
        accountHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(StatisticsController instance) {

    // The superclass field is filled through the base injector, so both injectors must stay in
    // step with BaseController's fields.
    BaseController_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that the component can set the presenter without building an injector instance.
   */
  public static void injectPresenter(
      StatisticsController instance, StatisticsPresenter presenter) {
    instance.presenter = presenter;
  }
}
