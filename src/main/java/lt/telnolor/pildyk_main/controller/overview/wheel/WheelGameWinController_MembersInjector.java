/*
 * Fills a WheelGameWinController's injectable fields from three providers. The base-controller
 * fields are set through BaseController_MembersInjector and the presenter field is set directly.
 * Each injectMembers call asks every provider for a new get(), so whether instances are shared
 * depends on how the providers are scoped.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import storage.AppStorage;
import app.ui.feedback.ErrorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class WheelGameWinController_MembersInjector implements MembersInjector {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<WheelGameWinPresenter> presenterProvider;

  public WheelGameWinController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<WheelGameWinPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<WheelGameWinPresenter> presenterProvider) {
    return new WheelGameWinController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts and delegates, so passing anything other than a
    // WheelGameWinController throws ClassCastException.
    injectMembers((WheelGameWinController) instance);
  }

  public void injectMembers(WheelGameWinController instance) {
    // Base-class fields are filled first, then the subclass field, so the whole object is ready
    // once the call returns.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WheelGameWinController instance,
      WheelGameWinPresenter presenter) {
    // This plain assignment only compiles because presenter has package access and this class
    // shares the controller's package.
    instance.presenter = presenter;
  }
}
