/*
 * Drives the two-step password change through the Compose screens' semantics. It opens the second
 * settings entry, types into fields and clicks buttons by their label through the Ui helpers, and
 * checks which controller is on top of the open tab after each step. The second test changes the
 * live server account's password and passwordChanged, so it restores both in finally, which keeps
 * the seeded login working for the tests that run after it. The companion's screen() is shared
 * with the other More tests, which import it.
 */
package jobs.more

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import jobs.identity.Ui
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordController
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest

/** The password change, old then new, driven through the Compose screens' semantics. */
class SettingsComposeJobsTest : AppTest() {

    @Test
    fun passwordChangeChecksTheOldPasswordBeforeTheNewOne() {
        // The second item is the entry that opens the old-password step, as the next assertion
        // requires.
        val main = MoreJobsTest.openSetting { it.secondItem }
        assertTrue(MoreJobsTest.top(main) is ChangeOldPasswordController)
        // A wrong old password must keep the flow on the first screen and show invalidPassword;
        // only the seeded password moves on to the new-password controller.
        Ui.type(screen(main), "Wrong123")
        Ui.click(screen(main), main.getString(R.string.next))
        assertTrue(Ui.seen(screen(main), main.getString(R.string.invalidPassword)))

        Ui.type(screen(main), "Slaptas123")
        Ui.click(screen(main), main.getString(R.string.next))
        assertTrue(MoreJobsTest.top(main) is ChangeNewPasswordController)
    }

    @Test
    fun aNewPasswordIsCheckedThenSaved() {
        // This is the server's own account object, so the password the app saves shows up here
        // directly; the old passwordChanged value is captured so finally can put it back.
        val account = server.state.accounts.getValue("61234567")
        val changed = account.passwordChanged
        try {
            val main = MoreJobsTest.openSetting { it.secondItem }
            Ui.type(screen(main), "Slaptas123")
            Ui.click(screen(main), main.getString(R.string.next))
            assertTrue(MoreJobsTest.top(main) is ChangeNewPasswordController)

            // too weak: Continue stays off, and leaving the field names the fault
            focus(main, 0)
            Ui.type(screen(main), "abc1")
            // Typing without an index filled only the first field; the confirmation field, the
            // second SetText node, must still be empty.
            assertEquals("", fields(main)[1].config[SemanticsProperties.EditableText].text)
            assertTrue(SemanticsProperties.Disabled in Ui.find(screen(main), main.getString(R.string.Continue)).config)
            // The too-weak message is expected only once the first field loses focus, so focus
            // moves to the confirmation field before the check.
            focus(main, 1)
            assertTrue(Ui.seen(screen(main), main.getString(R.string.ChangePasswordFieldErrorTooWeak)))

            Ui.type(screen(main), "Naujas456")
            Ui.type(screen(main), "Naujas457", 1)
            Ui.click(screen(main), main.getString(R.string.Continue))
            assertTrue(Ui.seen(screen(main), main.getString(R.string.ChangePasswordFieldErrorMismatch)))
            // The passwords match but equal the old one, so the server-side password must stay the
            // seeded value, as checked a few lines below.
            Ui.type(screen(main), "Slaptas123")
            Ui.type(screen(main), "Slaptas123", 1)
            Ui.click(screen(main), main.getString(R.string.Continue))
            assertTrue(Ui.seen(screen(main), main.getString(R.string.ChangePasswordFieldErrorSameAsOldPassword)))
            assertEquals("Slaptas123", account.password)

            Ui.type(screen(main), "Naujas456")
            Ui.type(screen(main), "Naujas456", 1)
            Ui.click(screen(main), main.getString(R.string.Continue))
            // Ui.until waits because the save goes to the server before the result banner is
            // pushed.
            assertTrue(Ui.until { MoreJobsTest.top(main) is ResultBannerController })
            assertTrue(Ui.seen(screen(main), main.getString(R.string.password_updated)))
            assertEquals("Naujas456", account.password)
        } finally {
            // Puts back the seeded password that the other tests log in with.
            account.password = "Slaptas123"
            account.passwordChanged = changed
        }
    }

    /**
     * Text fields are the semantics nodes that accept SetText, in the order Ui.nodes returns them;
     * here index 0 is the new password and index 1 its confirmation.
     */
    private fun fields(main: MainActivity) = Ui.nodes(screen(main)).filter { SemanticsActions.SetText in it.config }

    /** Moves the focus to the [index]th text field, as a tap on it does. */
    private fun focus(main: MainActivity, index: Int) {
        // The !! requires the node to expose RequestFocus. The settle lets the focus change and
        // the recomposition it causes run before the next step reads the screen.
        fields(main)[index].config[SemanticsActions.RequestFocus].action!!.invoke()
        AppHost.settle(5)
    }

    companion object {
        /** The view of the screen on top of the open tab. */
        fun screen(main: MainActivity): View = MoreJobsTest.top(main).view!!
    }
}
