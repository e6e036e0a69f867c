/*
 * Declares the injection entry point that fills the fields of an
 * IdentificationEnterNumberController.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start;

public interface IdentificationEnterNumberComponent {

    void inject(IdentificationEnterNumberController target);

}
