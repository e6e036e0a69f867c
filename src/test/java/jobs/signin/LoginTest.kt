/*
 * Tests that drive the login screen through AppHost.logIn against the server that AppTest starts.
 * The first test checks the form's own field errors, then a refused wrong password that leaves the
 * screen, the error banner and the server's session count unchanged. It then begins a
 * registration, backs out to login and signs in with the SMS's temporary password, which must open
 * the new-password step. The second test checks that the stored password preference never holds
 * the plain text, yet the login form gets the password back after a log-out.
 */
package jobs.signin

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.login.LoginController
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest

/**
 * The login form's own checks, a wrong password that the server refuses, a login whose token asks to finish registration,
 * and the remembered password: kept sealed, filled back into the form after a log-out.
 */
class LoginTest : AppTest() {

    @Test
    fun formChecksFieldsAndShowsServerRefusal() {
        val main = AppHost.launch()
        val root = main.window.decorView
        val phoneLayout = root.findViewById<TextInputLayout>(R.id.mail_input_text_layout)
        val passwordLayout = root.findViewById<TextInputLayout>(R.id.template_text_layout)
        // The count is taken before any attempt, so the later check proves the refused login
        // opened no session.
        val sessions = server.state.sessions.size

        AppHost.logIn(main, phone = "", password = "")
        assertEquals(main.getString(R.string.label_finish_form_error), phoneLayout.error)
        assertEquals(main.getString(R.string.label_finish_form_error), passwordLayout.error)

        // "6123456" has seven digits, one short of the eight-digit number used elsewhere, so only
        // the phone format check fails.
        AppHost.logIn(main, phone = "6123456", password = "Slaptas123")
        assertEquals(main.getString(R.string.label_enter_phone_number_number_format), phoneLayout.error)
        // The password error from the empty attempt must clear once a password is given.
        assertNull(passwordLayout.error)

        // The banner starts hidden, so its later visibility comes from the server's refusal alone.
        assertEquals(View.GONE, root.findViewById<View>(R.id.error_message).visibility)
        AppHost.logIn(main, phone = "61234567", password = "Neteisingas1")
        assertTrue(main.router.backstack.last().controller is LoginController)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.error_message).visibility)
        assertEquals(main.getString(R.string.phone_pass_error_message),
            root.findViewById<TextView>(R.id.phone_pass_error_message_text).text.toString())
        assertEquals(sessions, server.state.sessions.size)

        // A registration that awaits its new password: its SMS's temporary password logs in, and the token's flag opens that step.
        main.tap(R.id.please_create_one)
        main.type(R.id.editInput, "63456789")
        main.tap(R.id.continueButton)
        // Pressing back, with settle() after each press, unwinds the registration screens until
        // login is on top; if login never returns, the loop does not end.
        while (main.top() !is LoginController) { main.onBackPressed(); AppHost.settle() }
        // The temporary password is the SMS's last six characters; !! fails the test if no SMS
        // went to that number.
        AppHost.logIn(main, phone = "63456789", password = server.lastSms("63456789")!!.takeLast(6))
        assertTrue(main.top() is RegistrationNewPasswordController)
    }

    @Test
    fun remembersPasswordSealed() {
        val main = AppHost.logIn(AppHost.launch())
        val stored = main.getSharedPreferences("app_storage", Context.MODE_PRIVATE).getString("password", null)!!
        // contains() rather than equality, so the plain password wrapped inside a longer value
        // still fails; the message shows what was stored.
        assertFalse("password stored as \"$stored\"", stored.contains("Slaptas123"))

        logOut(main)
        assertTrue(main.top() is LoginController)
        // The form gets the plain password back, so the app must be able to unseal the stored
        // value.
        assertEquals("Slaptas123", main.top().view!!.findViewById<EditText>(R.id.template_text).text.toString())
    }
}
