/*
 * Fills a RegistrationController's injected fields from three providers. create wraps the
 * providers in an injector. injectMembers resolves each provider once, passes the first two to the
 * shared base controller setters, and passes the last to injectViewModelFactory. Unlike the
 * data-checking and successful-registration injectors, it injects no result presenter.
 */
package lt.telnolor.pildyk_main.controller.identification.registration;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class RegistrationController_MembersInjector implements MembersInjector<RegistrationController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<RegistrationViewModelFactory> viewModelFactoryProvider;

  public RegistrationController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<RegistrationViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<RegistrationViewModelFactory> viewModelFactoryProvider) {
    return new RegistrationController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so viewModelFactory on RegistrationController must stay visible
   * within this package.
   */
  public static void injectViewModelFactory(RegistrationController instance,
      RegistrationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(RegistrationController instance) {
    // Base controller fields come first, then the controller's own factory. Each provider is
    // queried once per call.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
