/*
 * Fills a MyRequestsChatController's injectable fields under Dagger's MembersInjector contract.
 * injectMembers first sets the app storage and error presenter through
 * BaseController_MembersInjector. It then assigns the view model factory through the local static
 * helper, taking one value from each stored provider per call.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class MyRequestsChatController_MembersInjector implements MembersInjector<MyRequestsChatController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<MyRequestsChatViewModelFactory> viewModelFactoryProvider;

  public MyRequestsChatController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MyRequestsChatViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<MyRequestsChatController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MyRequestsChatViewModelFactory> viewModelFactoryProvider) {
    return new MyRequestsChatController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyRequestsChatController instance) {
    // Inherited base fields are injected before the controller's own field, which is set last.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyRequestsChatController instance,
      MyRequestsChatViewModelFactory viewModelFactory) {
    // Direct field assignment requires viewModelFactory to be visible from this package. Making it
    // private would stop this injector compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
