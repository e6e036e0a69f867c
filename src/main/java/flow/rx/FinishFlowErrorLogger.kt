/*
 * Rx error consumer that logs, via Timber, failures while finishing the flow.
 */
package flow.rx

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object FinishFlowErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error in finishing flow")
    }
}
