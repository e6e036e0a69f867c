/*
 * Dagger members injector for UpdatePasswordController. It first fills the two fields declared on
 * BaseController through that class's static helpers, then the presenter field of this class. It
 * must run before anything reads the presenter field, which onAttach does.
 */
package lt.telnolor.pildyk_main.controller.login.update_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.ui.feedback.ErrorPresenter;
import storage.AppStorage;

/**
 * Injects the storage and error handler of the base class and then this controller's presenter, taking a
 * fresh instance from each provider.
 */
public final class UpdatePasswordController_MembersInjector implements MembersInjector<UpdatePasswordController> {
  private final Provider<AppStorage> appStorageProvider;
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<UpdatePasswordPresenter> presenterProvider;

  public UpdatePasswordController_MembersInjector(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<UpdatePasswordPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * create and the constructor only store the providers. Nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<UpdatePasswordController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<UpdatePasswordPresenter> presenterProvider) {
    return new UpdatePasswordController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordController instance) {
    // Each call takes a new value from its provider. Whether the instance is shared with other
    // screens depends on that provider's scope.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is typed Object and then cast, so passing anything other than an
   * UpdatePasswordPresenter throws ClassCastException. The field is package-private, which is why
   * this helper must sit in the same package.
   */
  public static void injectPresenter(UpdatePasswordController instance,
      Object presenter) {
    instance.presenter = (UpdatePasswordPresenter) presenter;
  }
}
