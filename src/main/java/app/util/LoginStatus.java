/*
 * Decides whether fingerprint sign-in can be offered, from the AppPreferences fingerprint flags,
 * the password in AppStorage and the LoginValidator check made with the stored Context.
 */
package app.util;

import android.content.Context;

import storage.AppStorage;

public class LoginStatus {

    private final AppPreferences preferences;
    private final AppStorage passwordStore;
    private final LoginValidator networkStatus;
    private final Context context;

    public LoginStatus(AppPreferences preferences, AppStorage passwordStore,
            LoginValidator networkStatus, Context context) {
        this.preferences = preferences;
        this.passwordStore = passwordStore;
        this.networkStatus = networkStatus;
        this.context = context;
    }

    public boolean hasPassword() {
        return passwordStore.getPassword() != null;
    }

    public boolean isOnline() {
        return networkStatus.canAuthenticate(context);
    }

    public boolean isFingerprintInformed() {
        return preferences.isFingerprintInformed();
    }

    public boolean canUseFingerprint() {
        // Evaluated left to right and stops at the first false, so the validator and password
        // store are consulted only when the cached fingerprint flag is on.
        return preferences.isFingerprintEnabled() && networkStatus.canAuthenticate(context) && hasPassword();
    }

}
