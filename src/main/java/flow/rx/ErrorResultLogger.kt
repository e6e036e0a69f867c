/*
 * Rx error consumer that logs, via Timber, failures while listening for error results.
 */
package flow.rx

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object ErrorResultLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error in listening for ErrorResult")
    }
}
