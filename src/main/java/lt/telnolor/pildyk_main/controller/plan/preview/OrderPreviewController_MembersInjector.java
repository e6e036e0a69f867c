/*
 * Fills an OrderPreviewController's injected fields with Dagger. Unlike the plan controllers, the
 * screen-specific dependency is a view model factory, not a presenter. Each injectMembers call
 * pulls a value from each of the three stored providers. The base-controller fields are set
 * through BaseController_MembersInjector first, then the view model factory is assigned. Instance
 * sharing across calls is decided by the providers' scoping.
 */
package lt.telnolor.pildyk_main.controller.plan.preview;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class OrderPreviewController_MembersInjector implements MembersInjector<OrderPreviewController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider;

  public OrderPreviewController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderPreviewController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<OrderPreviewViewModelFactory> viewModelFactoryProvider) {
    return new OrderPreviewController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  /**
   * The order of the three assignments matches the other controller injectors: storage, then the
   * error presenter, then the screen's own dependency.
   */
  @Override
  public void injectMembers(OrderPreviewController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that a view model factory can be placed on a controller directly. It needs the
   * controller's viewModelFactory field to be reachable from this package.
   */
  public static void injectViewModelFactory(OrderPreviewController instance,
      OrderPreviewViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
