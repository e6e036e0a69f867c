/*
 * Covers the two marketing banners on Overview: an offer bought from the balance, and a hardware
 * reservation confirmed by SMS code. Every test changes the same seeded account, so the fields
 * copy its balance, plans, usage length and ordered offers when JUnit builds the test instance,
 * and putBack restores them. payOffer carries the offer through preview, order preview and Pay.
 * Each test then checks a different ending against server state: paid, refused because the offer
 * was used meanwhile, or refused for a low balance.
 */
package jobs.statement

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.bluelinelabs.conductor.Router
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewController
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationConfirmationController
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationController
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController
import lt.telnolor.pildyk_main.controller.plan.preview.confirmation.PaymentConfirmationController
import lt.telnolor.pildyk_main.model.types.MarketingMessageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest

class MarketingTest : AppTest() {

    /**
     * Read afresh on every use; the other fields are taken once, before the test runs.
     */
    private val account get() = server.state.accounts["61234567"]!!
    private val balance = account.balance
    private val plans = account.plans.toMap()
    private val usage = account.usage.size
    private val ordered = account.orderedMessages.toSet()
    /**
     * The first offer-type message in server state; the banner opened in payOffer is expected to
     * show this one.
     */
    private val offer = server.state.messages.first { it.type == MarketingMessageType.OFFER.value }

    @After
    fun putBack() {
        account.balance = balance
        account.orderedMessages.apply { clear(); addAll(ordered) }
        account.plans.apply { clear(); putAll(plans) }
        // Drops entries appended during the test and keeps the original ones; a list of 12 that
        // grew to 14 loses its last 2.
        while (account.usage.size > usage) account.usage.removeAt(account.usage.size - 1)
    }

    /** Opens the offer banner's preview, orders it, picks the balance on the order preview and taps Pay; returns the Overview tab's router. */
    private fun payOffer(main: MainActivity): Router {
        main.banner(MarketingMessageType.OFFER).findViewById<View>(R.id.okButton).performClick()
        AppHost.settle()
        // Home holds a child router per tab; the one whose backstack holds the preview is the
        // Overview's.
        val overview = (main.top() as HomeController).childRouters.first { r -> r.backstack.any { it.controller is MarketingMessageOfferPreviewController } }
        val plan = server.state.plans.first { it.id == offer.planId }
        // Collects every TextView text on the preview so a failure message lists what was actually
        // shown.
        val texts = overview.backstack.last().controller.view!!.all().filterIsInstance<TextView>().map { it.text.toString() }
        // Only the start "5,99" is matched, so whatever follows the amount in that text does not
        // matter.
        assertTrue(texts.toString(), offer.name in texts && offer.full in texts && texts.any { it.startsWith("5,99") })

        overview.backstack.last().controller.view!!.findViewById<View>(R.id.positive).performClick()
        AppHost.settle()
        // The order preview sits on top of the Overview router, not the main router.
        val order = overview.backstack.last().controller as OrderPreviewController
        // The order preview is a Compose screen, so its texts come from semantics rather than
        // TextViews; the plan name and both prices must show.
        assertTrue(order.view!!.composeTexts().containsAll(listOf(plan.name, "6,99 €", "5,99 €")))
        // Chooses paying from the balance, matched case-insensitively against the localized label.
        order.view!!.tapText(main.getString(R.string.balance))
        order.view!!.findViewById<View>(R.id.orderButton).performClick()
        AppHost.settle()
        // The caller reads the top of this router: a confirmation on success, or a result screen
        // when Pay is refused.
        return overview
    }

    /** The offer is ordered and paid from the balance: the stand-in holds the order and the lower balance, the result screen thanks. */
    @Test
    fun offerBannerOrderPaidFromBalance() {
        val main = AppHost.logIn(AppHost.launch())
        val confirm = payOffer(main).backstack.last().controller as PaymentConfirmationController
        confirm.view!!.tapText(main.getString(R.string.order_button))
        // The balance must drop by exactly the plan's promo price; a balance of 1000 with
        // promoCents 599 must end at 401.
        assertEquals(balance - server.state.plans.first { it.id == offer.planId }.promoCents!!, account.balance)
        // validUntil must be later than in the copy taken before the test, showing the order
        // extended the plan.
        assertTrue(offer.id in account.orderedMessages && account.plans[offer.planId]!!.validUntil.after(plans[offer.planId]!!.validUntil))
        val result = main.top() as ResultBannerController
        // The thank-you text comes from the Standard campaign's Description in server state.
        assertEquals(server.state.campaigns["Standard"]!!["Description"], result.view!!.findViewById<TextView>(R.id.textView).text.toString())
    }

    /** The offer was used meanwhile: the stand-in refuses the order, the error screen shows its message and nothing is charged. */
    @Test
    fun offerUsedMeanwhileIsRefusedWithTheServersMessage() {
        val main = AppHost.logIn(AppHost.launch())
        val confirm = payOffer(main).backstack.last().controller as PaymentConfirmationController
        // Marked as used on the server after the confirmation shows, so only the final order call
        // can notice it.
        account.orderedMessages += offer.id
        confirm.view!!.tapText(main.getString(R.string.order_button))
        assertEquals(balance, account.balance)
        // The error may be drawn by Views or by Compose, so texts from both are searched.
        val texts = main.window.decorView.all().filterIsInstance<TextView>().map { it.text.toString() } + main.window.decorView.composeTexts()
        // The message is the server's own text, proving the app shows what the server returned.
        assertTrue(texts.toString(), "This offer was already used" in texts)
    }

    /** Too little on the balance: Pay shows the transaction error screen and nothing is ordered. */
    @Test
    fun offerPayRefusedOnLowBalance() {
        // Set before launch so the app starts with this balance.
        account.balance = 100
        val main = AppHost.logIn(AppHost.launch())
        // Here Pay itself is refused, so a result screen sits on the Overview router instead of a
        // confirmation.
        val result = payOffer(main).backstack.last().controller as ResultBannerController
        assertEquals(main.getString(R.string.transaction_error), result.binding.textView2.text.toString())
        assertEquals(100L, account.balance)
        // The ordered offers still equal the copy, so no order was recorded.
        assertEquals(ordered, account.orderedMessages)
    }

    /** The lead banner opens the reservation form; the number is checked, the SMS code confirms it and the result screen leads home. */
    @Test
    fun leadBannerReservesHardwareWithSmsCode() {
        val main = AppHost.logIn(AppHost.launch())
        main.banner(MarketingMessageType.LEAD).findViewById<View>(R.id.side_image).performClick()
        AppHost.settle()
        val form = (main.top() as ReservationController).view!!
        // The form starts with the logged-in number filled in.
        assertEquals("61234567", form.findViewById<EditText>(R.id.secondEditText).text.toString())
        form.findViewById<EditText>(R.id.editText).setText("Jonas Jonaitis")
        // Seven digits: the app rejects this locally, so no SMS is sent.
        form.findViewById<EditText>(R.id.secondEditText).setText("6123456")
        form.findViewById<View>(R.id.button).performClick()
        AppHost.settle()
        assertEquals(main.getString(R.string.error_number_not_long_enough), form.findViewById<TextInputLayout>(R.id.secondInputLayout).error.toString())
        assertNull(server.lastSms("61234567"))

        form.findViewById<EditText>(R.id.secondEditText).setText("61234567")
        form.findViewById<View>(R.id.button).performClick()
        AppHost.settle()
        val confirm = (main.top() as ReservationConfirmationController).view!!
        // The code is the last four characters of the SMS the server sent.
        val code = server.lastSms("61234567")!!.takeLast(4)
        // Picks a wrong code that can never equal the real one: 1111 when the code is 0000,
        // otherwise 0000.
        confirm.findViewById<EditText>(R.id.text_field).setText(if (code == "0000") "1111" else "0000")
        confirm.findViewById<View>(R.id.submit_button).performClick()
        AppHost.settle()
        assertTrue(main.top() is ReservationConfirmationController)
        // A wrong code creates no pre-order and keeps the confirmation screen.
        assertTrue(server.state.preOrders.isEmpty())

        confirm.findViewById<EditText>(R.id.text_field).setText(code)
        confirm.findViewById<View>(R.id.submit_button).performClick()
        AppHost.settle()
        val lead = server.state.messages.first { it.type == MarketingMessageType.LEAD.value }
        // Exactly one pre-order, holding the number, the lead message id and the name typed in the
        // form.
        assertEquals(listOf(mapOf("msisdn" to "61234567", "message" to lead.id, "fullName" to "Jonas Jonaitis")), server.state.preOrders)
        val result = main.top() as ResultBannerController
        assertEquals(main.getString(R.string.res_char_reservation_char_sucess), result.binding.textView2.text.toString())
        result.closeButton.performClick()
        AppHost.settle()
        assertTrue(main.top() is HomeController)
        main.onBackPressed(); AppHost.settle()          // Home replaced the root: Back shows no result again
        assertTrue(main.router.backstack.none { it.controller is ResultBannerController })
    }
}
