/*
 * Static helper that writes a MaintenancePresenter straight into a MaintenanceActivity's field,
 * bypassing any setter or constructor.
 */
package app.maintenance;

import dagger.MembersInjector;

import lt.telnolor.pildyk_main.activity.maintenance.MaintenanceActivity;
import maintenance.MaintenancePresenter;

public abstract class MaintenanceActivityBinder implements MembersInjector<MaintenanceActivity> {

    public static void injectPresenter(MaintenanceActivity activity, MaintenancePresenter presenter) {
        activity.maintenancePresenter = presenter;
    }
}
