/*
 * Builds DateFormatter instances. Each get() resolves AppPreferences and constructs a new
 * DateFormatter, whose constructor calls initLocale, so each instance parses with the locale in
 * effect when it was created.
 */
package lt.telnolor.pildyk_main.controller.overview;

import app.util.AppPreferences;

import javax.inject.Provider;

public final class DateFormatter_Factory implements Provider<DateFormatter> {
  private final Provider<AppPreferences> preferenceManagerProvider;

  public DateFormatter_Factory(Provider<AppPreferences> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public DateFormatter get() {
    return newInstance(preferenceManagerProvider.get());
  }

  public static DateFormatter_Factory create(Provider<AppPreferences> preferenceManagerProvider) {
    return new DateFormatter_Factory(preferenceManagerProvider);
  }

  public static DateFormatter newInstance(AppPreferences preferenceManager) {
    return new DateFormatter(preferenceManager);
  }
}
