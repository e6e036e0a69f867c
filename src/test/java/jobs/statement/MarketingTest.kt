package jobs.statement

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewController
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationConfirmationController
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationController
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController
import lt.telnolor.pildyk_main.model.types.MarketingMessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest

class MarketingTest : AppTest() {

    /** The carousel's offer banner opens its preview; ordering it goes on to the order preview of the offer's plan. */
    @Test
    fun offerBannerOpensPreviewAndGoesToOrder() {
        val main = AppHost.logIn(AppHost.launch())
        main.banner(MarketingMessageType.OFFER).findViewById<View>(R.id.okButton).performClick()
        AppHost.settle()
        val overview = (main.top() as HomeController).childRouters.first { r -> r.backstack.any { it.controller is MarketingMessageOfferPreviewController } }
        val offer = server.state.messages.first { it.type == MarketingMessageType.OFFER.value }
        val plan = server.state.plans.first { it.id == offer.planId }
        val texts = overview.backstack.last().controller.view!!.all().filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), offer.name in texts && offer.full in texts && texts.any { it.startsWith("5,99") })

        overview.backstack.last().controller.view!!.findViewById<View>(R.id.positive).performClick()
        AppHost.settle()
        val order = overview.backstack.last().controller as OrderPreviewController
        assertTrue(order.view!!.composeTexts().containsAll(listOf(plan.name, "6,99 €", "5,99 €")))
    }

    /** The lead banner opens the reservation form; the number is checked, the SMS code confirms it and the result screen leads home. */
    @Test
    fun leadBannerReservesHardwareWithSmsCode() {
        val main = AppHost.logIn(AppHost.launch())
        main.banner(MarketingMessageType.LEAD).findViewById<View>(R.id.side_image).performClick()
        AppHost.settle()
        val form = (main.top() as ReservationController).view!!
        assertEquals("61234567", form.findViewById<EditText>(R.id.secondEditText).text.toString())
        form.findViewById<EditText>(R.id.editText).setText("Jonas Jonaitis")
        form.findViewById<EditText>(R.id.secondEditText).setText("6123456")
        form.findViewById<View>(R.id.button).performClick()
        AppHost.settle()
        assertEquals(main.getString(R.string.error_number_not_long_enough), form.findViewById<TextInputLayout>(R.id.secondInputLayout).error.toString())
        assertNull(server.lastSms("61234567"))

        form.findViewById<EditText>(R.id.secondEditText).setText("61234567")
        form.findViewById<View>(R.id.button).performClick()
        AppHost.settle()
        val confirm = (main.top() as ReservationConfirmationController).view!!
        val code = server.lastSms("61234567")!!.takeLast(4)
        confirm.findViewById<EditText>(R.id.text_field).setText(if (code == "0000") "1111" else "0000")
        confirm.findViewById<View>(R.id.submit_button).performClick()
        AppHost.settle()
        assertTrue(main.top() is ReservationConfirmationController)
        assertTrue(server.state.preOrders.isEmpty())

        confirm.findViewById<EditText>(R.id.text_field).setText(code)
        confirm.findViewById<View>(R.id.submit_button).performClick()
        AppHost.settle()
        val lead = server.state.messages.first { it.type == MarketingMessageType.LEAD.value }
        assertEquals(listOf(mapOf("msisdn" to "61234567", "message" to lead.id, "fullName" to "Jonas Jonaitis")), server.state.preOrders)
        val result = main.top() as ResultBannerController
        assertEquals(main.getString(R.string.res_char_reservation_char_sucess), result.binding.textView2.text.toString())
        result.closeButton.performClick()
        AppHost.settle()
        assertTrue(main.top() is HomeController)
    }
}
