/*
 * Dagger contract whose inject fills NewPasswordController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.forget_password.new_password;

public interface NewPasswordComponent {
    void inject(NewPasswordController controller);
}
