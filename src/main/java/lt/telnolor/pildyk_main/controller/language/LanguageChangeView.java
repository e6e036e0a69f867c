/*
 * Defines what a language screen must do: mark a language, toggle progress, report the locale and
 * navigate.
 */
package lt.telnolor.pildyk_main.controller.language;

import java.util.Locale;

public interface LanguageChangeView {
    void displaySelectEn();

    void displaySelectLt();

    void displaySelectRu();

    void hideProgress();

    void informLocaleChanged(Locale locale);

    void openOverviewScreen();

    void showProgress();
}
