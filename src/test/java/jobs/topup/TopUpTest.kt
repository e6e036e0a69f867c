/*
 * Tests the top-up flows end to end against the stub server. It covers deep-link and notification
 * entry into the menu, a saved card declined and then paid, a new card through the web page with
 * and without markPaid, a bank link, and voucher codes. Each test asserts both the server balance
 * in cents and the amount or message shown. The balance starts at 1250, shown as "12,50 €"; a card
 * or bank top-up adds 1000 ("10,00 €") and a good voucher adds 500 ("5,00 €").
 */
package jobs.topup

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountController
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherController
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Top-up: the menu, and paying by saved card, new card, bank link and voucher, against stubs/server. */
class TopUpTest : PaymentTest() {

    /**
     * edit_debts opens the account top-up form; edit_plans, used in the voucher test, opens the
     * voucher form.
     */
    private fun openForm(main: MainActivity) {
        Screen.tab(main, R.id.topUp)
        Screen.controller<TopUpMenuController>(main).view!!.findViewById<View>(R.id.edit_debts).performClick()
        Screen.settle(main)
    }

    /**
     * Reads only the activity's own router, not child routers.
     */
    private fun onTop(main: MainActivity) = main.router.backstack.last().controller

    @Test
    fun deepLinkOpensTheTopUpMenuWithBothForms() {
        // Logging in happens in a first activity. The deep-linked activity built next finds the
        // app logged in, as its menu checks show.
        Screen.logIn()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://pildyk.example/papildymas"))).setup().get()
        Screen.settle(main)
        // The menu found next lives in the child router of the page the deep link selects.
        assertEquals(1, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val menu = Screen.controller<TopUpMenuController>(main)
        menu.view!!.findViewById<View>(R.id.edit_plans).performClick()
        Screen.settle(main)
        assertTrue(menu.router.backstack.last().controller is TopUpVoucherController)
        // Pops the voucher form from the menu's child router so the account form can open there.
        menu.router.handleBack()
        menu.view!!.findViewById<View>(R.id.edit_debts).performClick()
        Screen.settle(main)
        assertTrue(menu.router.backstack.last().controller is TopUpAccountController)
        assertTrue(Screen.texts(main).contains("12,50 €"))

        // A notification's "credit" extra: Home on Top-up, whose menu opens the top-up form by itself.
        val notified = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("resource", "credit")).setup().get()
        Screen.settle(notified)
        assertTrue(Screen.controller<TopUpMenuController>(notified).router.backstack.last().controller is TopUpAccountController)
    }

    @Test
    fun savedCardTopUpIsDeclinedUnpaidAndAddsTheAmountWhenPaid() {
        val main = Screen.logIn()
        openForm(main)
        Screen.tap(main, main.getString(R.string.card_info))
        Screen.tap(main, main.getString(R.string.pay_enabled).uppercase())
        assertEquals(1250, account().balance)
        assertTrue(Screen.texts(main).contains("The card payment was declined"))

        // Leaving the banner returns to where openForm can run again.
        Screen.controller<ResultBannerController>(main).router.handleBack()
        // With charges paid, the same steps add 1000: 1250 + 1000 = 2250.
        server.setChargesPaid(true)
        openForm(main)
        Screen.tap(main, main.getString(R.string.card_info))
        Screen.tap(main, main.getString(R.string.pay_enabled).uppercase())
        assertEquals(2250, account().balance)
        assertTrue(onTop(main) is ResultBannerController)
        assertTrue(Screen.texts(main).contains("10,00 €"))
    }

    @Test
    fun newCardTopUpShowsBothOutcomesOfThePaymentPage() {
        // Ticking save-card sends the payment through the web page. The TopUpWebViewController
        // lookup fails early if the page did not open.
        fun pay(main: MainActivity, paid: Boolean) {
            openForm(main)
            Screen.tap(main, main.getString(R.string.card_info))
            Screen.tap(main, main.getString(R.string.save_card_for_future_use))
            Screen.tap(main, main.getString(R.string.pay_enabled).uppercase())
            Screen.controller<TopUpWebViewController>(main)
            if (paid) server.markPaid(Screen.paymentId(main))
            Screen.payOnPage(main)
            assertTrue(onTop(main) is ResultBannerController)
        }
        // Starts with no saved card, so the payment goes through the page.
        account().card = null
        account().paymentMethod = 0
        val unpaid = Screen.logIn()
        pay(unpaid, paid = false)
        assertTrue(Screen.texts(unpaid).contains(unpaid.getString(R.string.result_message_invoice_fail)))
        assertEquals(1250, account().balance)
        // An unpaid page neither adds the amount nor saves the card.
        assertEquals(null, account().card)

        // A second activity in the same process, built directly; the payment below succeeds, so
        // the session carries over.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pay(main, paid = true)
        assertEquals(2250, account().balance)
        assertEquals(0, account().card!!.status)
    }

    @Test
    fun bankLinkTopUpPaysThroughTheBankPage() {
        val main = Screen.logIn()
        openForm(main)
        // Taps the clickable element around the "or" text, which leads to the bank list the next
        // tap chooses from.
        Screen.tap(main, main.getString(R.string.simple_word_or))
        Screen.tap(main, "Bank B")
        Screen.tap(main, main.getString(R.string.pay_enabled).uppercase())
        // Marks every charge paid rather than one payment id, so the bank page's callback reports
        // payment.
        server.setChargesPaid(true)
        Screen.payOnPage(main)
        assertEquals(2250, account().balance)
        // The server records a usage entry titled after the chosen bank.
        assertEquals("Top-up by Bank B", account().usage.last().title)
        assertTrue(onTop(main) is ResultBannerController)
        assertTrue(Screen.texts(main).contains("10,00 €"))
    }

    @Test
    fun voucherCodeIsCheckedAndTopsUpTheBalance() {
        val main = Screen.logIn()
        Screen.tab(main, R.id.topUp)
        Screen.controller<TopUpMenuController>(main).view!!.findViewById<View>(R.id.edit_plans).performClick()
        Screen.settle(main)
        // Fills the code field and submits on whichever voucher form is shown.
        fun submit(code: String) {
            main.findViewById<EditText>(R.id.form_input).setText(code)
            main.findViewById<View>(R.id.submit).performClick()
            Screen.settle(main)
        }
        // A 12-digit code gets the app's resource error, not a server message. Back then returns
        // to the form.
        submit("123456789012")
        assertTrue(Screen.texts(main).contains(main.getString(R.string.module_top_up_phone_invalid_number_error)))
        main.router.handleBack()
        // A 13-digit code the server rejects gives its error text and leaves the balance
        // unchanged.
        submit("9999999999999")
        assertTrue(Screen.texts(main).contains("The voucher code is not valid or was used"))
        assertEquals(1250, account().balance)
        main.router.handleBack()
        // A valid code adds 500: 1250 + 500 = 1750. PaymentTest restores the voucher after the
        // test.
        submit("1234567890123")
        assertEquals(1750, account().balance)
        assertTrue(onTop(main) is ResultBannerController)
        assertTrue(Screen.texts(main).contains("5,00 €"))
    }
}
