/*
 * Reacts to the start and stop events of whichever lifecycle it is added to: stopping sets a
 * shared background flag, and starting clears that flag and asks UpdateService to check for an
 * update.
 */
package lt.telnolor.pildyk_main.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService

class AppLifecycleObserver(private val updateService: UpdateService) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        isInBackground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        isInBackground = false
        // This runs on every ON_START, so each return to the foreground triggers another check.
        updateService.checkForUpdate()
    }

    companion object {
        private var isInBackground: Boolean = false
        private val TAG = AppLifecycleObserver::class.java.name
    }
}
