/*
 * Injects dependencies into a MyRequestsController under Dagger's MembersInjector contract. Three
 * providers are stored at construction, and each injectMembers call resolves them once. App
 * storage and the error presenter are routed through BaseController_MembersInjector, and the view
 * model factory through this class's static setter.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class MyRequestsController_MembersInjector implements MembersInjector<MyRequestsController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<MyRequestsViewModelFactory> viewModelFactoryProvider;

  public MyRequestsController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MyRequestsViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only captures the three providers; no dependency is resolved until injectMembers is called.
   */
  public static MembersInjector<MyRequestsController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MyRequestsViewModelFactory> viewModelFactoryProvider) {
    return new MyRequestsController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyRequestsController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    // Runs after both base fields are set, so the controller's own field is assigned last.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyRequestsController instance,
      MyRequestsViewModelFactory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must stay non-private and the controller
    // must stay in this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
