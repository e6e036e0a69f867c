/*
 * Stores app settings and session flags in one SharedPreferences instance, with a single editor
 * that every write goes through. Most getters read the store on each call. Six flags are instead
 * served from fields that loadCachedFlags fills and that their setters update along with the
 * store, so loadCachedFlags must run before those getters reflect saved values. Ordinary setters
 * persist with apply, while clearUserData and clearLoginData use commit, which finishes writing
 * before it returns. The saved locale also backs getLanguage, and the review object is kept as a
 * JSON string built by the shared UiUtils Gson.
 */
package app.util;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;

import java.util.Locale;

import analytics.Analytics;
import logging.Logger;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeMode;
import lt.telnolor.pildyk_main.model.AppReview;
import lt.telnolor.pildyk_main.model.types.PaymentType;

public class AppPreferences implements Lc.LanguageProvider {

    //region Functional preference keys
    private static final String KEY_PHONE_NUMBER = "phone_number";
    /**
     * These strings are the names under which values persist across launches, so renaming one
     * leaves values saved under the old name unread.
     */
    private static final String KEY_WEB_SSID = "web_ssid";
    private static final String KEY_REMEMBERED = "credentials_remembered";
    private static final String KEY_USER_LOGGED_IN = "user_logged_in";
    private static final String KEY_EXPIRATION_DATE = "expiration_date";


    private static final String KEY_ENABLE_BUGLIFE = "enable_buglife_key";

    private static final String KEY_FCM_TOKEN_SENT = "fcm_token_sent";

    private static final String KEY_PAYMENT_TYPE = "payment_type_int";

    private static final String KEY_APP_REVIEW = "app_review";
    private static final String KEY_ONBOARDING_DISPLAYED = "onboarding_displayed";
    private static final String KEY_APP_LOCALE = "app_locale";
    private static final String KEY_FINGERPRINT_ENABLED = "fingerprint_enabled";
    private static final String KEY_FINGERPRINT_INFORMED = "fingerprint_informed";
    private static final String KEY_TOPUP_SCREEN_TO_OPEN = "topup_screen_to_open";
    private static final String KEY_PRIVACY_POLICY_ACCEPTED = "privacy_policy_accepted";
    private static final String KEY_LIVE_CHAT_BADGES = "live_chat_badges";
    private static final String KEY_USE_NEW_PAYMENT_FLOW = "use_new_payment_flow";

    private final SharedPreferences preferences;
    /**
     * Created once in the constructor and reused by every write; each put is persisted by the
     * apply or commit that follows it.
     */
    private final SharedPreferences.Editor editor;

    //region Fields with cached values
    private boolean fcmTokenSent = false;
    private boolean fingerprintEnabled = false;
    private boolean fingerprintInformed = false;
    private boolean onboardingDisplayed = false;
    /**
     * Until loadCachedFlags runs this reports true, while loadCachedFlags reads a missing key as
     * false.
     */
    private boolean buglifeEnabled = true;
    private int liveChatBadges = 0;

    //endregion

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /**
     * Copies the six cached flags from the store into their fields; a missing key falls back to
     * false or zero.
     */
    public void loadCachedFlags() {
        fcmTokenSent = preferences.getBoolean(KEY_FCM_TOKEN_SENT, false);
        fingerprintEnabled = preferences.getBoolean(KEY_FINGERPRINT_ENABLED, false);
        fingerprintInformed = preferences.getBoolean(KEY_FINGERPRINT_INFORMED, false);
        onboardingDisplayed = preferences.getBoolean(KEY_ONBOARDING_DISPLAYED, false);
        liveChatBadges = preferences.getInt(KEY_LIVE_CHAT_BADGES, 0);
        buglifeEnabled = preferences.getBoolean(KEY_ENABLE_BUGLIFE, false);
    }

    /**
     * Removes account and session keys with a synchronous commit. Locale, theme, fingerprint,
     * onboarding, privacy and the remembered-credentials flag stay in place. The fcmTokenSent and
     * liveChatBadges fields are not reset here, so their getters return the old values until
     * loadCachedFlags runs again or their setters are called.
     */
    public void clearUserData() {
        editor.remove(KEY_PHONE_NUMBER);
        editor.remove(KEY_USER_LOGGED_IN);
        editor.remove(KEY_WEB_SSID);
        editor.remove(KEY_EXPIRATION_DATE);
        editor.remove(KEY_FCM_TOKEN_SENT);
        editor.remove(KEY_PAYMENT_TYPE);
        editor.remove(KEY_LIVE_CHAT_BADGES);

        editor.commit();
    }

    /**
     * Forgets the remembered sign-in; the account data itself is cleared by clearUserData.
     */
    public void clearLoginData() {
        editor.remove(KEY_REMEMBERED);
        editor.remove(KEY_USER_LOGGED_IN);
        // commit writes synchronously, so a sign-in check made right after this call already sees
        // both keys gone.
        editor.commit();
    }

    public String getAppLocale() {
        // Falls back to the language code lt when no locale has been saved.
        return preferences.getString(KEY_APP_LOCALE, "lt");
    }

    @Override
    public String getLanguage() {
        return getAppLocale();
    }

    /**
     * Only the language part of the locale is kept; for a locale with language en, analytics
     * receives EN and the store gets en.
     */
    public void setAppLocale(Locale locale) {
        Analytics.INSTANCE.logPreferredLanguage(locale.getLanguage().toUpperCase(Locale.ROOT));

        editor.putString(KEY_APP_LOCALE, locale.getLanguage());
        editor.apply();
    }

    @Nullable
    public AppReview getAppReview() {
        // An empty string stands for no saved review, both when the key is missing and after a
        // parse failure.
        String reviewJson = preferences.getString(KEY_APP_REVIEW, "");
        if ("".equals(reviewJson)) {
            return null;
        }
        try {
            return UiUtils.createGson().fromJson(reviewJson, AppReview.class);
        } catch (JsonSyntaxException e) {
            // Overwrites unparseable JSON with the empty marker, so later calls return null
            // without parsing it again.
            editor.putString(KEY_APP_REVIEW, "").apply();
            return null;
        }
    }

    public void setAppReview(AppReview review) {
        // Serialised with the same Gson setup that getAppReview uses, so the date format matches
        // when it is read back.
        String json = UiUtils.createGson().toJson(review);
        editor.putString(KEY_APP_REVIEW, json).apply();
    }

    public ThemeMode getTheme() {
        return ThemeMode.from(preferences.getString("theme", null));
    }

    public void setTheme(ThemeMode theme) {
        editor.putString("theme", theme.getMode());
        editor.apply();
    }

    public Boolean isNewPaymentFlowEnabled() {
        return preferences.getBoolean(KEY_USE_NEW_PAYMENT_FLOW, false);
    }

    public void setUseNewPaymentFlow(boolean value) {
        editor.putBoolean(KEY_USE_NEW_PAYMENT_FLOW, value).apply();
    }

    public void markPrivacyPolicyAccepted() {
        editor.putBoolean(KEY_PRIVACY_POLICY_ACCEPTED, true).apply();
    }

    public boolean isPrivacyPolicyAccepted() {
        return preferences.getBoolean(KEY_PRIVACY_POLICY_ACCEPTED, false);
    }

    public String getTopupScreenToOpen() {
        return preferences.getString(KEY_TOPUP_SCREEN_TO_OPEN, "");
    }

    public void setTopupScreenToOpen(String screen) {
        editor.putString(KEY_TOPUP_SCREEN_TO_OPEN, screen).apply();
    }

    public String getPhoneNumber() {
        return preferences.getString(KEY_PHONE_NUMBER, null);
    }

    public void setPhoneNumber(String phoneNumber) {
        editor.putString(KEY_PHONE_NUMBER, phoneNumber);
        editor.apply();
    }

    /**
     * The field is updated before persisting, so isOnboardingDisplayed returns true straight away
     * while apply writes in the background.
     */
    public void markOnboardingDisplayed() {
        onboardingDisplayed = true;
        editor.putBoolean(KEY_ONBOARDING_DISPLAYED, true).apply();
    }

    public void setFingerprintEnabled(boolean value) {
        fingerprintEnabled = value;
        editor.putBoolean(KEY_FINGERPRINT_ENABLED, value).apply();
    }

    public void setFingerprintInformed(boolean value) {
        this.fingerprintInformed = value;
        editor.putBoolean(KEY_FINGERPRINT_INFORMED, value).apply();
    }

    public boolean isUserLoggedIn() {
        return preferences.getBoolean(KEY_USER_LOGGED_IN, false);
    }

    public void setUserLoggedIn(boolean value) {
        editor.putBoolean(KEY_USER_LOGGED_IN, value);
        editor.apply();
    }

    public boolean isCredentialsRemembered() {
        return preferences.getBoolean(KEY_REMEMBERED, false);
    }

    public void setCredentialsRemembered(boolean value) {
        editor.putBoolean(KEY_REMEMBERED, value).apply();
    }

    public boolean isBuglifeEnabled() {
        return buglifeEnabled;
    }

    public void setBuglifeEnabled(boolean value) {
        Logger.debug("setEnableBuglife: %s", value);
        buglifeEnabled = value;
        editor.putBoolean(KEY_ENABLE_BUGLIFE, value).apply();
    }

    public boolean isFcmTokenSent() {
        return fcmTokenSent;
    }

    public void setFcmTokenSent(boolean value) {
        fcmTokenSent = value;
        // Stores the given value, so the cached field and the stored flag match after a
        // restart.
        editor.putBoolean(KEY_FCM_TOKEN_SENT, value).apply();
    }

    public int getLiveChatBadges() {
        return liveChatBadges;
    }

    public void setLiveChatBadges(int badges) {
        liveChatBadges = badges;
        editor.putInt(KEY_LIVE_CHAT_BADGES, badges).apply();
    }

    public Integer getPaymentType() {
        // Returns the stored int, or the value of PaymentType.UNKNOWN when nothing is saved;
        // setPaymentType stores type.getValue().
        return preferences.getInt(KEY_PAYMENT_TYPE, PaymentType.UNKNOWN.getValue());
    }

    public void setPaymentType(PaymentType type) {
        editor.putInt(KEY_PAYMENT_TYPE, type.getValue()).apply();
    }

    public boolean isFingerprintInformed() {
        return fingerprintInformed;
    }

    public boolean isFingerprintEnabled() {
        return fingerprintEnabled;
    }

    public boolean isOnboardingDisplayed() {
        return onboardingDisplayed;
    }

}
