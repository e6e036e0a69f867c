/*
 * Rx error consumer that logs, via Timber, a failure to end the flow.
 */
package flow.rx

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object FlowEndErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Failed to end the flow")
    }
}
