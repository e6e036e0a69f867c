/*
 * Fills a ChangeOldPasswordController's injected fields from the three providers it keeps from
 * construction. injectMembers sets the inherited app storage and error presenter fields through
 * BaseController_MembersInjector. It then assigns the view model factory, which the controller
 * uses to build its view model. Each injectMembers call asks every provider for a value anew, so
 * whether instances are shared depends on the providers handed to create or the constructor.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.old_password;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class ChangeOldPasswordController_MembersInjector implements MembersInjector<ChangeOldPasswordController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<ChangeOldPasswordViewModelFactory> viewModelFactoryProvider;

  public ChangeOldPasswordController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ChangeOldPasswordViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeOldPasswordController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ChangeOldPasswordViewModelFactory> viewModelFactoryProvider) {
    return new ChangeOldPasswordController_MembersInjector(
        appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeOldPasswordController instance) {
    // The base class fields are set first. This keeps the same order as every other controller
    // injector shown.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(
        instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible within this package. Callers
   * that already hold a factory can use this static method to set just this one field.
   */
  public static void injectViewModelFactory(
      ChangeOldPasswordController instance, ChangeOldPasswordViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
