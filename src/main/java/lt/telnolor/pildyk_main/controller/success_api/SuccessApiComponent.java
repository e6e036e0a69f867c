/*
 * SuccessControllerApi casts its component to this type so its @Inject fields get filled.
 */
package lt.telnolor.pildyk_main.controller.success_api;

public interface SuccessApiComponent {
    void inject(SuccessControllerApi controller);
}
