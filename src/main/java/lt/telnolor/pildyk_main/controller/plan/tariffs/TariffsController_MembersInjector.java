/*
 * Fills a TariffsController's injected fields from three providers: the app storage and error
 * handler that the base controller declares, and the presenter. Each injectMembers call asks every
 * provider for a value anew, so whether the controller shares those objects with others depends on
 * how the providers are scoped.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.ui.feedback.ErrorPresenter;
import storage.AppStorage;

/**
 * Injects the base controller's storage and error handler first, then the presenter.
 */
public final class TariffsController_MembersInjector implements MembersInjector<TariffsController> {
  private final Provider<AppStorage> appStorageProvider;
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<TariffsPresenter> presenterProvider;

  public TariffsController_MembersInjector(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TariffsPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as calling the constructor; the providers must be given in the order app storage, error
   * handler, presenter.
   */
  public static MembersInjector<TariffsController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TariffsPresenter> presenterProvider) {
    return new TariffsController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TariffsController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly; being static, it can be called without an
   * injector instance.
   */
  public static void injectPresenter(TariffsController instance, TariffsPresenter presenter) {
    instance.presenter = presenter;
  }
}
