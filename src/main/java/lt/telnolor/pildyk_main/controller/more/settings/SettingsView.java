/*
 * Settings screen operations: progress, PUK display, language rendering by resource id and code,
 * and fingerprint options.
 */
package lt.telnolor.pildyk_main.controller.more.settings;

public interface SettingsView {
    void showProgress();
    void hideProgress();

    void showPUK(String puk);
    void hidePUK();

    void renderLanguage(int languageResId, int languageCode);
    void showFingerPrintEnabled(boolean enabled);
    void hideFingerprintOptions();
}
