package lt.telnolor.pildyk_main.controller.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import app.migration.LegacyAccount;
import lt.telnolor.pildyk_main.utils.FingerprintHelper;

/**
 * Also fills the accountHelper member declared on BaseController before the controller's own
 * fields.
 */
public final class HomeMenuMoreController_MembersInjector implements MembersInjector<HomeMenuMoreController> {
  private final Provider<LegacyAccount> accountHelperProvider;

  private final Provider<HomeMorePresenter> presenterProvider;

  private final Provider<HomeController> homeControllerProvider;

  private final Provider<FingerprintHelper> fingerprintHelperProvider;

  public HomeMenuMoreController_MembersInjector(Provider<LegacyAccount> accountHelperProvider,
      Provider<HomeMorePresenter> presenterProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<FingerprintHelper> fingerprintHelperProvider) {
    this.accountHelperProvider = accountHelperProvider;
    this.presenterProvider = presenterProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.fingerprintHelperProvider = fingerprintHelperProvider;
  }

  public static MembersInjector<HomeMenuMoreController> create(
      Provider<LegacyAccount> accountHelperProvider, Provider<HomeMorePresenter> presenterProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<FingerprintHelper> fingerprintHelperProvider) {
    return new HomeMenuMoreController_MembersInjector(accountHelperProvider, presenterProvider, homeControllerProvider, fingerprintHelperProvider);
  }

  @Override
  public void injectMembers(HomeMenuMoreController instance) {
    // The base-class injector is called so the superclass field is set despite being outside this
    // class.
    BaseController_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHomeController(instance, homeControllerProvider.get());
    injectFingerprintHelper(instance, fingerprintHelperProvider.get());
  }

  /**
   * Assigns package-visible fields directly, so these fields cannot be private.
   */
  public static void injectPresenter(HomeMenuMoreController instance, HomeMorePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHomeController(HomeMenuMoreController instance,
      HomeController homeController) {
    instance.homeController = homeController;
  }

  public static void injectFingerprintHelper(HomeMenuMoreController instance,
      FingerprintHelper fingerprintHelper) {
    instance.fingerprintHelper = fingerprintHelper;
  }
}
