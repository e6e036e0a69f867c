package jobs.statement

import android.view.View
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.wheel.GameCard
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameController
import lt.telnolor.pildyk_main.model.types.MarketingMessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest

class GameTest : AppTest() {

    /** The game banner opens the card game; the picked card turns to the prize or to no prize as the server's spin decided. */
    @Test
    fun gameBannerSpinsForDataGift() {
        val main = AppHost.logIn(AppHost.launch())
        main.banner(MarketingMessageType.GAME).performClick()
        AppHost.settle()
        val card = (main.top() as WheelGameController).view!!.all().filterIsInstance<GameCard>()[1]
        card.performClick()
        AppHost.settle()
        val account = server.state.accounts["61234567"]!!
        assertTrue(account.spinUsed)
        val won = account.buckets.any { it.name == "DATA_PROMO_BUCKET" }
        assertEquals(if (won) View.VISIBLE else View.INVISIBLE, card.findViewById<View>(R.id.game_card_animation_end).visibility)
        assertEquals(if (won) View.INVISIBLE else View.VISIBLE, card.findViewById<View>(R.id.game_card_animation_end_no_win).visibility)
    }
}
