/*
 * A lifecycle observer. On each start event it clears a background flag, asks UpdateService for an
 * update check and launches Buglife initialization in its own main-thread scope. On stop it sets
 * the flag again. The SupervisorJob keeps one failed launch from cancelling later ones. The flag
 * lives in the companion object, so every instance shares it.
 */
package app.util

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService
import kotlin.coroutines.CoroutineContext

class UpdateChecker(private val updateService: UpdateService,
                    private val buglifeInvocationInitializer: BuglifeInitializer):
        LifecycleObserver, CoroutineScope {
    companion object {

        private val tag = UpdateChecker::class.java.name
        private var inBackground = false
    }

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    @OnLifecycleEvent(ON_STOP)
    fun onBackground() {
        inBackground = true
    }

    @OnLifecycleEvent(ON_START)
    fun onForeground() {
        inBackground = false

        updateService.checkForUpdate()

        launch {
            buglifeInvocationInitializer.initialize()
        }
    }

}
