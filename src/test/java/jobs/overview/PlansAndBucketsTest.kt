/*
 * Covers the data-bucket breakdown and plan details. The cancel button is hidden on the
 * non-recurring plan 104, and cancelling the recurring plan 103 works from its details. A
 * cancelled plan must leave the cancellation list under More, and a plan removed on the server
 * before the confirm leads to an error banner. Plan rows are found by their visible text through
 * rowWith. @After removes plan 104 and its buckets and makes plan 103 recurring again, all under
 * the server state lock.
 */
package jobs.overview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationConfirmationDialog
import lt.telnolor.pildyk_main.controller.overview.balances.inner.BucketsInnerDialog
import lt.telnolor.pildyk_main.controller.overview.plans.details.PlanDetailsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.AppTest

/** Plan 104 (one day, 2 GB, not recurring) is added to the seeded plan 103 (10 GB, recurring); both are put back after. */
class PlansAndBucketsTest : AppTest() {
    /**
     * A getter, so it always reads the current account from the server state.
     */
    private val account get() = server.state.accounts.getValue("61234567")

    @After
    fun restore() { synchronized(server.state) {
        // Two tests turn off 103's recurrence and one activates 104, so restore undoes both
        // whichever test ran.
        account.plans.remove(104)
        account.buckets.removeAll { it.planId == 104 }
        account.plans[103]?.recurring = true
    } }

    /**
     * The controller on top of the home pager router; dialogs opened from Overview are pushed
     * there.
     */
    private fun top(main: lt.telnolor.pildyk_main.activity.main_activity.MainActivity) =
        main.home.getPagerRouter().backstack.last().controller

    private fun openPlan(main: lt.telnolor.pildyk_main.activity.main_activity.MainActivity, shown: String): PlanDetailsDialog {
        // rowWith throws if no visible row shows the text, so the plan row must already be laid
        // out.
        main.findViewById<RecyclerView>(R.id.sms_listview).rowWith(shown).performClick()
        AppHost.settle(5)
        return top(main) as PlanDetailsDialog
    }

    @Test
    fun bucketBreakdownAndPlanWithoutRecurrenceHasNoCancel() {
        // Activated before login, so the first Overview load already includes plan 104's bucket.
        synchronized(server.state) { server.activate(account, server.plan(104)) }
        val main = overview()
        // Row 1 of the tiles is the data tile; tapping it opens the bucket breakdown.
        main.findViewById<RecyclerView>(R.id.otp_listview).getChildAt(1).performClick()
        AppHost.settle(5)
        val inner = top(main) as BucketsInnerDialog
        val rows = inner.binding.recyclerView
        // One row per data bucket is expected; each bucket's remaining GB must start some text in
        // a row, followed by a space.
        val expected = account.buckets.filter { it.unit == 3 }.map { gb(it.balance) }
        assertEquals(expected.size, rows.adapter!!.itemCount)
        val shown = (0 until rows.childCount).map { rows.getChildAt(it).texts() }
        expected.forEach { left -> assertTrue(shown.toString(), shown.any { row -> row.any { it.startsWith("$left ") } }) }
        val left = rows.getChildAt(0).findViewById<android.widget.TextView>(R.id.secondaryTextView)
        // The remaining-amount text must not share the list background colour, which would hide
        // it.
        assertNotEquals((rows.background as android.graphics.drawable.ColorDrawable).color, left.currentTextColor)

        @Suppress("DEPRECATION") main.onBackPressed()
        AppHost.settle(5)
        // The "2 GB" row is plan 104, which does not recur, so its details show no cancel button.
        val oneDay = openPlan(main, "2 GB")
        assertEquals("Internetas 1 d.", oneDay.binding.subtitleView.text.toString())
        assertEquals(View.GONE, oneDay.binding.button.visibility)
    }

    @Test
    fun planDetailsCancelTheRecurringPlan() {
        val main = overview()
        val details = openPlan(main, "10 GB")
        val texts = details.view!!.texts()
        assertTrue(texts.toString(), "Internetas 10 GB" in texts && "30 d." in texts)

        details.binding.button.performClick()
        AppHost.settle(5)
        (ShadowDialog.getLatestDialog() as PlanCancellationConfirmationDialog).binding.secondButton.performClick()
        AppHost.settle()
        // Confirming clears recurrence on the server, and the result banner is pushed on the main
        // router, not on the tab's.
        assertFalse(account.plans.getValue(103).recurring)
        assertTrue(main.router.backstack.last().controller is ResultBannerController)
    }

    @Test
    fun thePlanCancelledFromItsDetailsLeavesTheCancellationList() {
        val main = overview()
        // Opens More and its admin_menu list, collects the texts, then goes back, so the tabs end
        // up as they were before.
        fun cancellable(): List<String> {
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
            AppHost.settle(5)
            main.findViewById<View>(R.id.admin_menu).performClick()
            AppHost.settle(5)
            return top(main).view!!.texts().also { @Suppress("DEPRECATION") main.onBackPressed(); AppHost.settle(5) }
        }
        assertTrue("10 GB" in cancellable())                      // the list is now cached for a minute
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.overview
        AppHost.settle(5)
        openPlan(main, "10 GB").binding.button.performClick()
        AppHost.settle(5)
        (ShadowDialog.getLatestDialog() as PlanCancellationConfirmationDialog).binding.secondButton.performClick()
        AppHost.settle()
        (main.router.backstack.last().controller as ResultBannerController).closeButton.performClick()
        AppHost.settle(5)
        val shown = cancellable()
        // With the list cached, this passes only if cancelling the plan drops the cached list.
        assertFalse(shown.toString(), "10 GB" in shown)
    }

    @Test
    fun cancellingAPlanTheServerNoLongerHasShowsItsError() {
        val main = overview()
        val details = openPlan(main, "10 GB")
        details.binding.button.performClick()
        AppHost.settle(5)
        // The plan is removed after the confirm dialog is open and before its button is pressed,
        // so the app's request names a plan the server no longer has; finally puts it back even if
        // the click throws.
        val plan = synchronized(server.state) { account.plans.remove(103)!! }
        try {
            (ShadowDialog.getLatestDialog() as PlanCancellationConfirmationDialog).binding.secondButton.performClick()
            AppHost.settle()
        } finally {
            synchronized(server.state) { account.plans[103] = plan }
        }
        val error = top(main)
        assertTrue(error.javaClass.name, error is ResultBannerController)
        // The banner must carry the server's error text, which contains "not active".
        assertTrue(error.view!!.texts().toString(), error.view!!.texts().any { "not active" in it })
    }
}
