/*
 * Callback that gets the URL of a clicked label.
 */
package lt.telnolor.pildyk_main.controller.cancellation;

public interface PlanCancellationListener {

    void onLabelClick(String url);
}
