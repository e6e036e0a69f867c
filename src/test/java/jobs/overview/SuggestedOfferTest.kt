/*
 * Opens the suggested-offers card on Overview and checks the order preview it leads to. The first
 * test expects the first two plans that the account lacks, leaving out section 4, to appear by
 * name. The second test deletes the saved card from the preview with the payment_type setting
 * removed. It restores the card, the payment method, the refills and the setting in finally.
 */
package jobs.overview

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.AppTest

class SuggestedOfferTest : AppTest() {
    /**
     * An empty Compose rule launches no activity of its own; it finds nodes in the Compose content
     * the app itself shows.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun suggestedOfferCardOpensItsOrderPreview() {
        val account = server.state.accounts.getValue("61234567")
        // Taken before login, so the expected names come from the seeded server state that the
        // preview is built from.
        val suggested = server.state.plans.filter { !account.hasPlan(it.id) && it.section != 4 }.take(2)
        val main = overview()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.enter_code_top).visibility)
        assertEquals("Plans for you", main.findViewById<TextView>(R.id.lines_info).text.toString())

        // lines_left is the card's tappable part; it pushes OrderPreviewController on the tab's
        // router.
        main.findViewById<View>(R.id.lines_left).performClick()
        AppHost.settle()
        assertTrue(main.home.getPagerRouter().backstack.last().controller is OrderPreviewController)
        suggested.forEach { compose.onNodeWithText(it.name).assertExists() }
    }

    /** With no payment_type setting the app takes the older card endpoints, whose card lookup fails once the card is gone: the preview shows the error. */
    @Test
    fun savedCardIsDeletedFromTheOrderPreview() {
        val account = server.state.accounts.getValue("61234567")
        val card = account.card; val method = account.paymentMethod; val refills = account.refills.toList()
        // Removed by position and put back at the same index in finally, so the settings keep
        // their order for later tests.
        val flow = server.state.settings.removeAt(1)
        try {
            val main = overview()
            main.findViewById<View>(R.id.lines_left).performClick()
            AppHost.settle()
            // The saved card is shown masked with its stored number at the end; clicking it opens
            // the card controls.
            compose.onNodeWithText("**** **** **** ${card!!.number}").performSemanticsAction(SemanticsActions.OnClick)
            AppHost.settle()
            // The node described by abc_capital_off opens an AlertDialog whose positive button
            // confirms the delete.
            compose.onNodeWithContentDescription(main.getString(androidx.appcompat.R.string.abc_capital_off)).performSemanticsAction(SemanticsActions.OnClick)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppHost.settle()
            // The card is gone on the server, yet the preview stays with a result banner above it,
            // as the class comment explains.
            assertNull(account.card)
            assertEquals(listOf(OrderPreviewController::class, ResultBannerController::class),
                main.home.getPagerRouter().backstack.takeLast(2).map { it.controller::class })
        } finally {
            synchronized(server.state) { account.card = card; account.paymentMethod = method; account.refills += refills }
            server.state.settings.add(1, flow)
        }
    }
}
