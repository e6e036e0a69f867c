package app.util

import com.buglife.sdk.Buglife
import app.ui2.j_2
import kotlinx.coroutines.delay
import timber.log.Timber

class BuglifeInitializer(private val preferenceManager: AppPreferences) {

    suspend fun initialize() {
        // Waits 5 seconds before reading the preference, and the launching scope can cancel it
        // during that wait.
        delay(5000)
        Timber.a("BuglifeInvocationInitializer: ${preferenceManager.isBuglifeEnabled()}")

        if (preferenceManager.isBuglifeEnabled()) {
            Buglife.o(j_2.SHAKE)
        } else {
            Buglife.o(j_2.NONE)
        }
    }
}
