package jobs.overview

import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import start.AppHost
import start.AppTest

class SuggestedOfferTest : AppTest() {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun suggestedOfferCardOpensItsOrderPreview() {
        val account = server.state.accounts.getValue("61234567")
        val suggested = server.state.plans.filter { !account.hasPlan(it.id) && it.section != 4 }.take(2)
        val main = overview()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.enter_code_top).visibility)
        assertEquals("Plans for you", main.findViewById<TextView>(R.id.lines_info).text.toString())

        main.findViewById<View>(R.id.lines_left).performClick()
        AppHost.settle()
        assertTrue(main.home.getPagerRouter().backstack.last().controller is OrderPreviewController)
        suggested.forEach { compose.onNodeWithText(it.name).assertExists() }
    }
}
