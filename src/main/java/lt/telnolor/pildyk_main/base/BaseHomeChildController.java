/*
 * Adds lookups of a parent HomeController and its saved position for controllers nested under it.
 */
package lt.telnolor.pildyk_main.base;

import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;

import lt.telnolor.pildyk_main.controller.home.HomeController;

public abstract class BaseHomeChildController extends BaseController {
    public static final int $stable = 0;

    public BaseHomeChildController() {
    }

    public BaseHomeChildController(Bundle args) {
        super(args);
    }

    public final HomeController getHomeController() {
        Controller parentController = getParentController();
        // Only a direct parent counts; any other parent, or none, yields null.
        if (parentController instanceof HomeController) {
            return (HomeController) parentController;
        }
        return null;
    }

    public final int getHomeControllerPosition() {
        HomeController homeController = getHomeController();
        if (homeController != null) {
            return homeController.savedPosition;
        }
        // -1 signals that no HomeController parent was found.
        return -1;
    }
}
