/*
 * Rx predicate keeping only FlowEvent.CaptureEvent instances, the same test as
 * FailedOutcomeEventFilter.
 */
package flow.rx

import flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object SkippedOutcomeEventFilter : Predicate<Any> {
    override fun test(t: Any): Boolean =
        t is FlowEvent.CaptureEvent
}
