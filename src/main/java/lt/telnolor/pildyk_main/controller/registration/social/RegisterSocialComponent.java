/*
 * Lets a component fill a RegisterSocialController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.registration.social;

public interface RegisterSocialComponent {

    void inject(RegisterSocialController controller);

}
