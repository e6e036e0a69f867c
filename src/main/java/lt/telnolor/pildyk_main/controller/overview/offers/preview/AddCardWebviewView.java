/*
 * Declares five view callbacks for the add-card flow: page setup, three success screens and
 * failure.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

public interface AddCardWebviewView {

    void setupWebView();

    void showDefaultSuccessScreen();

    void showCampaignSuccess();

    void showApiSuccessScreen();

    void showUnsuccessfulWindow();
}
