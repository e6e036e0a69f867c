/*
 * Static setters that write straight into SplashActivity's presenter and updateService fields.
 * Each call overwrites any earlier value, and neither method checks for null, so the activity gets
 * whatever it is handed.
 */
package app.activity;

import lt.telnolor.pildyk_main.activity.MainActivityPresenter;
import lt.telnolor.pildyk_main.activity.SplashActivity;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService;

/**
 * Sets the injected fields of SplashActivity.
 */
public final class SplashActivity_MembersInjector {

  public static void injectActivityHelper(SplashActivity instance, MainActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUpdateService(SplashActivity instance, UpdateService updateService) {
    instance.updateService = updateService;
  }
}
