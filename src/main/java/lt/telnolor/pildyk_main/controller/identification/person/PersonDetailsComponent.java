/*
 * Declares the injection entry point that fills the fields of a PersonDetailsController.
 */
package lt.telnolor.pildyk_main.controller.identification.person;

public interface PersonDetailsComponent {

    void inject(PersonDetailsController target);

}
