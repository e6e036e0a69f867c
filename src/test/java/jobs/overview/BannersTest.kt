/*
 * Seeds an account with a password changed 200 days ago, a card that expires in the current month
 * and a fair-use bucket. It then reads the banner subtitles from the Overview's banner list. It
 * checks which banners remain after switching to the top-up tab, dismisses one, and taps the first
 * banner to open the password change. The @After method undoes the three seeded changes while
 * holding the server state lock.
 */
package jobs.overview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.BannersView
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest
import stubs.server.Bucket
import stubs.server.Card
import stubs.server.daysFromNow

/** Ona (balance under 1 €, so the server sends its low-balance banner) with a password changed 200 days ago, a card that expires this month and a fair-use warning. */
class BannersTest : AppTest() {
    /**
     * A getter, so each use fetches the account from the server state again.
     */
    private val ona get() = server.state.accounts.getValue("62345678")

    @After
    fun restore() { synchronized(server.state) {
        // Writes a fixed value of 30 days ago rather than a saved one.
        ona.passwordChanged = daysFromNow(-30)
        ona.card = null
        ona.buckets.removeAll { it.name == "FUP_TEST_BUCKET" }
    } }

    @Test
    fun bannersWarnDismissAndOpenPasswordChange() {
        synchronized(server.state) {
            ona.passwordChanged = daysFromNow(-200)
            // Formatting the current YearMonth as MM/yy makes the card expire in whatever month
            // the test runs.
            ona.card = Card("1111", YearMonth.now().format(DateTimeFormatter.ofPattern("MM/yy")))
            // The unique bucket name lets restore remove just this bucket.
            ona.buckets += Bucket("FUP_TEST_BUCKET", 3, 0, 0, true, daysFromNow(10)).apply { fupStatus = 2 }
        }
        val main = overview("62345678", "Antras456")
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // A lambda, so every call rereads the Overview page, the first controller on the home
        // pager router, because the banner list changes after tab switches and dismissals.
        val shown = {
            val list = main.home.getPagerRouter().backstack.first().controller.view!!.findViewById<BannersView>(R.id.banners).findViewById<RecyclerView>(R.id.list)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.cardSubtitleView).text.toString() }
        }
        // Built with the server's money formatting, so the expected text follows whatever balance
        // is seeded.
        val lowBalance = "Your balance is ${server.money(ona.balance)} €"
        assertEquals(listOf(main.getString(R.string.password_change_reminder), lowBalance,
            main.getString(R.string.fup_warning_message), main.getString(R.string.info_card_expiration_alert_is_shown)), shown())
        tabs.selectedItemId = R.id.topUp
        AppHost.settle(10)
        // After the switch to top-up, the Overview page's list holds only the low-balance banner.
        assertEquals(listOf(lowBalance), shown())

        tabs.selectedItemId = R.id.overview
        AppHost.settle(5)
        val list = main.home.getPagerRouter().backstack.first().controller.view!!.findViewById<RecyclerView>(R.id.list)
        // Row 1 is the low-balance banner; its icon dismisses it, which leaves 3 of the 4 banners.
        list.getChildAt(1).findViewById<View>(R.id.cardIconView).performClick()
        AppHost.settle(5)
        assertEquals(3, shown().size)
        tabs.selectedItemId = R.id.topUp
        AppHost.settle(10)
        // With the low-balance banner dismissed, the top-up tab shows no banners at all.
        assertEquals(emptyList<String>(), shown())
        tabs.selectedItemId = R.id.overview
        AppHost.settle(5)

        // Row 0 is the password reminder; tapping it pushes the old-password screen on the main
        // router, not on the tab's router.
        list.getChildAt(0).performClick()
        AppHost.settle(5)
        assertTrue(main.router.backstack.last().controller is ChangeOldPasswordController)
    }
}
