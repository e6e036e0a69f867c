/*
 * Declares the injection entry point that fills the fields of an
 * IdentificationNumberVerificationController.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification;

public interface IdentificationNumberVerificationComponent {

    void inject(IdentificationNumberVerificationController target);

}
