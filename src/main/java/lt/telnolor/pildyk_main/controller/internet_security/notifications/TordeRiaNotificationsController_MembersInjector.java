/*
 * Fills TordeRiaNotificationsController's fields once it exists. The injector stores three
 * providers, and each injectMembers call asks each of them for one value. The first two go to
 * BaseController_MembersInjector for the base controller's fields, and the third, the view model
 * factory, is written onto the controller itself.
 */
package lt.telnolor.pildyk_main.controller.internet_security.notifications;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory;

import app.ui.feedback.ErrorPresenter;

public final class TordeRiaNotificationsController_MembersInjector implements MembersInjector<TordeRiaNotificationsController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  /**
   * Fetched again on every injectMembers call, so whether two controllers get the same factory
   * depends on how this provider is bound, not on this class.
   */
  private final Provider<TordeRiaViewModelFactory> viewModelFactoryProvider;

  public TordeRiaNotificationsController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TordeRiaViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TordeRiaNotificationsController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TordeRiaViewModelFactory> viewModelFactoryProvider) {
    return new TordeRiaNotificationsController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(TordeRiaNotificationsController instance,
      TordeRiaViewModelFactory viewModelFactory) {
    // Needs a non-private viewModelFactory field on the controller in this package, and no null
    // check is made.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TordeRiaNotificationsController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
