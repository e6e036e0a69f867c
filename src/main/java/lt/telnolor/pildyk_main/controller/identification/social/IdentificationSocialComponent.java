/*
 * Declares the one injection entry point that fills an existing IdentificationSocialController's
 * fields.
 */
package lt.telnolor.pildyk_main.controller.identification.social;

public interface IdentificationSocialComponent {

    void inject(IdentificationSocialController identificationSocialController);

}
