/*
 * Injects HomeMenuMoreController from five Dagger providers, taking one value from each provider
 * per injectMembers call. The values go to the static setters of BaseController_MembersInjector
 * and to the three setters here. These setters write package-visible fields directly, so they can
 * also serve code that already holds the values.
 */
package lt.telnolor.pildyk_main.controller.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import app.ui.feedback.ErrorPresenter;
import storage.AppStorage;
import app.util.LoginStatus;

/**
 * Also fills the storage and error handler members declared on BaseController before the controller's own
 * fields.
 */
public final class HomeMenuMoreController_MembersInjector implements MembersInjector<HomeMenuMoreController> {
  private final Provider<AppStorage> appStorageProvider;
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<HomeMorePresenter> presenterProvider;

  private final Provider<HomeController> homeControllerProvider;

  private final Provider<LoginStatus> fingerprintHelperProvider;

  public HomeMenuMoreController_MembersInjector(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<HomeMorePresenter> presenterProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<LoginStatus> fingerprintHelperProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.homeControllerProvider = homeControllerProvider;
    this.fingerprintHelperProvider = fingerprintHelperProvider;
  }

  public static MembersInjector<HomeMenuMoreController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<HomeMorePresenter> presenterProvider,
      Provider<HomeController> homeControllerProvider,
      Provider<LoginStatus> fingerprintHelperProvider) {
    // Same as the constructor, but returns the result typed as MembersInjector for code that
    // expects that interface.
    return new HomeMenuMoreController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider, homeControllerProvider, fingerprintHelperProvider);
  }

  @Override
  public void injectMembers(HomeMenuMoreController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    // The presenter set here is the one onCreateView later registers this controller with as its
    // view.
    injectPresenter(instance, presenterProvider.get());
    injectHomeController(instance, homeControllerProvider.get());
    injectFingerprintHelper(instance, fingerprintHelperProvider.get());
  }

  /**
   * Direct field writes like this one need the target field to be non-private and visible from
   * this package.
   */
  public static void injectPresenter(HomeMenuMoreController instance, HomeMorePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHomeController(HomeMenuMoreController instance,
      HomeController homeController) {
    instance.homeController = homeController;
  }

  public static void injectFingerprintHelper(HomeMenuMoreController instance,
      LoginStatus fingerprintHelper) {
    instance.fingerprintHelper = fingerprintHelper;
  }
}
