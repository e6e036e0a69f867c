/*
 * Reaches the review prompt the way a user does, by topping up with a voucher and closing the
 * success screen, then checks both answers. The top-up spends a voucher and raises the balance in
 * shared server state. For that reason the balance and voucher map are copied when JUnit creates
 * the test instance and put back afterwards. Like must return home; Don't like must send the text
 * to the server and show a thank-you result.
 */
package jobs.statement

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackController
import lt.telnolor.pildyk_main.controller.review.ReviewInitializationController
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest

class ReviewTest : AppTest() {
    private val account get() = server.state.accounts["61234567"]!!
    /**
     * Read once when the test instance is built, before the top-up.
     */
    private val balance = AppHost.server.state.accounts["61234567"]!!.balance
    /**
     * A copy, so the voucher the top-up uses can be added back.
     */
    private val vouchers = AppHost.server.state.vouchers.toMap()

    /** The top-up used to reach the review is taken back, so other tests find the account as seeded. */
    @After
    fun restore() {
        account.balance = balance
        // putAll adds back any voucher the top-up removed, with its original value.
        server.state.vouchers.putAll(vouchers)
    }

    /** Tops up with a voucher and closes the success screen, which opens the review prompt. */
    private fun reviewPrompt(): lt.telnolor.pildyk_main.activity.main_activity.MainActivity {
        val main = AppHost.logIn(AppHost.launch())
        main.window.decorView.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.topUp
        AppHost.settle()
        // The top-up menu lives in one of Home's child routers; it is found by its screen type
        // rather than by tab position.
        val menu = (main.top() as HomeController).childRouters.first { r -> r.backstack.any { it.controller is TopUpMenuController } }
        menu.backstack.last().controller.view!!.findViewById<View>(R.id.edit_plans).performClick()
        AppHost.settle()
        // The last voucher in the copy's iteration order; it must still be unused when the test
        // starts.
        main.findViewById<EditText>(R.id.form_input).setText(vouchers.keys.last())
        main.findViewById<View>(R.id.submit).performClick()
        AppHost.settle()
        (main.top() as ResultBannerController).closeButton.performClick()
        AppHost.settle()
        assertTrue(main.top() is ReviewInitializationController)
        return main
    }

    /** "Like" hands over to the store's review service; when it ends the app returns home. */
    @Test
    fun likeOpensStoreReviewThenHome() {
        val main = reviewPrompt()
        // Once settled, the app must be back on Home with no store screen left on top.
        main.top().view!!.findViewById<View>(R.id.card_primary_button).performClick()
        AppHost.settle()
        assertTrue(main.top() is HomeController)
    }

    /** "Don't like" leads to written feedback (five characters at least), which the server keeps. */
    @Test
    fun dislikeSendsFeedback() {
        val main = reviewPrompt()
        (main.top() as ReviewInitializationController).view!!.findViewById<View>(R.id.card_second_button).performClick()
        AppHost.settle()
        val feedback = (main.top() as ReviewFeedbackController).view!!
        val send = feedback.findViewById<View>(R.id.btn_review_send)
        // Four characters is too short, so the send button stays disabled.
        feedback.findViewById<EditText>(R.id.et_review).setText("Nice")
        assertTrue(!send.isEnabled)
        feedback.findViewById<EditText>(R.id.et_review).setText("Statements are easy to read")
        // Send is clicked only after the longer text has enabled it.
        send.performClick()
        AppHost.settle()
        // The newest review the server holds must be exactly the text sent.
        assertEquals("Statements are easy to read", server.state.reviews.last())
        val result = main.top() as ResultBannerController
        assertEquals(main.getString(R.string.review_send_title), result.binding.textView2.text.toString())
        result.closeButton.performClick()
        AppHost.settle()
        assertTrue(main.top() is HomeController)
    }
}
