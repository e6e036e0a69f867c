/*
 * Walks through the password reset. An empty number is refused on the form, and a valid number
 * gets an SMS whose last six characters are the temporary code. A new password typed twice is then
 * saved on the server. The After method resets that account's password, because other tests log in
 * with the seeded one.
 */
package jobs.signin

import com.google.android.material.textfield.TextInputLayout
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberController
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordController
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import start.AppHost
import start.AppTest

/** Forgot password: number → temporary password from the SMS → new password. */
class ForgotPasswordTest : AppTest() {

    @After
    fun restorePassword() {   // the stand-in outlives the test: others log in with the seed's password
        server.state.accounts["62345678"]!!.password = "Antras456"
    }

    @Test
    fun setsANewPasswordWithTheSmsCode() {
        val main = AppHost.launch()
        main.tap(R.id.login_template_text)
        assertTrue(main.top() is EnterNumberController)
        // Submitting the empty form shows the field error and stays on the number step.
        main.tap(R.id.submit_button_2)
        assertEquals(main.getString(R.string.please_enter_phone_number),
            main.top().view!!.findViewById<TextInputLayout>(R.id.input_layout).error.toString())

        main.type(R.id.input_field, "62345678")
        main.tap(R.id.submit_button_2)
        assertTrue(main.top() is TemporaryPasswordController)
        // lastSms returns the latest text sent to the number, and the code is its final six
        // characters.
        val code = server.lastSms("62345678")!!.takeLast(6)
        main.type(R.id.editText, code)
        main.tap(R.id.submit_button_2)
        assertTrue(main.top() is NewPasswordController)

        // Both fields receive the same new password. emailInput is the first of the two.
        main.type(R.id.emailInput, "Naujas789")
        main.type(R.id.passwordInput, "Naujas789")
        main.tap(R.id.submitButton)
        assertTrue(main.top() is ResultBannerController)
        // The server now holds the new password for the number.
        assertEquals("Naujas789", server.state.accounts["62345678"]!!.password)
    }
}
