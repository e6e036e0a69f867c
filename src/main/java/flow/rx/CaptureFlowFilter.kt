/*
 * Rx predicate passing only FlowEvent.Started events, the same test as CaptureStartFilter.
 */
package flow.rx

import flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object CaptureFlowFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is FlowEvent.Started
}
