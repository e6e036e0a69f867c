/*
 * Does the same field injection for TordeRiaEntertainmentExceptionsController. create and the
 * constructor keep three providers, and injectMembers fetches one value from each on every call.
 * It fills the two base controller fields through BaseController_MembersInjector and then the view
 * model factory. injectViewModelFactory can also be called alone to set just that field from a
 * value already at hand.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory;

import app.ui.feedback.ErrorPresenter;

public final class TordeRiaEntertainmentExceptionsController_MembersInjector implements MembersInjector<TordeRiaEntertainmentExceptionsController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  /**
   * Has the same type as the factory provider in the other controller injectors of this package
   * tree, so one TordeRiaViewModelFactory provider can be handed to each of them.
   */
  private final Provider<TordeRiaViewModelFactory> viewModelFactoryProvider;

  public TordeRiaEntertainmentExceptionsController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TordeRiaViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TordeRiaEntertainmentExceptionsController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TordeRiaViewModelFactory> viewModelFactoryProvider) {
    return new TordeRiaEntertainmentExceptionsController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(
      TordeRiaEntertainmentExceptionsController instance,
      TordeRiaViewModelFactory viewModelFactory) {
    // Plain assignment: the field must be reachable from this package, and a later call simply
    // overwrites an earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TordeRiaEntertainmentExceptionsController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
