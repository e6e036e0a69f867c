/*
 * Rx function that, for any FlowEvent.Started, returns the held observable, which takeUntil
 * completes on the next FlowEvent.Stopped from flowRx.getEvents(); the Started value itself is
 * unused.
 */
package flow.rx

import flow.FlowEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class TakeUntilCancelMapper(
    private val observable: Observable<Any>,
    private val flowRx: FlowRx
) : Function<FlowEvent.Started, ObservableSource<Any>> {

    override fun apply(t: FlowEvent.Started): ObservableSource<Any> =
        observable.takeUntil(
            flowRx.getEvents()
                .filter(CaptureEventStopFilter)
                .cast(FlowEvent.Stopped::class.java)
        )
}
