/*
 * Has one method, taking the SplashActivity whose dependencies are to be set.
 */
package app.injection;

import lt.telnolor.pildyk_main.activity.SplashActivity;

/**
 * Injects SplashActivity.
 */
public interface ActivityInjector {

    void inject(SplashActivity splashActivity);
}
