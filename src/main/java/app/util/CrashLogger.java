/*
 * Sends throwables to Firebase Crashlytics as non-fatal reports, skipping UnknownHostException,
 * which signals that a host name could not be resolved.
 */
package app.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.UnknownHostException;

public abstract class CrashLogger {

    public static void logException(Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            return;
        }

        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

}
