/*
 * Fills a PremadePlanController's injected fields with Dagger from three stored providers. Each
 * injectMembers call pulls a fresh value from every provider. It sets the shared base-controller
 * fields for app storage and the error presenter through BaseController_MembersInjector, then
 * assigns the screen's presenter. Object reuse across calls depends on how the providers are
 * scoped.
 */
package lt.telnolor.pildyk_main.controller.plan.premade;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.ui.feedback.ErrorPresenter;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class PremadePlanController_MembersInjector implements MembersInjector<PremadePlanController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<PremadePlanPresenter> presenterProvider;

  public PremadePlanController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<PremadePlanPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PremadePlanController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<PremadePlanPresenter> presenterProvider) {
    return new PremadePlanController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  /**
   * Inherited fields are injected first and the subclass presenter last. This keeps the same order
   * as the other controller injectors.
   */
  @Override
  public void injectMembers(PremadePlanController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public static helper that writes the presenter field directly. It can be used without an
   * injector instance, for example when wiring a controller by hand.
   */
  public static void injectPresenter(PremadePlanController instance,
      PremadePlanPresenter presenter) {
    instance.presenter = presenter;
  }
}
