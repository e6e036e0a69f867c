/*
 * Sets the dependencies of a MyRequestsFormController through Dagger's MembersInjector interface.
 * It keeps three providers, and injectMembers takes one value from each. App storage and the
 * ErrorPresenter go to BaseController_MembersInjector's static setters for the inherited fields,
 * and the form view model factory is then stored with this class's own setter.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class MyRequestsFormController_MembersInjector implements MembersInjector<MyRequestsFormController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<MyRequestsFormViewModelFactory> viewModelFactoryProvider;

  public MyRequestsFormController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MyRequestsFormViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Factory method that only stores providers; injection happens later, when injectMembers
   * receives a controller.
   */
  public static MembersInjector<MyRequestsFormController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MyRequestsFormViewModelFactory> viewModelFactoryProvider) {
    return new MyRequestsFormController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyRequestsFormController instance) {
    // Inherited fields are filled before the subclass field, and each provider is queried once per
    // injected controller.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyRequestsFormController instance,
      MyRequestsFormViewModelFactory viewModelFactory) {
    // Requires viewModelFactory to be at least package-visible on MyRequestsFormController.
    instance.viewModelFactory = viewModelFactory;
  }
}
