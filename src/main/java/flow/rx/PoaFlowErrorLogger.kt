/*
 * Rx error consumer that logs, via Timber, failures during the Poa flow.
 */
package flow.rx

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object PoaFlowErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error during poa flow")
    }
}
