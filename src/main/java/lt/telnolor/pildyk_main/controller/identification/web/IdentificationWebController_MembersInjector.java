/*
 * Injects dependencies into an IdentificationWebController that something else has already
 * constructed. It follows the same pattern as the social controller's injector. The storage and
 * error presenter are delegated to the base controller's injector, and then the web view model
 * factory is assigned. Providers are stored at construction and resolved only when injectMembers
 * runs.
 */
package lt.telnolor.pildyk_main.controller.identification.web;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class IdentificationWebController_MembersInjector implements MembersInjector<IdentificationWebController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<IdentificationWebViewModelFactory> viewModelFactoryProvider;

  public IdentificationWebController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<IdentificationWebViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IdentificationWebController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<IdentificationWebViewModelFactory> viewModelFactoryProvider) {
    return new IdentificationWebController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  /**
   * The order is base fields first, then the subclass field. Each call requests fresh values from
   * the providers, so injecting the same controller twice replaces its fields with whatever the
   * providers return the second time.
   */
  @Override
  public void injectMembers(IdentificationWebController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, this.appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, this.networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
  }

  /**
   * The assignment writes the field directly, so IdentificationWebController.viewModelFactory
   * cannot be made private without breaking this class.
   */
  public static void injectViewModelFactory(IdentificationWebController instance,
      IdentificationWebViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
