package jobs.more

import android.view.View
import jobs.identity.Ui
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordController
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordController
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest

/** The password change's check of the old password, driven through the Compose screen's semantics. */
class SettingsComposeJobsTest : AppTest() {

    @Test
    fun passwordChangeChecksTheOldPasswordBeforeTheNewOne() {
        val main = MoreJobsTest.loggedInOnMore()
        MoreJobsTest.settings(main).secondItem.performClick()
        AppHost.settle()
        assertTrue(MoreJobsTest.top(main) is ChangeOldPasswordController)
        Ui.type(screen(main), "Wrong123")
        Ui.click(screen(main), main.getString(R.string.next))
        assertTrue(Ui.seen(screen(main), main.getString(R.string.invalidPassword)))

        Ui.type(screen(main), "Slaptas123")
        Ui.click(screen(main), main.getString(R.string.next))
        assertTrue(MoreJobsTest.top(main) is ChangeNewPasswordController)
    }

    companion object {
        /** The view of the screen on top of the open tab. */
        fun screen(main: MainActivity): View = MoreJobsTest.top(main).view!!
    }
}
