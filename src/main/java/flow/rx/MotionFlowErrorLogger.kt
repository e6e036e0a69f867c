/*
 * Rx error consumer that logs with Timber any throwable raised during the motion flow.
 */
package flow.rx

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object MotionFlowErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error happened during motion flow")
    }
}
