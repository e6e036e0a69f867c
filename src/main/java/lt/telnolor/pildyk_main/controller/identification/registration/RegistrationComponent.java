/*
 * Injection entry point that fills in a RegistrationController's dependencies.
 */
package lt.telnolor.pildyk_main.controller.identification.registration;

public interface RegistrationComponent {

    void inject(RegistrationController controller);
}
