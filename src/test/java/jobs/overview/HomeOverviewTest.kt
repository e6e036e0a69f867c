package jobs.overview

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
    }
}
