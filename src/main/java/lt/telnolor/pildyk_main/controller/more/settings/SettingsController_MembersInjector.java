/*
 * Fills a SettingsController's injected fields for Dagger: first the app storage and error
 * presenter held by the base controller, then its SettingsPresenter. Providers are kept from
 * construction and queried only inside injectMembers.
 */
package lt.telnolor.pildyk_main.controller.more.settings;

import storage.AppStorage;

import app.ui.feedback.ErrorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class SettingsController_MembersInjector implements MembersInjector<SettingsController> {
  private final Provider<AppStorage> appStorageProvider;

  /**
   * Supplies the base controller's error handler field, which BaseController_MembersInjector names
   * networkErrorHandler.
   */
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<SettingsPresenter> presenterProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor; creates no dependency.
   */
  public static MembersInjector<SettingsController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
  }

  /**
   * Base-controller fields come first and the presenter last, with one get call per provider on
   * each injection.
   */
  @Override
  public void injectMembers(SettingsController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so SettingsController.presenter must be visible to this package.
   */
  public static void injectPresenter(SettingsController instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
