/*
 * Supplies HomeMorePresenter to the Dagger graph, with a new object for each get call. create
 * wraps the three providers, and newInstance offers the bare constructor call for code that sets
 * the fields itself.
 */
package lt.telnolor.pildyk_main.controller.more;

import dagger.internal.Factory;

import javax.inject.Provider;

import cache.CacheManager;
import app.util.AppPreferences;
import app.util.LoginStatus;

/**
 * Builds HomeMorePresenter with constructor arguments, then injects its field-level
 * AppPreferences.
 */
public final class HomeMorePresenter_Factory implements Factory<HomeMorePresenter> {
  private final Provider<LoginStatus> fingerprintHelperProvider;

  private final Provider<CacheManager> cacheProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  public HomeMorePresenter_Factory(Provider<LoginStatus> fingerprintHelperProvider,
      Provider<CacheManager> cacheProvider,
      Provider<AppPreferences> preferenceManagerProvider) {
    this.fingerprintHelperProvider = fingerprintHelperProvider;
    this.cacheProvider = cacheProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public HomeMorePresenter get() {
    // The constructor runs first, so preferenceManager is still null until the next line sets it
    // and cannot be used by the constructor.
    HomeMorePresenter instance = newInstance(fingerprintHelperProvider.get(), cacheProvider.get());
    HomeMorePresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same three providers as the constructor, in the same order.
   */
  public static HomeMorePresenter_Factory create(
      Provider<LoginStatus> fingerprintHelperProvider,
      Provider<CacheManager> cacheProvider,
      Provider<AppPreferences> preferenceManagerProvider) {
    return new HomeMorePresenter_Factory(fingerprintHelperProvider, cacheProvider, preferenceManagerProvider);
  }

  public static HomeMorePresenter newInstance(LoginStatus fingerprintHelper,
      CacheManager cache) {
    return new HomeMorePresenter(fingerprintHelper, cache);
  }
}
