/*
 * Fills the injected fields of SuccessControllerApi. First come the two fields inherited from
 * BaseController, set through BaseController_MembersInjector, and then its own presenter. Each
 * injectMembers call takes a fresh value from every provider. injectPresenter sets only the
 * presenter from a given instance. Assigning the presenter directly works because the field is
 * package-private and this class shares its package.
 */
package lt.telnolor.pildyk_main.controller.success_api;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import storage.AppStorage;
import app.ui.feedback.ErrorPresenter;

public final class SuccessControllerApi_MembersInjector implements MembersInjector<SuccessControllerApi> {
  private final Provider<AppStorage> appStorageProvider;

  /**
   * Supplies BaseController's network error handler field, passed through
   * injectNetworkErrorHandler.
   */
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<SuccessControllerApiPresenter> presenterProvider;

  public SuccessControllerApi_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<SuccessControllerApiPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuccessControllerApi> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<SuccessControllerApiPresenter> presenterProvider) {
    return new SuccessControllerApi_MembersInjector(
        appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SuccessControllerApi instance) {
    // Inherited fields are set before the subclass presenter field.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    // Overwrites any presenter already set, so injecting twice replaces it.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SuccessControllerApi instance, SuccessControllerApiPresenter presenter) {
    instance.presenter = presenter;
  }
}
