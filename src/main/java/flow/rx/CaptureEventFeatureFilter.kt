/*
 * Rx predicate passing only FlowEvent.ScreenResult.LivenessResult events; all other emissions are
 * dropped.
 */
package flow.rx

import flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object CaptureEventFeatureFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is FlowEvent.ScreenResult.LivenessResult
}
