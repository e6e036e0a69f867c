/*
 * Declares the injection entry point for a LoginController.
 */
package lt.telnolor.pildyk_main.controller.login;

public interface LoginComponent {
    void inject(LoginController loginController);
}
