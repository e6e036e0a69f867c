/*
 * Rx error consumer that logs, via Timber, failures while changing toolbar state.
 */
package flow.rx

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object ToolbarChangeErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Error during handling changing toolbar state")
    }
}
