/*
 * Fills the injectable fields of a PaymentConfirmationController through Dagger's MembersInjector
 * contract. The three providers passed to the constructor are kept, and each injectMembers call
 * asks every provider for one value. The two fields shared with BaseController are written first,
 * then the controller's own view-model factory.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.confirmation;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class PaymentConfirmationController_MembersInjector implements MembersInjector<PaymentConfirmationController> {
  private final Provider<AppStorage> appStorageProvider;

  /**
   * Supplies an ErrorPresenter, which is written into the field that BaseController's injector
   * calls the network error handler.
   */
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<PaymentConfirmationViewModelFactory> viewModelFactoryProvider;

  public PaymentConfirmationController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<PaymentConfirmationViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentConfirmationController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<PaymentConfirmationViewModelFactory> viewModelFactoryProvider) {
    return new PaymentConfirmationController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationController instance) {
    // Base-class fields are written through BaseController's injector rather than directly. get()
    // is called on every injection, so whether instances are shared depends on the providers
    // passed in.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentConfirmationController instance,
      PaymentConfirmationViewModelFactory viewModelFactory) {
    // Static and provider-free, it writes the controller's non-private field directly and can be
    // called on its own.
    instance.viewModelFactory = viewModelFactory;
  }
}
