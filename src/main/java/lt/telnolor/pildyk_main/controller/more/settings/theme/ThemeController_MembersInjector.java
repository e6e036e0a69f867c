/*
 * Sets the injected fields of a ThemeController from three providers. injectMembers first fills
 * the two fields declared on the base controller through BaseController_MembersInjector, then
 * assigns the theme view model factory itself. Each provider's get() is called once per
 * injectMembers call, so whether a controller receives a new or shared object depends on how that
 * provider is bound.
 */
package lt.telnolor.pildyk_main.controller.more.settings.theme;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class ThemeController_MembersInjector implements MembersInjector<ThemeController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<ThemeViewModelFactory> viewModelFactoryProvider;

  public ThemeController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ThemeViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ThemeController> create(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ThemeViewModelFactory> viewModelFactoryProvider) {
    return new ThemeController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ThemeController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    // The base controller's fields are set before the subclass field, and each call draws a fresh
    // value from viewModelFactoryProvider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ThemeController instance,
      ThemeViewModelFactory viewModelFactory) {
    // Direct field write from the same package, so viewModelFactory cannot be private in
    // ThemeController.
    instance.viewModelFactory = viewModelFactory;
  }
}
