/*
 * Drives the whole sign-up flow for one number through the real screens. After each step it checks
 * both the top screen and the server's shared state. Every tap or broadcast is followed by a
 * settle, so the app's server calls and screen changes finish before an assertion reads them. The
 * steps must come in order: the SMS step must succeed before the password step appears, and a
 * password must be stored before the Facebook link can be made.
 */
package jobs.signin

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordController
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialController
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.AppTest

/** Registration by SMS: number → temporary password read from the SMS → new password → link Facebook. */
class RegistrationTest : AppTest() {

    /**
     * Runs after every test, even a failing one. It resets the password to null and removes both
     * sides of the Facebook link, so registration can start over from scratch.
     */
    @After
    fun unregister() {   // the stand-in outlives the test: others register this number too
        server.state.accounts["63456789"]!!.apply { password = null; associations.clear() }
        server.state.socialLinks.remove("2:fb-63456789")
    }

    @Test
    fun registersWithTheSmsCodeAndLinksFacebook() {
        val main = AppHost.launch()
        main.tap(R.id.please_create_one)
        main.type(R.id.editInput, "63456789")
        main.tap(R.id.continueButton)
        assertTrue(main.top() is RegistrationTemporaryPasswordController)

        // Play services (which holds the broadcast's permission) hands over the SMS with the user's consent.
        shadowOf(main.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // This intent only has to be handed to the app. The app starts it for result, which gives
        // the test a pending request to answer below.
        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")
        // The broadcast reaches the app only because the permission was granted just above. It
        // carries a success status and the consent intent the app must launch.
        main.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        AppHost.settle()
        // Fails if the broadcast did not make the app start an activity for result.
        val started = shadowOf(main).nextStartedActivityForResult
        // Answers as if the user allowed reading the message. The message is the SMS the server
        // really sent to this number, so the temporary password in it matches the server's.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, server.lastSms("63456789")))
        AppHost.settle()
        assertTrue(main.top() is RegistrationNewPasswordController)

        // Here emailInput takes the repeated password. The two values differ in one character, so
        // the app must stop before calling the server.
        main.type(R.id.passwordInput, "Pirmas123")
        main.type(R.id.emailInput, "Pirmas124")
        main.tap(R.id.submitButton)
        assertEquals(main.getString(R.string.password_repeat_not_equal),
            main.top().view!!.findViewById<TextInputLayout>(R.id.emailLayout).error.toString())
        // A null password proves the mismatch never reached the server.
        assertNull(server.state.accounts["63456789"]!!.password)

        main.type(R.id.emailInput, "Pirmas1")         // the repeat first, so the short password goes out: the server refuses it
        main.type(R.id.passwordInput, "Pirmas1")
        main.tap(R.id.submitButton)
        // The step stays the same: the refusal comes back as the generic error dialog, not as a
        // field error.
        assertTrue(main.top() is RegistrationNewPasswordController)
        assertEquals(main.getString(R.string.error_unknown), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertNull(server.state.accounts["63456789"]!!.password)

        // With matching values of enough length, the server stores the password and the flow moves
        // on to linking a social account.
        main.type(R.id.passwordInput, "Pirmas123")
        main.type(R.id.emailInput, "Pirmas123")
        main.tap(R.id.submitButton)
        assertTrue(main.top() is RegisterSocialController)
        assertEquals("Pirmas123", server.state.accounts["63456789"]!!.password)

        // The primary button starts Facebook's login for result; facebookAnswers completes it with
        // token fb-63456789.
        main.tap(R.id.primaryButton)
        facebookAnswers(main, "fb-63456789")
        assertTrue(main.top() is ResultBannerController)
        // The link is keyed as provider and token joined by a colon, and it points back to the
        // number; the @After removes it again.
        assertEquals("63456789", server.state.socialLinks["2:fb-63456789"])
    }
}
