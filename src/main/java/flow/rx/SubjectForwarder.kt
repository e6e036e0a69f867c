/*
 * Rx consumer that forwards each ToolbarState to a BehaviorSubject, which replays the latest value
 * to new subscribers.
 */
package flow.rx

import flow.ToolbarState
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class SubjectForwarder(private val nonnullSubject: BehaviorSubject<ToolbarState>) :
    Consumer<ToolbarState> {
    override fun accept(t: ToolbarState) {
        nonnullSubject.onNext(t)
    }
}
