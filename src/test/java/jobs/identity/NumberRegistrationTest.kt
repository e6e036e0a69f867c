/*
 * Logs in and opens number registration from the More tab, then checks the owner's details shown
 * there. It then registers another number by PUK and checks that the server marked that
 * registration done. Classic views are clicked by id and settled by hand, while Compose screens
 * are driven through Ui.
 */
package jobs.identity

import android.view.View
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import start.AppHost
import start.AppTest

/** More → Number registration: the owner's data, and the registration of the logged-in number. */
class NumberRegistrationTest : AppTest() {

    /**
     * Runs before each test so that Compose windows recompose; see Ui.freshFrames.
     */
    @Before
    fun frames() = Ui.freshFrames()

    @Test
    fun showsTheOwnerAndRegistersTheNumberByPuk() {
        val main = AppHost.logIn(AppHost.launch())
        val root = main.window.decorView
        assertTrue(Ui.until { main.router.backstack.last().controller is HomeController })
        root.findViewById<View>(R.id.more).performClick()
        AppHost.settle()
        root.findViewById<View>(R.id.missions_menu).performClick()   // "Number registration"
        AppHost.settle()
        // Ui.find fails the test when the text never appears, so these two lines act as
        // assertions.
        Ui.find(root, "Jonas Jonaitis")
        Ui.find(root, "3******1236")

        Ui.click(root, main.getString(R.string.register))
        Ui.type(root, "61234567")
        Ui.click(root, main.getString(R.string.next))
        // Option index 2 is the PUK proof, as in IdentificationTest.
        Ui.choose(root, 2)
        Ui.click(root, main.getString(R.string.next))
        Ui.type(root, "12345678")
        Ui.click(root, main.getString(R.string.common_next_action))
        // The confirmation's action is a classic view, hence tap.
        Ui.tap(root, main.getString(R.string.common_good))
        assertTrue(Ui.until { main.router.backstack.last().controller is RegistrationController })
        // last picks the newest registration of the number if there are several.
        val registration = server.state.registrations.values.last { it.msisdn == "61234567" }
        assertTrue(registration.done)
    }
}
