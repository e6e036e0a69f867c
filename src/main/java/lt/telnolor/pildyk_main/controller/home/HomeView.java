/*
 * Single-method view contract that HomeController implements to refresh its widgets.
 */
package lt.telnolor.pildyk_main.controller.home;

public interface HomeView {

  void updateWidgets();
}
