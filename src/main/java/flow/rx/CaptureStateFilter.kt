/*
 * Rx predicate keeping only Task.CaptureStateTask instances; other tasks are dropped.
 */
package flow.rx

import flow.task.Task
import io.reactivex.rxjava3.functions.Predicate

internal object CaptureStateFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is Task.CaptureStateTask
}
