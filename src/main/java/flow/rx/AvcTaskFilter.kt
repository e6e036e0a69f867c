/*
 * Rx predicate accepting only Task.AvcTask instances; anything else is dropped.
 */
package flow.rx

import flow.task.Task
import io.reactivex.rxjava3.functions.Predicate

internal object AvcTaskFilter : Predicate<Any> {
    override fun test(t: Any): Boolean =
        t is Task.AvcTask
}
