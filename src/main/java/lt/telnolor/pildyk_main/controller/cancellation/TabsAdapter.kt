/*
 * Backs a two-page pager in which each page gets its own Conductor router. The router holds the
 * plan-cancellation controller at position 0 and the recurring-refills controller at any other
 * position.
 */
package lt.telnolor.pildyk_main.controller.cancellation

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router

import com.bluelinelabs.conductor.viewpager2.RouterStateAdapter

import app.util.RouterTransactions

import lt.telnolor.pildyk_main.base.BaseController
import lt.telnolor.pildyk_main.controller.cancellation.refills.RecurringRefillsCancellationController

class TabsAdapter(private val host: Controller) : RouterStateAdapter(host) {

    /**
     * Fixed at 2 because configureRouter has only two branches: 0 gives plans and anything else
     * gives refills, so a third page would need its own branch.
     */
    override fun getItemCount() = 2

    override fun configureRouter(router: Router, position: Int) {
        // A page is pushed only when router.hasRootController() returns false, so configuring the same router
        // again adds nothing.
        if (!router.hasRootController()) {
            val page: BaseController = if (position == 0) PlanCancellationController()
                else RecurringRefillsCancellationController()
            router.setRoot(RouterTransactions.createDefaultTransaction(page))
        }
    }

    inner class TabLayoutHolder(val view: View) : RecyclerView.ViewHolder(view)

}
