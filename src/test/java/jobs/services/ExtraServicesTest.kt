/*
 * Tests the Overview's services list and the paid-service order screen, against the stub account
 * in server.state, driven through Ui. Each test changes the account before launching the app, and
 * restoreTheAccount undoes every change a test can make. Tiles are read by scrolling the
 * Overview's list one position at a time. A tile is opened by its position in that reading, which
 * is then scrolled to and clicked.
 */
package jobs.services

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaController
import lt.telnolor.pildyk_main.controller.overview.OverviewController
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewController
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import stubs.server.ActivePlan
import stubs.server.VasSub
import stubs.server.daysFromNow

/** The Overview's extra services: the list, an additional service's card, and ordering, cancelling and resuming a paid service. */
class ExtraServicesTest : ServicesTest() {

    /**
     * A getter, so each use looks the account up again.
     */
    private val account get() = server.state.accounts.getValue("61234567")
    /**
     * JUnit builds a new instance for every test, so these two values hold the account as it was
     * before that test ran.
     */
    private val balance = account.balance
    private val usage = account.usage.size

    @After
    fun restoreTheAccount() {
        // Only service 1 is kept, reset to 20 days left. The subscriptions tests create under key
        // 2 are dropped.
        account.vas.keys.retainAll(setOf(1)); account.vas[1] = VasSub(daysFromNow(20))
        account.plans.remove(201)
        account.balance = balance
        // Removes usage entries appended during the test, down to the count captured at the start.
        while (account.usage.size > usage) account.usage.removeAt(account.usage.size - 1)
    }

    private fun tiles(): RecyclerView =
        Ui.screen<OverviewController>(main)!!.view!!.findViewById<View>(R.id.unskippableMessageContainer).findViewById(R.id.recycler_view_2)

    /** The texts of each tile of the Overview's services list, in order. */
    private fun tileTexts(): List<List<String>> {
        val list = tiles()
        // Each position is scrolled to and settled before its holder is read, because only bound
        // rows have a view holder.
        return (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i); AppHost.settle(2)
            Ui.texts(list.findViewHolderForAdapterPosition(i)!!.itemView)
        }
    }

    private fun openTile(name: String) {
        // A tile matches only if one of its strings equals the name exactly; a substring is not
        // enough.
        val i = tileTexts().indexOfFirst { name in it }
        tiles().scrollToPosition(i); AppHost.settle(2)
        // Clicks the tile's root view, as a tap on the tile does.
        tiles().findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        AppHost.settle()
    }

    @Test
    fun overviewListsTheExtraServices() {
        main = AppHost.logIn(AppHost.launch())
        val tiles = tileTexts()
        // Status labels are shown upper-cased, so the expected label is upper-cased too.
        val active = main.getString(R.string.vas_status_active).uppercase()
        assertTrue(tiles.toString(), tiles.any { "Interneto apsauga" in it && active in it })
        // An inactive paid service's tile has to show its 3,99 price and no active label.
        assertTrue(tiles.toString(), tiles.any { t -> "Muzika" in t && t.any { "3,99" in it } && active !in t })
        assertTrue(tiles.toString(), tiles.any { t -> t.any { "Overview auto refill" in it } })
        openTile("Interneto apsauga")
        assertNotNull(Ui.screen<TordeRiaController>(main))
    }

    @Test
    fun showsAnActiveAdditionalService() {
        // Gives the account an active plan 201 for 30 days before the app launches.
        account.plans[201] = ActivePlan(201, daysFromNow(30), false)
        main = AppHost.logIn(AppHost.launch())
        openTile("Papildomi 5 GB")
        val preview = Ui.screen<AdditionalServicePreviewController>(main)!!
        val texts = Ui.texts(preview.view!!)
        assertTrue(texts.toString(), "Papildomi 5 GB" in texts && "5GB" in texts)
        // The screen of an active additional service hides its secondary_button_2.
        assertEquals(View.GONE, preview.view!!.findViewById<View>(R.id.secondary_button_2).visibility)
    }

    @Test
    fun ordersAPaidServiceFromTheBalance() {
        main = AppHost.logIn(AppHost.launch())
        openTile("Muzika")
        val root = Ui.screen<VASOrderPreviewController>(main)!!.view!!
        // The first tap picks the payment option by its text; the second places the order.
        Ui.tap(root, main.getString(R.string.pildyk_title))
        Ui.tap(root, main.getString(R.string.order_button))
        assertTrue(account.vas.getValue(2).validUntil.after(Date()))
        // 3,99 € is taken as 399 cents, the price the tile shows.
        assertEquals(balance - 399, account.balance)
        assertTrue(Ui.texts(main.window.decorView).toString(), main.getString(R.string.vas_order_success_title) in Ui.texts(main.window.decorView))
    }

    @Test
    fun refusesAnOrderTheBalanceCannotPay() {
        // Leaves 1 € on the account, below the 3,99 € price.
        account.balance = 100
        main = AppHost.logIn(AppHost.launch())
        openTile("Muzika")
        val root = Ui.screen<VASOrderPreviewController>(main)!!.view!!
        Ui.tap(root, main.getString(R.string.pildyk_title))
        Ui.tap(root, main.getString(R.string.order_button))
        // No subscription is created and nothing is charged.
        assertNull(account.vas[2])
        assertEquals(100L, account.balance)
        assertTrue(main.getString(R.string.order_preview_balance_not_enough) in Ui.texts(main.window.decorView))
    }

    @Test
    fun cancelsAPaidService() {
        account.vas[2] = VasSub(daysFromNow(10))
        main = AppHost.logIn(AppHost.launch())
        openTile("Muzika")
        Ui.tap(Ui.screen<VASOrderPreviewController>(main)!!.view!!, main.getString(R.string.cancel_order))
        // The second button of the newest dialog confirms the cancellation.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondButton).performClick()
        AppHost.settle()
        // Cancelling keeps the subscription and only marks it stopped.
        assertTrue(account.vas.getValue(2).stopped)
        assertTrue(main.getString(R.string.successful_cancellation_of_vas) in Ui.texts(main.window.decorView))
    }

    @Test
    fun resumesACancelledService() {
        account.vas[2] = VasSub(daysFromNow(10), stopped = true)
        main = AppHost.logIn(AppHost.launch())
        openTile("Muzika")
        Ui.tap(Ui.screen<VASOrderPreviewController>(main)!!.view!!, main.getString(R.string.resume_order))
        assertFalse(account.vas.getValue(2).stopped)
        // Resuming charges the price again: 399 cents.
        assertEquals(balance - 399, account.balance)
    }
}
