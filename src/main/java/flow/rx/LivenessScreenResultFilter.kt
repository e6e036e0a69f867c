/*
 * Rx predicate passing every FlowEvent.ScreenResult, not only LivenessResult events.
 */
package flow.rx

import flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object LivenessScreenResultFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is FlowEvent.ScreenResult
}
