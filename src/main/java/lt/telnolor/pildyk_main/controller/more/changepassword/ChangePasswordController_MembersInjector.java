/*
 * Fills the injectable fields of an already-constructed ChangePasswordController from three
 * providers. injectMembers asks each provider for a value on every call. It writes the two
 * inherited base-controller fields through BaseController_MembersInjector, then sets the
 * controller's own presenter field. The static injectPresenter can set that one field directly,
 * with no provider.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import storage.AppStorage;

public final class ChangePasswordController_MembersInjector implements MembersInjector<ChangePasswordController> {
  private final Provider<AppStorage> appStorageProvider;

  /**
   * Supplies an ErrorPresenter, which is stored in the base controller's network error handler
   * field.
   */
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChangePasswordController instance,
      ChangePasswordPresenter presenter) {
    // Plain assignment from another class, so the presenter field cannot be private, and nothing
    // here checks for null.
    instance.presenter = presenter;
  }
}
