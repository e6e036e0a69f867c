/*
 * Rx predicate that is true only for Task.CancelledTask or Task.FinishedTask; any other Task
 * subtype yields false.
 */
package flow.rx

import flow.task.Task
import io.reactivex.rxjava3.functions.Predicate

internal object FinalTaskFilter : Predicate<Task> {
    override fun test(t: Task): Boolean =
        t.isFinalTask

    private val Task.isFinalTask: Boolean
        get() = when (this) {
            is Task.CancelledTask, is Task.FinishedTask -> true
            else -> false
        }

}
