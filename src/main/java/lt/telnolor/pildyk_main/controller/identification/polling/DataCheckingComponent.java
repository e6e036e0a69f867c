/*
 * Injection entry point that fills in a DataCheckingController's dependencies.
 */
package lt.telnolor.pildyk_main.controller.identification.polling;

public interface DataCheckingComponent {

    void inject(DataCheckingController controller);
}
