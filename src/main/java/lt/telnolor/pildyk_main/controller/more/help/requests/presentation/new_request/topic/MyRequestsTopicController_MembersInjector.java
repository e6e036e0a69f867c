/*
 * Fills a MyRequestsTopicController's injected fields for Dagger. The two fields declared on the
 * base controller are set through BaseController_MembersInjector, then the controller's own
 * view-model factory is set. The three providers are captured once at construction and queried on
 * every injectMembers call.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic;

import storage.AppStorage;

import app.ui.feedback.ErrorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class MyRequestsTopicController_MembersInjector implements MembersInjector<MyRequestsTopicController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<MyRequestsTopicViewModelFactory> viewModelFactoryProvider;

  public MyRequestsTopicController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MyRequestsTopicViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It calls no provider, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<MyRequestsTopicController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MyRequestsTopicViewModelFactory> viewModelFactoryProvider) {
    return new MyRequestsTopicController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  /**
   * Base-class fields are set before the subclass field. Each provider's get is called exactly
   * once per injection, in that order.
   */
  @Override
  public void injectMembers(MyRequestsTopicController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private and visible in this
   * package.
   */
  public static void injectViewModelFactory(
      MyRequestsTopicController instance, MyRequestsTopicViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
