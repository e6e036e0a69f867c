/*
 * Fills a TopUpMenuController's injected fields from four providers. App storage and the error
 * presenter go through BaseController's injector, and then the presenter and home controller are
 * set directly on the package-visible fields. Each injectMembers call asks every provider for a
 * value, so whether instances are shared depends on how those providers are scoped.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.home.HomeController;

import app.ui.feedback.ErrorPresenter;

public final class TopUpMenuController_MembersInjector implements MembersInjector<TopUpMenuController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<TopUpMenuPresenter> presenterProvider;

  private final Provider<HomeController> homeControllerProvider;

  public TopUpMenuController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TopUpMenuPresenter> presenterProvider,
      Provider<HomeController> homeControllerProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.homeControllerProvider = homeControllerProvider;
  }

  public static MembersInjector<TopUpMenuController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TopUpMenuPresenter> presenterProvider,
      Provider<HomeController> homeControllerProvider) {
    return new TopUpMenuController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider, homeControllerProvider);
  }

  @Override
  public void injectMembers(TopUpMenuController instance) {
    // The base-class fields are filled first, then this class's own fields.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHomeController(instance, homeControllerProvider.get());
  }

  /**
   * The parameter is typed Object and cast, so anything other than a TopUpMenuPresenter fails here
   * with ClassCastException.
   */
  public static void injectPresenter(TopUpMenuController instance, Object presenter) {
    instance.presenter = (TopUpMenuPresenter) presenter;
  }

  public static void injectHomeController(TopUpMenuController instance,
      HomeController homeController) {
    instance.homeController = homeController;
  }
}
