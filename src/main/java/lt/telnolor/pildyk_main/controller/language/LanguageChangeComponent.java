/*
 * Declares the injection entry point for a LanguageChangeController.
 */
package lt.telnolor.pildyk_main.controller.language;

public interface LanguageChangeComponent {
    void inject(LanguageChangeController languageChangeController);
}
