/*
 * Rx predicate keeping only Task.PoaTask instances; other values are dropped.
 */
package flow.rx

import flow.task.Task
import io.reactivex.rxjava3.functions.Predicate

internal object PoaTaskFilter : Predicate<Any> {
    override fun test(t: Any): Boolean = t is Task.PoaTask
}
