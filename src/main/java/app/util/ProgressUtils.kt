/*
 * Starts a coroutine that shows progress only after delayMillis, 200 ms by default, then waits
 * until cancelled and hides progress in finally. If it is cancelled during the delay, nothing is
 * shown or hidden.
 */
package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

fun CoroutineScope.launchProgress(showProgress: () -> Unit,
                                      hideProgress: () -> Unit,
                                      delayMillis: Long = 200): ProgressHandle {
    val progressHandle = ProgressHandle()
    progressHandle.progressJob = launch {
        delay(delayMillis)
        try {
            showProgress()
            coroutineContext.job.join() // Suspends until this job is cancelled; an exception here still hides progress.
        } finally {
            hideProgress()
        }
    }
    return progressHandle
}
