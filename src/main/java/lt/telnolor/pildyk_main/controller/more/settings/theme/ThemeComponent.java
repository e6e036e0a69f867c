/*
 * Declares one method that hands a ThemeController over for injection.
 */
package lt.telnolor.pildyk_main.controller.more.settings.theme;

public interface ThemeComponent {
    void inject(ThemeController controller);
}
