/*
 * Rx predicate passing only FlowEvent.ScreenResult.HostedWebModuleResult events, which
 * hostedWebModuleResultAccessor can unwrap.
 */
package flow.rx

import flow.FlowEvent
import io.reactivex.rxjava3.functions.Predicate

internal object HostedEventFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is FlowEvent.ScreenResult.HostedWebModuleResult
}
