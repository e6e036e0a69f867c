/*
 * Declares the one injection entry point that fills an existing IdentificationWebController's
 * fields.
 */
package lt.telnolor.pildyk_main.controller.identification.web;

public interface IdentificationWebComponent {

    void inject(IdentificationWebController identificationWebController);

}
