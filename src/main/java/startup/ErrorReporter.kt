/*
 * Turns Crashlytics collection on or off from a feature check. configure evaluates the check once
 * and applies the result to the shared Crashlytics instance. A later change in the check takes
 * effect only on the next configure.
 */
package startup

import android.app.Activity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sets up crash reporting when an activity starts: reports are collected only while the given
 * feature check allows it.
 */
class ErrorReporter private constructor(activity: Activity) {

    fun configure(isEnabled: () -> Boolean) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isEnabled())
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): ErrorReporter = ErrorReporter(activity)
    }
}
