/*
 * GraphicsMode NATIVE makes Robolectric draw real pixels, so the saved screenshots show the
 * rendered screens. Both checks read the top of the activity's own router, so dialogs and child
 * controllers do not affect them. The consent check runs inside launch through its atConsent hook,
 * before the box is ticked.
 */
package start

import android.view.View
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.login.LoginController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start: PildykApp and the launcher SplashActivity against stubs/server, through the
 * consent dialog (Accept off until its box is ticked) to the login screen and, with the stand-in's credentials, to the home screen.
 * Both screens are saved as PNGs under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test
    fun startsOnTheLoginScreenAndLogsIn() {
        // Accept waits for the consent's box
        val main = AppHost.launch { assertFalse(it.findViewById<View>(R.id.pildyk_mobile_accept_button).isEnabled) }
        assertTrue(main.router.backstack.last().controller is LoginController)
        AppHost.save(main.window.decorView, "start-login.png")

        AppHost.logIn(main)
        assertTrue(main.router.backstack.last().controller is HomeController)
        AppHost.save(main.window.decorView, "start-home.png")
    }
}
