/*
 * Rx mapping function that unwraps a TaskEvent.Outcome to the Task it carries.
 */
package flow.rx

import flow.TaskEvent
import flow.task.Task
import io.reactivex.rxjava3.functions.Function

internal object TaskResultMapper : Function<TaskEvent.Outcome, Task> {

    override fun apply(t: TaskEvent.Outcome): Task =
        t.task
}
