/*
 * Rx error consumer that logs, through Timber, failures while handling a retry task outcome.
 */
package flow.rx

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object RetryTaskErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error during handling retry task outcome")
    }
}
