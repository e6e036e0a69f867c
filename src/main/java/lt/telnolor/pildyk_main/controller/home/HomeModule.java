/*
 * Holds the HomeController it was built with and returns that same instance when asked.
 */
package lt.telnolor.pildyk_main.controller.home;

public class HomeModule {
  private HomeController controller;

  public HomeModule(HomeController controller) {
    this.controller = controller;
  }

  HomeController provideHomeController() {
    return controller;
  }
}
