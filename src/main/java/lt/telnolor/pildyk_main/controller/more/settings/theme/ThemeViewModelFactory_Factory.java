/*
 * Builds a ThemeViewModelFactory from an AppPreferences provider. create wraps a provider in a new
 * factory, and newInstance lets a caller build one from AppPreferences it already holds.
 */
package lt.telnolor.pildyk_main.controller.more.settings.theme;

import app.util.AppPreferences;

import javax.inject.Provider;

public final class ThemeViewModelFactory_Factory implements Provider<ThemeViewModelFactory> {
  private final Provider<AppPreferences> preferenceManagerProvider;

  public ThemeViewModelFactory_Factory(Provider<AppPreferences> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ThemeViewModelFactory get() {
    // The provider is resolved here rather than in the constructor, so each get() call takes
    // whatever AppPreferences the binding returns at that moment.
    return newInstance(preferenceManagerProvider.get());
  }

  public static ThemeViewModelFactory_Factory create(
      Provider<AppPreferences> preferenceManagerProvider) {
    return new ThemeViewModelFactory_Factory(preferenceManagerProvider);
  }

  public static ThemeViewModelFactory newInstance(AppPreferences preferenceManager) {
    return new ThemeViewModelFactory(preferenceManager);
  }
}
