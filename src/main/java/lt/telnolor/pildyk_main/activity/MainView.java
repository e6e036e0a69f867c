/*
 * The three display states the presenter switches the screen between.
 */
package lt.telnolor.pildyk_main.activity;

interface MainView {
    void showError();

    void showContent();

    void showOffline();
}
