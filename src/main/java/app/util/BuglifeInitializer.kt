/*
 * Waits five seconds, then reads the Buglife preference and sets shake invocation when it is
 * enabled or no invocation otherwise; it must be called from a coroutine.
 */
package app.util

import com.buglife.sdk.Buglife
import com.buglife.sdk.InvocationMode
import kotlinx.coroutines.delay
import timber.log.Timber

class BuglifeInitializer(private val preferenceManager: AppPreferences) {

    suspend fun initialize() {
        delay(5000)
        Timber.d("BuglifeInvocationInitializer: ${preferenceManager.isBuglifeEnabled()}")

        if (preferenceManager.isBuglifeEnabled()) {
            Buglife.setInvocationMode(InvocationMode.SHAKE)
        } else {
            Buglife.setInvocationMode(InvocationMode.NONE)
        }
    }
}
