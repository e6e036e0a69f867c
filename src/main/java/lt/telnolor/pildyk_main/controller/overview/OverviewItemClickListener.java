/*
 * Callback that a listener implements to respond when an overview expand button is pressed.
 */
package lt.telnolor.pildyk_main.controller.overview;

public interface OverviewItemClickListener {
  void onExpandButtonPressed();
}
