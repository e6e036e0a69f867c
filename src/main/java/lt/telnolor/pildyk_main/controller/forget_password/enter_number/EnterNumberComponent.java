/*
 * Injection entry point whose inject method receives an EnterNumberController to fill.
 */
package lt.telnolor.pildyk_main.controller.forget_password.enter_number;

public interface EnterNumberComponent {

  void inject(EnterNumberController controller);
}
