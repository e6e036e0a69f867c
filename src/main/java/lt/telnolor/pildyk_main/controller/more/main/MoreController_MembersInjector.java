/*
 * Fills a MoreController's injected fields for Dagger: first the storage and error presenter
 * declared on the base controller, then its own MorePresenter. Providers are stored at
 * construction and resolved only when injectMembers runs.
 */
package lt.telnolor.pildyk_main.controller.more.main;

import storage.AppStorage;

import app.ui.feedback.ErrorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class MoreController_MembersInjector implements MembersInjector<MoreController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<MorePresenter> presenterProvider;

  public MoreController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MorePresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor; resolves no provider.
   */
  public static MembersInjector<MoreController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<MorePresenter> presenterProvider) {
    return new MoreController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  /**
   * The base fields go first and the presenter last, and each provider is queried once per call.
   */
  @Override
  public void injectMembers(MoreController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so MoreController.presenter must not be private.
   */
  public static void injectPresenter(MoreController instance, MorePresenter presenter) {
    instance.presenter = presenter;
  }
}
