/*
 * Forwards log entries at INFO priority or above to Firebase Crashlytics as "tag: message"
 * breadcrumbs and records any attached throwable as a non-fatal exception, while lower priorities
 * are dropped.
 */
package lt.telnolor.pildyk_main

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger

class CrashlyticsTree : Logger.Sink() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()

        if (priority < Log.INFO) {
            return
        }

        val logMessage = String.format("%s: %s", tag, message)

        crashlytics.log(logMessage)
        if (t != null) {
            crashlytics.recordException(t)
        }
    }

}
