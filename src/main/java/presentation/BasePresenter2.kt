/*
 * Gives presenters a main-thread coroutine scope tied to the view: its coroutines run until
 * setView receives null.
 */
package presentation

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import lt.telnolor.pildyk_main.base.BasePresenter

/**
 * BasePresenter that is also a coroutine scope on the main thread; work launched in it is
 * cancelled when the view is detached, like the Rx subscriptions.
 */
abstract class BasePresenter2<T> : BasePresenter<T>(), CoroutineScope {
    /**
     * A supervisor job, so one failing coroutine does not cancel the others.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun setView(view: T?) {
        super.setView(view)
        if (view == null) {
            // Cancels only the children, so the job stays active and a later attach can launch new
            // work.
            job.cancelChildren()
        }
    }
}
