/*
 * Rx predicate passing only FlowEvent.ScreenResult.AvcHostResult events, the input type of
 * avcHostResultAccessor.
 */
package flow.rx

import flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object MotionEventFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is FlowEvent.ScreenResult.AvcHostResult
}
