package lt.telnolor.pildyk_main.controller.more;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.data.DataHolder;
import lt.telnolor.pildyk_main.utils.FingerprintHelper;
import app.util.AppPreferences;

/**
 * Drives HomeMoreView; methods that call getView() without hasView() assume a view is attached.
 */
public class HomeMorePresenter extends BasePresenter<HomeMoreView> {


    private final FingerprintHelper fingerprintHelper;
    private final DataHolder dataHolder;
    /**
     * Field-injected after construction, so it is null inside the constructor.
     */
    @Inject AppPreferences preferenceManager;

    @Inject
    public HomeMorePresenter(FingerprintHelper fingerprintHelper, DataHolder dataHolder) {
        this.fingerprintHelper = fingerprintHelper;
        this.dataHolder = dataHolder;
    }

    void onViewStarted() {
        getView().showUserPhoneNumber(preferenceManager.getPhoneNumber());

        // Options are hidden when the sensor is unavailable or fingerprint is locked.
        if (!fingerprintHelper.isFingerprintAvailable() || fingerprintHelper.isFingerprintLocked()) {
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

    /**
     * Local data is cleared even when no view is attached; only the navigation needs the view.
     */
    void onLogoutConfirmed() {
        removeData();

        if (hasView()) {
            getView().logOut();
        }
    }

    public void onSwitchStateChanged(boolean isChecked) {
        // The preference is persisted before the UI is updated to match.
        preferenceManager.setFingerprintEnabled(isChecked);
        showSwitchState(isChecked);
    }

    public void handleSwitchState() {
        // Reads the state from FingerprintHelper instead of the switch so the UI follows stored
        // state.
        showSwitchState(fingerprintHelper.isFingerprintEnabled());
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
        dataHolder.clear();
    }

    public enum SocialMediaType {
        FACEBOOK, INSTAGRAM, YOUTUBE, TIKTOK
    }
}
