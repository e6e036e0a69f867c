/*
 * Plays the card game from the Overview banner and checks both outcomes against the server's prize
 * pool. spin drives the shared part: it logs in, opens the game, picks a card and requires that
 * the account's spin is used. The prize pool is copied when the test instance is built, and
 * putBack restores it along with the account's spin flag and gift bucket after each test. This
 * keeps a won prize or an emptied pool from leaking into other tests.
 */
package jobs.statement

import android.view.View
import android.widget.TextView
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.overview.wheel.GameCard
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameController
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameLoseController
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameWinController
import lt.telnolor.pildyk_main.controller.review.ReviewInitializationController
import lt.telnolor.pildyk_main.model.types.MarketingMessageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import start.AppHost
import start.AppTest

class GameTest : AppTest() {

    /**
     * A getter, so each read fetches the account afresh from server state.
     */
    private val account get() = server.state.accounts["61234567"]!!
    /**
     * Copied when the test object is made, which JUnit does once per test, so it holds the pool as
     * it was before this test.
     */
    private val prizes = server.state.prizes.toList()

    @After
    fun putBack() {
        account.spinUsed = false
        account.buckets.removeAll { it.name == "DATA_PROMO_BUCKET" }
        // Clearing and then adding back restores exactly the copied pool, undoing both a taken
        // prize and the clear in the lose test.
        server.state.prizes.apply { clear(); addAll(prizes) }
    }

    /** The game banner opens the card game; the picked card turns to the server's result, then its screen follows. */
    private fun spin(): MainActivity {
        val main = AppHost.logIn(AppHost.launch())
        main.banner(MarketingMessageType.GAME).performClick()
        AppHost.settle()
        // Marks the window visible so the game screen's animations start; see showWindow.
        main.showWindow()
        // Index 1 takes the second GameCard in layout order; this fails if fewer than two are
        // shown.
        val card = (main.top() as WheelGameController).view!!.all().filterIsInstance<GameCard>()[1]
        card.performClick()
        AppHost.settle()
        // Unmarks the window again before the result screen shows, as showWindow requires for
        // screens that scroll.
        main.showWindow(false)
        // Proves the spin reached the server whatever the outcome.
        assertTrue(account.spinUsed)
        return main
    }

    /** A prize left in the campaign: the data gift lands on the account, the win screen shows it and goes on to the review. */
    @Test
    fun wonDataGiftShowsPrizeThenReview() {
        val main = spin()
        val gift = account.buckets.single { it.name == "DATA_PROMO_BUCKET" }
        val win = (main.top() as WheelGameWinController).view!!
        // Integer division: an allocation of 3_145_728 shows as "3 GB", and any remainder below
        // 1_048_576 is dropped.
        assertEquals("${gift.allocated / 1_048_576} GB", win.findViewById<TextView>(R.id.tvPrizeName).text.toString())
        // Exactly one prize was taken from the pool.
        assertEquals(prizes.size - 1, server.state.prizes.size)
        win.findViewById<View>(R.id.buttonCloseAction).performClick()
        AppHost.settle()
        assertTrue(main.top() is ReviewInitializationController)
    }

    /** No prize left: nothing is added, the lose screen shows and its button leads home. */
    @Test
    fun noPrizeLeftShowsLoseScreenThenHome() {
        // An empty pool forces the lose outcome.
        server.state.prizes.clear()
        // the device's media framework plays the screen's bundled video
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://lt.telnolor.pildyk_main/${R.raw.wheel_bg_video}"), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val main = spin()
        // Losing must add no gift bucket.
        assertTrue(account.buckets.none { it.name == "DATA_PROMO_BUCKET" })
        (main.top() as WheelGameLoseController).view!!.findViewById<View>(R.id.buttonCloseAction).performClick()
        AppHost.settle()
        assertTrue(main.top() is HomeController)
    }
}
