/*
 * Rx error consumer that logs the throwable with Timber, using the same message as
 * ErrorResultLogger.
 */
package flow.rx

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object LivenessErrorResultLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error in listening for ErrorResult")
    }
}
