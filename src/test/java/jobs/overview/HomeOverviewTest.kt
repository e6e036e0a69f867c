package jobs.overview

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.overview.OverviewController
import lt.telnolor.pildyk_main.controller.plan.menu.PlanMenuController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.AppTest

class HomeOverviewTest : AppTest() {

    @Test
    fun homeOpensOnOverviewAndBottomNavigationSwitchesTabs() {
        val main = overview()
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(HomeController.OVERVIEW_POSITION, pager.currentItem)
        assertTrue(main.home.getPagerRouter().backstack.first().controller is OverviewController)

        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.plan
        AppHost.settle(5)
        assertEquals(HomeController.PLANS_POSITION, pager.currentItem)
        assertTrue(main.home.getPagerRouter().backstack.first().controller is PlanMenuController)

        @Suppress("DEPRECATION") main.onBackPressed()
        AppHost.settle(5)
        assertEquals(HomeController.OVERVIEW_POSITION, pager.currentItem)
    }

    @Test
    fun overviewShowsNumberValidityBalanceAndBuckets() {
        val account = server.state.accounts.getValue("61234567")
        // A finger on the screen keeps a device in touch mode, where no view takes focus by itself; out of it,
        // the overview's first focusable text could take focus as it loads and scroll the content down.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val main = overview()
        val header = main.findViewById<View>(R.id.simple_pay).texts()
        assertEquals("+37061234567", header[0])
        val until = SimpleDateFormat("yyyy MMMM d", Locale("lt")).format(account.validUntil).split(" ")
        assertTrue(header[1], until[0] in header[1] && "${until[2]} d." in header[1])

        val tiles = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.otp_listview)
        val euros = BigDecimal.valueOf(account.balance, 2).toPlainString().replace('.', ',') + " €"
        assertTrue(tiles.getChildAt(0).texts().toString(), euros in tiles.getChildAt(0).texts())
        val data = account.buckets.filter { it.unit == 3 }
        val dataTile = tiles.getChildAt(1).texts()
        assertTrue(dataTile.toString(), dataTile.any { it.startsWith(gb(data.sumOf { it.balance }) + " ") })
        assertTrue(dataTile.toString(), dataTile.any { it.startsWith("/" + gb(data.sumOf { it.allocated }) + " ") })

        tiles.getChildAt(0).performClick()
        AppHost.settle(2)
        val validity = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals(main.getText(R.string.overview_dialog_content).toString(), validity.text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        // A pull on the content refreshes the overview from the server.
        val (balance, usage, validUntil) = synchronized(server.state) { Triple(account.balance, account.usage.toList(), account.validUntil) }
        try {
            synchronized(server.state) { server.topUp(account, 500, "Top-up") }
            pull(main.findViewById(R.id.scroll_view_2), 300f)
            val raised = BigDecimal.valueOf(account.balance, 2).toPlainString().replace('.', ',') + " €"
            assertTrue(tiles.getChildAt(0).texts().toString(), jobs.identity.Ui.until { raised in tiles.getChildAt(0).texts() })
        } finally {
            synchronized(server.state) { account.balance = balance; account.usage.retainAll(usage); account.validUntil = validUntil }
        }
    }

    /** A finger on [content] moves down by [dy] pixels and lets go. */
    private fun pull(content: View, dy: Float) {
        val at = IntArray(2).also { content.getLocationInWindow(it) }
        val (x, y, t) = Triple(at[0] + content.width / 2f, at[1] + 10f, SystemClock.uptimeMillis())
        fun send(action: Int, to: Float) = content.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, to, 0))
        send(MotionEvent.ACTION_DOWN, y)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, y + dy * it / 10) }
        send(MotionEvent.ACTION_UP, y + dy)
        AppHost.settle()
    }
}
