/*
 * Tests the payment card screen from the More menu, the expired-card screen reached during a
 * top-up, and cancelling an auto-refill. Each test logs in, moves through the app with Screen's
 * taps and settles, then reads the server-side account through PaymentTest.account. PaymentTest
 * restores that account after the test. A card payment opened in the web view ends as paid only if
 * server.markPaid was called for its payment id before Screen.payOnPage runs the page's callback.
 */
package jobs.topup

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.LottieCheckoutBinding
import app.binding.MenuScrollBinding
import app.binding.ScrollContentBinding
import com.google.android.material.tabs.TabLayout
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationConfirmationDialog
import lt.telnolor.pildyk_main.controller.cancellation.host.TabsController
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsController
import lt.telnolor.pildyk_main.controller.more.main.MoreController
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardController
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.server.Card

/** The payment card (More → Payment card, and the expired-card screen) and recurring refills (More → Disable plan). */
class PaymentCardTest : PaymentTest() {

    @Test
    fun paymentCardIsSetAsDefaultRemovedAndAdded() {
        // The lookup by controller type on the next line throws NoSuchElementException if this
        // item did not open PaymentCardsController.
        val main = moreItem { it.menuItemSixth }
        val card = ScrollContentBinding.bind(Screen.controller<PaymentCardsController>(main).view!!)
        assertEquals("**** **** **** 4242", card.cardNumber.text.toString())
        assertTrue(card.saveCardCheckBox.isChecked)

        // Unticking the save box and pressing save is checked on the server, where paymentMethod
        // becomes 0, not on the screen.
        card.saveCardCheckBox.performClick()
        card.buttonSaveChanges.performClick()
        Screen.settle(main)
        assertEquals(0, account().paymentMethod)

        // Removal first asks for confirmation. getLatestDialog returns the most recently shown
        // dialog, so the AlertDialog cast assumes no other dialog opened after it.
        card.removeButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screen.settle(main)
        assertNull(account().card)
        assertEquals(View.VISIBLE, card.addCardButton.visibility)

        // Adding a card loads a payment page whose id is the URL's last path segment. Marking it
        // paid makes the new card's status 0 and leaves the balance at 1250.
        card.addCardButton.performClick()
        Screen.settle(main)
        server.markPaid(Screen.paymentId(main))
        Screen.payOnPage(main)
        assertEquals(0, account().card!!.status)
        assertEquals(1250, account().balance)
        // The banner is checked at the top of the activity's own router.
        assertTrue(main.router.backstack.last().controller is ResultBannerController)
        assertTrue(Screen.texts(main).contains(main.getString(R.string.result_title_ti_credit_card)))
    }

    @Test
    fun expiredCardIsReplacedDuringATopUp() {
        // A saved card with status 1 sends the saved-card payment to ExpiredCardController instead
        // of a charge.
        account().card = Card("1111", "01/24", status = 1)
        account().paymentMethod = 0
        val main = Screen.logIn()
        Screen.tab(main, R.id.topUp)
        Screen.controller<TopUpMenuController>(main).view!!.findViewById<View>(R.id.edit_debts).performClick()
        Screen.settle(main)
        Screen.tap(main, main.getString(R.string.card_info))
        // The button shows its label in upper case, and Screen.tap matches with a case-sensitive
        // contains.
        Screen.tap(main, main.getString(R.string.pay_enabled).uppercase())
        val expired = LottieCheckoutBinding.bind(Screen.controller<ExpiredCardController>(main).view!!)
        assertEquals(main.getString(R.string.campaign_expired_card_description), expired.subtitleText.text.toString())

        // primaryButton starts a new-card payment through the web page. Afterwards the card has
        // another number and status 0.
        expired.primaryButton.performClick()
        Screen.settle(main)
        server.markPaid(Screen.paymentId(main))
        Screen.payOnPage(main)
        assertEquals(0, account().card!!.status)
        assertTrue(account().card!!.number != "1111")
        assertEquals(0, account().paymentMethod)
        assertEquals(1250, account().balance)
        assertTrue(Screen.texts(main).contains(main.getString(R.string.result_title_ti_credit_card)))
    }

    @Test
    fun recurringRefillIsCancelled() {
        val main = moreItem { it.menuItemFirst }
        // single() fails unless TabsController's view holds exactly one TabLayout.
        val tabs = Screen.views(Screen.controller<TabsController>(main).view!!, TabLayout::class.java).single()
        tabs.getTabAt(1)!!.view.performClick()
        Screen.settle(main)
        assertTrue(Screen.texts(main).contains("10"))

        // The confirmation is the app's own dialog class. Its second button confirms, which
        // empties the account's refills.
        Screen.controller<TabsController>(main).view!!.findViewById<View>(R.id.action_button).performClick()
        (ShadowDialog.getLatestDialog() as PlanCancellationConfirmationDialog).binding.secondButton.performClick()
        Screen.settle(main)
        assertTrue(account().refills.isEmpty())
        // Here the banner is looked for across child routers, so the last controller in
        // Screen.controllers' depth-first order is checked.
        assertTrue(Screen.controllers(main).last() is ResultBannerController)
        assertTrue(Screen.texts(main).contains(main.getString(R.string.auto_refill_cancelled_successfully)))
    }

    /** Logs in and opens the More menu's item that [item] picks. */
    private fun moreItem(item: (MenuScrollBinding) -> View): MainActivity {
        val main = Screen.logIn()
        Screen.tab(main, R.id.more)
        item(MenuScrollBinding.bind(Screen.controller<MoreController>(main).view!!)).performClick()
        Screen.settle(main)
        return main
    }
}
