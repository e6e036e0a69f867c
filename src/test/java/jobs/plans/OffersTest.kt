/*
 * Plan offer flows driven through the PlanSteps helpers. Tariff details open from a bundle card
 * and the fair-usage policy from the end of the bundle list, and its link starts a browser intent.
 * A free extra is ordered again from Overview without changing the balance, and two recurring
 * services are cancelled in one request from the More admin list. The tests read and change the
 * server account directly to seed and check state.
 */
package jobs.plans

import android.content.Intent
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jobs.plans.PlanSteps.click
import jobs.plans.PlanSteps.tab
import jobs.plans.PlanSteps.tapRow
import jobs.plans.PlanSteps.top
import jobs.plans.PlanSteps.viewTexts
import jobs.plans.PlanSteps.views
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServicesListAdapter
import lt.telnolor.pildyk_main.controller.plan.HonestUsagePolicyScreen
import lt.telnolor.pildyk_main.controller.plan.PlanOfferCardV2
import lt.telnolor.pildyk_main.view.basic.DetailedTariffsInfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import stubs.server.ActivePlan
import stubs.server.daysFromNow
import start.AppTest

/** Tariff details and the fair-usage policy, a free offer ordered at once, recurring plans cancelled. */
class OffersTest : AppTest() {

    @Test
    fun tariffDetailsAndTheFairUsagePolicyOpenFromTheBundles() {
        val main = AppHost.logIn(AppHost.launch())
        tab(main, R.id.plan)
        // first_card opens the bundle list, which holds PlanOfferCardV2 cards.
        click(top(main).view!!.findViewById(R.id.first_card))
        val card = views(top(main).view!!) { it is PlanOfferCardV2 }.first()
        click(card.findViewById(R.id.icon))
        // The card's icon opens the tariff dialog; its texts are read from the window's decor
        // view.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DetailedTariffsInfoDialog)
        val details = viewTexts(dialog.window!!.decorView)
        assertTrue(details.containsAll(listOf("RINKINYS 30 D.", "Validity", "30 d.")))
        dialog.dismiss()

        val list = top(main).view!!.findViewById<RecyclerView>(R.id.list)
        val last = list.adapter!!.itemCount - 1                   // the fair-usage row ends the list
        // The view holder exists only once the row is laid out, so the list is scrolled first;
        // otherwise findViewHolderForAdapterPosition returns null and the !! throws.
        list.scrollToPosition(last); AppHost.settle(3)
        click(list.findViewHolderForAdapterPosition(last)!!.itemView)
        assertTrue(top(main) is HonestUsagePolicyScreen)
        val policy = views(top(main).view!!) { it is TextView && it.text is Spannable }.first() as TextView
        // The first ClickableSpan in the policy text is the link; calling onClick runs it as a tap
        // would.
        val link = (policy.text as Spannable).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.first()
        link.onClick(policy)
        // Robolectric records the started intent instead of opening a browser, so its action and
        // scheme can be checked.
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.startsWith("https://"))
    }

    @Test @Config(qualifiers = "h1200dp")                       // a tall phone: the extras list shows without scrolling
    fun freeExtraIsOrderedAgainAtOnce() {
        val a = server.state.accounts["61234567"]!!
        // Valid for two days and not recurring.
        a.plans[203] = ActivePlan(203, daysFromNow(2), false)    // the free extra shows on Overview while active
        val balance = a.balance
        val main = AppHost.logIn(AppHost.launch())
        val list = views(top(main).view!!) { it is RecyclerView && it.adapter is AdditionalServicesListAdapter }.first() as RecyclerView
        tapRow(list, "Dovana")
        click(top(main).view!!.findViewById(R.id.secondary_button_2))
        assertTrue(top(main) is ResultBannerController)
        // A validity past six days from now shows the order extended the two seeded days, and the
        // unchanged balance shows the order was free.
        assertTrue(a.plans[203]!!.validUntil.after(daysFromNow(6)))
        assertEquals(balance, a.balance)
    }

    @Test
    fun severalRecurringPlansAreCancelledAtOnce() {
        val main = AppHost.logIn(AppHost.launch())
        tab(main, R.id.more)
        click(top(main).view!!.findViewById(R.id.admin_menu))
        // Only the shown action_button_2 is taken, because the id can also belong to views that
        // are not shown.
        val cancel = main.window.decorView.let { views(it) { v -> v.id == R.id.action_button_2 && v.isShown }.first() }
        click(cancel)                                             // nothing picked: a prompt, nothing sent
        assertFalse(ShadowDialog.getLatestDialog().window!!.decorView.let { viewTexts(it) }.isEmpty())
        ShadowDialog.getLatestDialog().dismiss()

        // Matched by the adapter's simple class name among shown RecyclerViews.
        val list = views(main.window.decorView) { it is RecyclerView && it.isShown && it.adapter?.javaClass?.simpleName == "PlanCancellationAdapter" }.first() as RecyclerView
        // Two rows are picked by their text; afterwards plan 103 must have lost recurrence and
        // service 1 must be stopped, so both went through the one confirm.
        tapRow(list, "5,99")
        tapRow(list, "Interneto apsauga")
        click(cancel)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondButton))
        assertTrue(top(main) is ResultBannerController)
        val a = server.state.accounts["61234567"]!!
        assertFalse(a.plans[103]!!.recurring)
        assertTrue(a.vas[1]!!.stopped)
    }
}
