/*
 * Checks social login against server-side links between a provider token and a number, writing
 * those links straight into shared server state. A token with no link must leave the user on the
 * login screen with an error; a linked one must reach Home. Links are added per test and removed
 * in the @After, so tests never see each other's links.
 */
package jobs.signin

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.login.LoginController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.AppTest

/** Log in with a Facebook or Google account that is linked to a number. */
class SocialLoginTest : AppTest() {

    @After
    fun unlink() {   // the stand-in outlives the test
        // Removes both sides that link writes: the account's associations, and every link key
        // ending in this number, such as 2:fb-61234567.
        server.state.accounts["61234567"]!!.associations.clear()
        server.state.socialLinks.keys.removeAll { it.endsWith("-61234567") }
    }

    private fun link(provider: String, token: String, msisdn: String) {
        // Writes both the token-to-number link and the account's record of it. link("1",
        // "g-61234567", "61234567") maps key 1:g-61234567 to 61234567 and sets associations["1"]
        // to that same key.
        server.state.socialLinks["$provider:$token"] = msisdn
        server.state.accounts[msisdn]!!.associations[provider] = "$provider:$token"
    }

    @Test
    fun facebookAccountNotLinkedIsRefusedAndLinkedOneLogsIn() {
        val main = AppHost.launch()
        main.tap(R.id.btn_signup)
        facebookAnswers(main, "fb-nobody")
        assertTrue(main.top() is LoginController)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.label_error_no_card_stored),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Dismisses the error so the second tap starts a fresh login.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The token is linked only now, so the same button gets a different answer from the server
        // this time.
        link("2", "fb-61234567", "61234567")
        main.tap(R.id.btn_signup)
        facebookAnswers(main, "fb-61234567")
        assertTrue(main.top() is HomeController)
    }

    @Test
    fun googleAccountLogsIn() {
        // Linked before launch, because the whole login runs within one tap and its answer.
        link("1", "g-61234567", "61234567")
        val main = AppHost.launch()
        main.tap(R.id.btn_signin)
        googleAnswers(main, "g-61234567")
        assertTrue(main.top() is HomeController)
    }
}
