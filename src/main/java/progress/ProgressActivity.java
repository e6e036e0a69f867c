/*
 * Lets shared code show and hide an activity's loading indicator.
 */
package progress;

/**
 * An activity that shows the app-wide loader over its screens.
 */
public interface ProgressActivity {

    void showProgress(boolean withMessage);

    void hideProgress();
}
