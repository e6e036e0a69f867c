/*
 * Dagger component contract whose inject fills SuccessController's @Inject fields;
 * SuccessController.createComponent obtains it from PildykApp.
 */
package lt.telnolor.pildyk_main.controller.top_up;

public interface SuccessComponent {

    void inject(SuccessController successController);
}
