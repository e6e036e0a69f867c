/*
 * Single-method callback interface for reacting to a More selection.
 */
package lt.telnolor.pildyk_main.controller.home;

public interface SwitchStateListener {
  void onMoreSelected();
}
