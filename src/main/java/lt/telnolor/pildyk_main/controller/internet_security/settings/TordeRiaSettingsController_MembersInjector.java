/*
 * create and the constructor only store three providers. Values are fetched later, one per
 * provider on each injectMembers call, in field order, so the base controller values are written
 * before the view model factory. The static injectViewModelFactory is the only place that writes
 * the controller's own field, and injectMembers goes through it too.
 */
package lt.telnolor.pildyk_main.controller.internet_security.settings;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory;

import app.ui.feedback.ErrorPresenter;

/**
 * Injects the settings controller with the base fields and the shared
 * TordeRiaViewModelFactory. The fields stay null until injectMembers runs.
 */
public final class TordeRiaSettingsController_MembersInjector implements MembersInjector<TordeRiaSettingsController> {
  /**
   * Its value is not written here but handed to BaseController_MembersInjector.injectAppStorage,
   * and the error presenter's value is handled the same way.
   */
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<TordeRiaViewModelFactory> viewModelFactoryProvider;

  public TordeRiaSettingsController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TordeRiaViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TordeRiaSettingsController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TordeRiaViewModelFactory> viewModelFactoryProvider) {
    return new TordeRiaSettingsController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(TordeRiaSettingsController instance,
      TordeRiaViewModelFactory viewModelFactory) {
    // Writes straight to the controller's field, so that field must stay non-private and within
    // this package's reach; calling again replaces the value.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TordeRiaSettingsController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
