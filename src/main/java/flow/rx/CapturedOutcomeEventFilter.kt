/*
 * Rx predicate keeping only FlowEvent.CaptureEvent instances; other emissions are dropped.
 */
package flow.rx

import flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object CapturedOutcomeEventFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is FlowEvent.CaptureEvent
}
