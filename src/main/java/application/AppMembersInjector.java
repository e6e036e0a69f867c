/*
 * Static setters that assign each dependency to its field on the given PildykApp. Because this
 * class lies in another package, those fields must be public. Nothing here checks for null or for
 * an earlier value, and a second call overwrites the field.
 */
package application;

import analytics.events.EventDispatcher;
import app.migration.LegacyAccount;
import app.util.AppPreferences;
import app.util.BuglifeInitializer;
import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.controller.language.LanguageChangePresenter;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService;

/**
 * Sets the injected fields of PildykApp.
 */
public final class AppMembersInjector {

  public static void injectAppInitializer(PildykApp instance, LegacyAccount startupTask) {
    instance.startupTask = startupTask;
  }

  public static void injectAppPreferences(PildykApp instance, AppPreferences preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectLanguageChangePresenter(PildykApp instance, LanguageChangePresenter presenter) {
    instance.languageChangePresenter = presenter;
  }

  public static void injectUpdateService(PildykApp instance, UpdateService updateService) {
    instance.updateService = updateService;
  }

  public static void injectPreferencesHelper(PildykApp instance, BuglifeInitializer initializer) {
    // Writes buglifeInvocationInitializer; the method name differs from the field it sets.
    instance.buglifeInvocationInitializer = initializer;
  }

  public static void injectEventDispatcher(PildykApp instance, EventDispatcher eventDispatcher) {
    // Stores the event dispatcher in the field named appInjector.
    instance.appInjector = eventDispatcher;
  }
}
