/*
 * Lets a component fill a RegistrationTemporaryPasswordController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.registration.temporary_password_step;

public interface RegistrationTemporaryPasswordComponent {

    void inject(RegistrationTemporaryPasswordController controller);

}
