/*
 * Rx predicate keeping only Task.DocumentTask instances; other values are dropped.
 */
package flow.rx

import flow.task.Task
import io.reactivex.rxjava3.functions.Predicate

internal object DocumentTaskFilter : Predicate<Any> {
    override fun test(t: Any): Boolean =
        t is Task.DocumentTask
}
