/*
 * Keeps only FlowEvent.Started events, the type TakeUntilCancelMapper takes as input.
 */
package flow.rx

import flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object CaptureStartFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is FlowEvent.Started
}
