/*
 * Fills the injectable fields of an IdentificationEnterNumberController from three Dagger
 * providers. The app storage and error presenter go into fields it inherits from the base
 * controller, and the view model factory goes into its own field. The providers are kept
 * unresolved and are asked for values on each injectMembers call, so whether two controllers share
 * an instance depends on how each provider was bound.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class IdentificationEnterNumberController_MembersInjector implements MembersInjector<IdentificationEnterNumberController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<IdentificationEnterNumberViewModelFactory> viewModelFactoryProvider;

  public IdentificationEnterNumberController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<IdentificationEnterNumberViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IdentificationEnterNumberController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<IdentificationEnterNumberViewModelFactory> viewModelFactoryProvider) {
    // The factory method returns the interface type so that callers depend only on
    // MembersInjector.
    return new IdentificationEnterNumberController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IdentificationEnterNumberController instance) {
    // The base-class fields are set first through BaseController_MembersInjector, and the subclass
    // field comes last.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IdentificationEnterNumberController instance,
      IdentificationEnterNumberViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must be reachable from this package. Being
    // static, it can be called by a component that never builds an injector object.
    instance.viewModelFactory = viewModelFactory;
  }
}
