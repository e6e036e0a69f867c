/*
 * Injection entry point that fills an UpdatePasswordController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.login.update_password;

public interface UpdatePasswordComponent {

  void inject(UpdatePasswordController controller);
}
