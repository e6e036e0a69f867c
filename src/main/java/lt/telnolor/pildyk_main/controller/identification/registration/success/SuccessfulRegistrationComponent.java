/*
 * Injection entry point that fills in a SuccessfulRegistrationController's dependencies.
 */
package lt.telnolor.pildyk_main.controller.identification.registration.success;

public interface SuccessfulRegistrationComponent {

    void inject(SuccessfulRegistrationController controller);
}
