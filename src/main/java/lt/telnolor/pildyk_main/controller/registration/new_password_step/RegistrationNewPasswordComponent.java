/*
 * Declares the injector that fills the @Inject fields of the new-password registration controller.
 */
package lt.telnolor.pildyk_main.controller.registration.new_password_step;

public interface RegistrationNewPasswordComponent {
    void inject(RegistrationNewPasswordController controller);
}
