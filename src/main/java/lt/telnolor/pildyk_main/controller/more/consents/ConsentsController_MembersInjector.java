/*
 * Fills a ConsentsController's injected fields from three providers stored at construction.
 * injectMembers sets the inherited app storage and error presenter fields through
 * BaseController_MembersInjector, then assigns the ConsentsPresenter. Each call requests every
 * provider anew, so whether controllers share a presenter depends only on the presenter provider
 * supplied.
 */
package lt.telnolor.pildyk_main.controller.more.consents;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class ConsentsController_MembersInjector implements MembersInjector<ConsentsController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<ConsentsPresenter> presenterProvider;

  public ConsentsController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ConsentsPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsentsController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ConsentsPresenter> presenterProvider) {
    return new ConsentsController_MembersInjector(
        appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConsentsController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(
        instance, networkErrorHandlerProvider.get());
    // The presenter is assigned last, after the inherited fields are in place.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field assignment, so the presenter field must stay visible within this package. Callers
   * that already hold a presenter can use this static method to set just this field.
   */
  public static void injectPresenter(ConsentsController instance, ConsentsPresenter presenter) {
    instance.presenter = presenter;
  }
}
