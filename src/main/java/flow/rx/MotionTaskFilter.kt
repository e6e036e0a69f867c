/*
 * Rx predicate keeping only Task.MotionTask instances; other values are dropped.
 */
package flow.rx

import flow.task.Task
import io.reactivex.rxjava3.functions.Predicate

internal object MotionTaskFilter : Predicate<Any> {
    override fun test(t: Any): Boolean =
        t is Task.MotionTask
}
