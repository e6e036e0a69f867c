/*
 * Fills the injectable fields of a HomeController from four providers. injectMembers calls get()
 * on each provider once per injection. It writes the two BaseController fields through
 * BaseController_MembersInjector, then the two HomeController fields through the static setters
 * here. The static setters can also be called on their own to set a single field.
 */
package lt.telnolor.pildyk_main.controller.home;

import storage.AppStorage;

import app.ui.feedback.ErrorPresenter;
import app.util.SettingsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

public final class HomeController_MembersInjector implements MembersInjector<HomeController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<SettingsStore> shortcutManagerProvider;

  public HomeController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<SettingsStore> shortcutManagerProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  public static MembersInjector<HomeController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<SettingsStore> shortcutManagerProvider) {
    // Only wraps the providers. No dependency is fetched until injectMembers runs.
    return new HomeController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, homePresenterProvider, shortcutManagerProvider);
  }

  @Override
  public void injectMembers(HomeController instance) {
    // Base-controller fields are set first, then this class's own. onAttach later relies on
    // appStorage and networkErrorHandler as well as homePresenter.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectShortcutManager(instance, shortcutManagerProvider.get());
  }

  /**
   * The setters assign HomeController's package-private fields directly. Making those fields
   * private would stop this from compiling.
   */
  public static void injectHomePresenter(HomeController instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectShortcutManager(HomeController instance, SettingsStore shortcutManager) {
    instance.shortcutManager = shortcutManager;
  }
}
