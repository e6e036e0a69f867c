/*
 * Fills the injectable fields of RegistrationNewPasswordController from three providers.
 * injectMembers first sets the two fields declared on the base controller through
 * BaseController_MembersInjector, then the presenter. Each value comes from its own get call.
 */
package lt.telnolor.pildyk_main.controller.registration.new_password_step;

import storage.AppStorage;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class RegistrationNewPasswordController_MembersInjector implements MembersInjector<RegistrationNewPasswordController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<RegistrationNewPasswordPresenter> presenterProvider;

  public RegistrationNewPasswordController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<RegistrationNewPasswordPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationNewPasswordController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<RegistrationNewPasswordPresenter> presenterProvider) {
    return new RegistrationNewPasswordController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  /**
   * This must complete before onCreateView reaches presenter.setView, or presenter is still null
   * there.
   */
  @Override
  public void injectMembers(RegistrationNewPasswordController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which only works because this class
   * shares the controller's package.
   */
  public static void injectPresenter(RegistrationNewPasswordController instance,
      RegistrationNewPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
