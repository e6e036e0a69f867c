/*
 * Fills an already constructed IdentificationSocialController with its dependencies under Dagger's
 * MembersInjector contract. The three providers are captured once at construction. Each
 * injectMembers call then pulls one value from every provider. The storage and error presenter go
 * through the base controller's injector, and the controller's own view model factory is set last.
 */
package lt.telnolor.pildyk_main.controller.identification.social;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class IdentificationSocialController_MembersInjector implements MembersInjector<IdentificationSocialController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<IdentificationSocialViewModelFactory> viewModelFactoryProvider;

  public IdentificationSocialController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<IdentificationSocialViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IdentificationSocialController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<IdentificationSocialViewModelFactory> viewModelFactoryProvider) {
    return new IdentificationSocialController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  /**
   * Base-class fields are written before the subclass field. Each provider's get() runs once per
   * call, so whether two controllers share an instance depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(IdentificationSocialController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, this.appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, this.networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
  }

  /**
   * Static, so the same assignment can run without an injector object. It writes the field
   * directly, so viewModelFactory must stay visible to this package.
   */
  public static void injectViewModelFactory(IdentificationSocialController instance,
      IdentificationSocialViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
