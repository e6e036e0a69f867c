/*
 * Passes only FlowEvent.Stopped events; TakeUntilCancelMapper uses it to end streams.
 */
package flow.rx

import flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object CaptureEventStopFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is FlowEvent.Stopped

}
