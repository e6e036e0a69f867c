/*
 * Dagger component contract that fills TemporaryPasswordController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.forget_password.temporary_password;

public interface TemporaryPasswordComponent {

  void inject(TemporaryPasswordController controller);
}
