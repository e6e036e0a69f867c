/*
 * Operations HomeMorePresenter calls on its screen: showing the phone number and biometric switch
 * state, and opening the dialer, social pages, statistics, the logout prompt and logout itself.
 */
package lt.telnolor.pildyk_main.controller.more;

public interface HomeMoreView {

    void showUserPhoneNumber(String phone);

    void logOut();

    void openCallSupportScreen();

    void showLogoutPromptDialog();

    void openFacebookPage();

    void openInstagramPage();

    void openStatistics();

    void openYoutubePage();

    void openTiktokPage();

    void showFingerPrintDisabled();

    void showFingerPrintEnabled();

    void hideFingerprintOptions();
}
