/*
 * Fills the injectable fields of a ConfirmationController. The constructor and create only store
 * the three providers, so nothing is resolved until injectMembers runs. injectMembers then pulls
 * one value from each provider. The two base-controller values go to
 * BaseController_MembersInjector, and the view-model factory is written straight into the
 * controller's viewModelFactory field.
 */
package lt.telnolor.pildyk_main.controller.common.confirmation;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class ConfirmationController_MembersInjector implements MembersInjector<ConfirmationController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<ConfirmationViewModelFactory> viewModelFactoryProvider;

  public ConfirmationController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ConfirmationViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmationController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ConfirmationViewModelFactory> viewModelFactoryProvider) {
    return new ConfirmationController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  /**
   * Base fields are set before the subclass field. Every call queries all three providers again,
   * so injecting the same controller twice overwrites all three fields.
   */
  @Override
  public void injectMembers(ConfirmationController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so one field can be set from a ready-made value without any provider.
   */
  public static void injectViewModelFactory(ConfirmationController instance,
      ConfirmationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
