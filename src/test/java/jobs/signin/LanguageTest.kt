/*
 * Switches the language from the login footer and from Settings. The test checks the selection
 * mark, the footer label, and that ApiTranslations answers with the new language's text. That
 * answer shows the texts were fetched from the server and kept.
 */
package jobs.signin

import android.view.View
import android.widget.TextView
import app.translations.ApiTranslations
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.language.LanguageChangeController
import lt.telnolor.pildyk_main.controller.login.LoginController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest

/** Change the language from the login screen's footer: the server's texts for it are fetched and kept. */
class LanguageTest : AppTest() {

    @Test
    fun switchesToEnglishFromTheLoginFooter() {
        val main = AppHost.launch()
        main.tap(R.id.btn_top)
        assertTrue(main.top() is LanguageChangeController)
        main.tap(R.id.button_ln_en)
        assertEquals(View.VISIBLE, main.top().view!!.findViewById<View>(R.id.iv_en_check).visibility)
        // The translation is read after the switch and must now be the English text for the key.
        assertEquals("Wrong number or password", ApiTranslations().translate("WebApi.BadCredentials"))

        main.onBackPressed()
        AppHost.settle()
        assertTrue(main.top() is LoginController)
        // The footer label shows the code of the chosen language.
        assertEquals("EN", main.top().view!!.findViewById<TextView>(R.id.btn_text).text.toString())
    }

    @Test
    fun switchesToRussianFromSettingsAndReloadsHome() {
        val main = AppHost.logIn(AppHost.launch())
        val home = main.top()
        openMore(main)
        main.tap(R.id.logout_menu)   // Settings
        main.tap(R.id.language_picker_item)
        // The Russian button is looked up across the whole activity window.
        main.findViewById<View>(R.id.button_ln_ru).performClick()
        AppHost.settle()
        // Home is rebuilt as a new controller instance, not the one shown before.
        assertTrue(main.top() is HomeController && main.top() !== home)
        // After the rebuild, the translation must be the Russian text for the key.
        assertEquals("Неверный номер или пароль", ApiTranslations().translate("WebApi.BadCredentials"))
    }
}
