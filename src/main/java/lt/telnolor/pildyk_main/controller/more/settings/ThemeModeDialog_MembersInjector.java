/*
 * injectMembers asks the provider for an AppPreferences on each call and passes it to the static
 * injectPreferenceManager, which assigns it to the dialog's preferenceManager field.
 */
package lt.telnolor.pildyk_main.controller.more.settings;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.util.AppPreferences;

/**
 * Sets the AppPreferences field on a ThemeModeDialog after the dialog is constructed.
 */
public final class ThemeModeDialog_MembersInjector implements MembersInjector<ThemeModeDialog> {
  private final Provider<AppPreferences> preferenceManagerProvider;

  public ThemeModeDialog_MembersInjector(Provider<AppPreferences> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ThemeModeDialog> create(
      Provider<AppPreferences> preferenceManagerProvider) {
    return new ThemeModeDialog_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ThemeModeDialog instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(ThemeModeDialog instance,
      AppPreferences preferenceManager) {
    // A direct write from another class, so the field cannot be private; a null value is stored as
    // is.
    instance.preferenceManager = preferenceManager;
  }
}
