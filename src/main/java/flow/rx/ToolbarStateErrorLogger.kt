/*
 * Rx error consumer that logs, via Timber, failures while listening for toolbar state.
 */
package flow.rx

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object ToolbarStateErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.e(t, "Failed to listen for toolbar state")
    }
}
