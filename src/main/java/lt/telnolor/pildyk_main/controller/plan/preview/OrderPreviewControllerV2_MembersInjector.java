/*
 * Fills the injectable fields of an already-constructed OrderPreviewControllerV2 from three
 * providers. injectMembers asks each provider for a value on every call. It writes the inherited
 * app storage and network error handler fields through BaseController_MembersInjector, then sets
 * the controller's own view-model factory field. The static injectViewModelFactory can set that
 * one field directly, with no provider.
 */
package lt.telnolor.pildyk_main.controller.plan.preview;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import storage.AppStorage;

public final class OrderPreviewControllerV2_MembersInjector implements MembersInjector<OrderPreviewControllerV2> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  /**
   * Supplies the OrderPreviewViewModelFactory that ends up in the controller's viewModelFactory
   * field.
   */
  private final Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider;

  public OrderPreviewControllerV2_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderPreviewControllerV2> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider) {
    return new OrderPreviewControllerV2_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderPreviewControllerV2 instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment from another class, so viewModelFactory cannot be private, and a null value
   * is stored unchecked.
   */
  public static void injectViewModelFactory(OrderPreviewControllerV2 instance,
      OrderPreviewViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
