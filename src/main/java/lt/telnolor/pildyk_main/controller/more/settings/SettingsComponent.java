/*
 * Declares the single hook that fills a SettingsController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.more.settings;

public interface SettingsComponent {
    void inject(SettingsController controller);
}
