/*
 * Declares one method that hands a SocialSettingsController over for injection.
 */
package lt.telnolor.pildyk_main.controller.more.social;

public interface SocialSettingsComponent {
    void inject(SocialSettingsController controller);
}
