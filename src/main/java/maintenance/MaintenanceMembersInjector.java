/*
 * Hands MaintenanceActivity its presenter by assigning the field directly, with no null check,
 * replacing any earlier one.
 */
package maintenance;

import lt.telnolor.pildyk_main.activity.maintenance.MaintenanceActivity;

/**
 * Sets the injected presenter of MaintenanceActivity.
 */
public final class MaintenanceMembersInjector {

  public static void injectPresenter(MaintenanceActivity instance, MaintenancePresenter presenter) {
    instance.maintenancePresenter = presenter;
  }
}
