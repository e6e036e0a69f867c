/*
 * Rx predicate keeping only TaskEvent.Outcome events, the input type of TaskResultMapper.
 */
package flow.rx

import flow.TaskEvent
import io.reactivex.rxjava3.functions.Predicate

internal object TaskResultFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is TaskEvent.Outcome
}
