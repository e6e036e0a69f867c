/*
 * Supplies a new ReviewHelper on each get(), passing the preferences from the provider to its
 * constructor; create and newInstance offer the same wiring as static calls.
 */
package lt.telnolor.pildyk_main.controller.review;

import app.util.AppPreferences;

import javax.inject.Provider;

public final class ReviewHelper_Factory implements Provider<ReviewHelper> {
  private final Provider<AppPreferences> preferenceManagerProvider;

  public ReviewHelper_Factory(Provider<AppPreferences> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ReviewHelper get() {
    return newInstance(preferenceManagerProvider.get());
  }

  public static ReviewHelper_Factory create(
      Provider<AppPreferences> preferenceManagerProvider) {
    return new ReviewHelper_Factory(preferenceManagerProvider);
  }

  public static ReviewHelper newInstance(AppPreferences preferenceManager) {
    return new ReviewHelper(preferenceManager);
  }
}
