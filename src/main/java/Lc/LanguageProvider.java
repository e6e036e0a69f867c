/*
 * Interface only: callers read one language code string through getLanguage, and each
 * implementation chooses where that code comes from.
 */
package Lc;

/**
 * Gives the language the user chose for the app, as a language code such as "lt".
 */
public interface LanguageProvider {
    String getLanguage();
}
