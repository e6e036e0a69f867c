/*
 * Ties a progress indicator to the lifetime of a coroutine.
 */
package progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Shows progress until the returned job is cancelled, which hides it again.
 */
fun CoroutineScope.startProgress(showProgress: () -> Unit, hideProgress: () -> Unit): Job = launch {
    showProgress()
    try {
        awaitCancellation()
    } finally {
        // Runs on any cancellation, including the scope's own, so every show is paired with a
        // hide.
        hideProgress()
    }
}
