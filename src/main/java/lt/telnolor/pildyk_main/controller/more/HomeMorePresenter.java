/*
 * Handles the "more" screen's actions: most forward straight to the view. Confirming logout clears
 * stored login and user data and the cache. The biometric switch state is written to
 * AppPreferences and echoed back to the view. onViewStarted and the simple forwarders expect a
 * view to be attached; only the logout and switch paths check hasView first.
 */
package lt.telnolor.pildyk_main.controller.more;

import javax.inject.Inject;

import cache.CacheManager;

import logging.Logger;

import lt.telnolor.pildyk_main.base.BasePresenter;
import app.util.AppPreferences;
import app.util.LoginStatus;

public class HomeMorePresenter extends BasePresenter<HomeMoreView> {


    private final LoginStatus fingerprintHelper;
    private final CacheManager cache;
    /**
     * Field-injected after construction, so it is still null while the constructor runs; the
     * factory sets it right after creating the object.
     */
    @Inject AppPreferences preferenceManager;

    @Inject
    public HomeMorePresenter(LoginStatus fingerprintHelper, CacheManager cache) {
        this.fingerprintHelper = fingerprintHelper;
        this.cache = cache;
    }

    void onViewStarted() {
        getView().showUserPhoneNumber(preferenceManager.getPhoneNumber());

        // Options are hidden when biometrics are unusable or no password is stored to sign in
        // with, as in the settings screen.
        if (!fingerprintHelper.isOnline() || !fingerprintHelper.hasPassword()) {
            getView().hideFingerprintOptions();
        }
    }

    void onCallHelpPressed() {
        getView().openCallSupportScreen();
    }

    void onFacebookPressed() {
        getView().openFacebookPage();
    }

    void onInstagramPressed() {
        getView().openInstagramPage();
    }

    void onYoutubePressed() {
        getView().openYoutubePage();
    }

    public void onTikTokPressed() {
        getView().openTiktokPage();
    }

    void onLogoutPressed() {
        getView().showLogoutPromptDialog();
    }

    void onLogoutConfirmed() {
        // Data is cleared even when no view is attached; only the navigation to logout depends on
        // the view.
        removeData();

        if (hasView()) {
            getView().logOut();
        }
    }

    public void onSwitchStateChanged(boolean isChecked) {
        preferenceManager.setFingerprintEnabled(isChecked);
        // Echoing the stored value back keeps the switch and the preference in step.
        showSwitchState(isChecked);
    }

    public void handleSwitchState() {
        // Reads the stored state instead of the switch so the UI follows stored state.
        showSwitchState(preferenceManager.isFingerprintEnabled());
    }

    private void showSwitchState(boolean isChecked){
        if (hasView()) {
            if (isChecked) {
                getView().showFingerPrintEnabled();
            } else {
                getView().showFingerPrintDisabled();
            }
        }
    }

    public void onStatisticsPressed() {
        getView().openStatistics();
    }

    private void removeData() {
        preferenceManager.clearLoginData();
        preferenceManager.clearUserData();
        // Success is ignored and any error is passed to Logger::i rather than thrown, so
        // onLogoutConfirmed continues whatever the outcome.
        cache.clearAllBlocking().subscribe(() -> { }, Logger::i);
    }

    public enum SocialMediaType {
        /**
         * The constant names serve as analytics labels in the controller's icon click handlers.
         */
        FACEBOOK, INSTAGRAM, YOUTUBE, TIKTOK
    }
}
