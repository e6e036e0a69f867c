/*
 * Sets HomeMorePresenter's single field-injected dependency, the preferences object, taking a
 * fresh value from the provider on each injectMembers call. The static injectPreferenceManager
 * writes the package-visible field directly, and the presenter's factory calls it right after
 * construction.
 */
package lt.telnolor.pildyk_main.controller.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.util.AppPreferences;

public final class HomeMorePresenter_MembersInjector implements MembersInjector<HomeMorePresenter> {
  private final Provider<AppPreferences> preferenceManagerProvider;

  public HomeMorePresenter_MembersInjector(Provider<AppPreferences> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<HomeMorePresenter> create(
      Provider<AppPreferences> preferenceManagerProvider) {
    return new HomeMorePresenter_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(HomeMorePresenter instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(HomeMorePresenter instance,
      AppPreferences preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
