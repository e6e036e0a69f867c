/*
 * Fills a SuccessfulRegistrationController's injected fields from four providers. create wraps
 * them in an injector, and injectMembers asks each provider once. The app storage and error
 * presenter go to the base controller setters, the banner presenter to the result controller
 * setter, and the view model factory to injectViewModelFactory. That static setter can also be
 * called on its own to set just that field.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.banners.result.BannerResultPresenter;
import lt.telnolor.pildyk_main.banners.result.ResultControllerMembersInjector;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

/**
 * Stores providers, not values, so dependencies are resolved at injection time rather than at
 * construction.
 */
public final class SuccessfulRegistrationController_MembersInjector implements MembersInjector<SuccessfulRegistrationController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<BannerResultPresenter> presenterProvider;

  private final Provider<SuccessfulRegistrationViewModelFactory> viewModelFactoryProvider;

  public SuccessfulRegistrationController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<BannerResultPresenter> presenterProvider,
      Provider<SuccessfulRegistrationViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SuccessfulRegistrationController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<BannerResultPresenter> presenterProvider,
      Provider<SuccessfulRegistrationViewModelFactory> viewModelFactoryProvider) {
    return new SuccessfulRegistrationController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider, viewModelFactoryProvider);
  }

  /**
   * Direct field assignment, so viewModelFactory must stay non-private and visible within this
   * package.
   */
  public static void injectViewModelFactory(SuccessfulRegistrationController instance,
      SuccessfulRegistrationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SuccessfulRegistrationController instance) {
    // Shared setters fill the inherited fields first, and the controller's own factory is set
    // last. If a provider throws, injection stops and the fields after it stay unset.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    ResultControllerMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
