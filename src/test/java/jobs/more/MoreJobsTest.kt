/*
 * Tests the More tab after a login and provides the navigation the other More tests share.
 * loggedInOnMore logs in and picks More in the bottom navigation. top reads the controller on top
 * of the home screen's pager router. settings and openSetting open Settings and one of its items.
 * Screens are classic views reached through view bindings, and every click is followed by
 * AppHost.settle so the app's work runs. Results are checked on the views or in the server's
 * account state, which some tests change beforehand.
 */
package jobs.more

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.MenuBinding
import app.binding.MenuScrollBinding
import app.binding.SwitchRowBinding
import app.binding.ToolbarActionBinding
import app.binding.ToolbarLinearBinding
import app.binding.TwoButtonBinding
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.material.bottomnavigation.BottomNavigationView
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.confirmation.ConfirmationController
import lt.telnolor.pildyk_main.controller.home.HomeController
import lt.telnolor.pildyk_main.controller.more.main.MoreController
import lt.telnolor.pildyk_main.controller.more.settings.SettingsController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.AppTest

/** More tab, its social links and the settings' PUK code, from a login through the bottom navigation. */
class MoreJobsTest : AppTest() {

    @Test
    fun moreMenuShowsTheNumberAndTheUnreadBadge() {
        // Marks a ticket unread before login so the badge count is not zero when the menu loads.
        server.state.accounts.getValue("61234567").tickets.first().read = false
        val main = loggedInOnMore()
        val more = MenuScrollBinding.bind(top(main).view!!)
        assertEquals("+370 61234567", more.labelSecondary.text.toString())
        val unread = server.state.accounts.getValue("61234567").tickets.count { !it.read }
        // The badge is the first child of the second menu item.
        assertEquals(unread.toString(), (more.menuItemSecond.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun homeReplacedWhileMoreLoadsItsUnreadCountKeepsTheAppRunning() {
        val main = loggedInOnMore()
        (top(main) as MoreController).onPageChange(0, 4)
        main.router.setRoot(RouterTransaction.with(HomeController()))
        AppHost.settle()
        assertTrue(main.router.backstack.single().controller is HomeController)
    }

    @Test
    fun socialButtonsOpenTheirPages() {
        val main = loggedInOnMore()
        val more = MenuScrollBinding.bind(top(main).view!!)
        more.buttonFirst.performClick()
        // Social links start intents whose data must equal the controller's constants.
        assertEquals(MoreController.FACEBOOK_LINK, shadowOf(main).nextStartedActivity.data.toString())
        more.buttonThird.performClick()
        val tiktok = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tiktok.action)
        assertEquals(MoreController.TIKTOK_LINK, tiktok.data.toString())
    }

    @Test
    fun settingsShowTheAccountsPukAndHideItAgain() {
        val main = loggedInOnMore()
        val settings = settings(main)
        settings.pukItem.performClick()
        AppHost.settle()
        assertTrue(settings.pukItem.isPUKVisible())
        // The shown text must equal the account's PUK exactly.
        assertTrue((settings.pukItem.getChildAt(0) as TextView).text == server.state.accounts.getValue("61234567").puk)
        settings.pukItem.performClick()
        // No settle comes before this check, so hiding happens right on the click.
        assertFalse(settings.pukItem.isPUKVisible())
    }

    @Test
    fun consentsShowTheAccountsAnswersAndSaveAChange() {
        val account = server.state.accounts.getValue("61234567")
        val main = openSetting { it.firstItem }
        val rows = ToolbarLinearBinding.bind(top(main).view!!).headerLayout
        // One row per consent of the account.
        assertEquals(account.consents.size, rows.childCount)
        // Each row wraps a switch row as its first child, and index 1 is the second row.
        val second = SwitchRowBinding.bind((rows.getChildAt(1) as ViewGroup).getChildAt(0))
        assertFalse(second.toggle.isChecked)
        second.toggle.performClick()
        AppHost.settle()
        // The second row's change is stored at consents[2] with the value 1 for turned on.
        assertEquals(1, account.consents[2])
    }

    @Test
    fun aLinkedFacebookAccountIsUnlinkedAfterConfirming() {
        val main = loggedInOnMore()
        val account = server.state.accounts.getValue("61234567")
        // Links the account to a social login on both sides of the server state: under key "2" in
        // the account and as the token's owner.
        account.associations["2"] = "2:fb-token"
        server.state.socialLinks["2:fb-token"] = account.msisdn
        settings(main).thirdItem.performClick()
        AppHost.settle()
        val social = ToolbarActionBinding.bind(top(main).view!!)
        assertEquals(main.getString(R.string.settings_unlink_account), social.facebookButton.text.toString())
        social.facebookButton.performClick()
        AppHost.settle()
        // On this confirmation it is the negative button that unlinks.
        TwoButtonBinding.bind((top(main) as ConfirmationController<*>).view!!).negativeButton.performClick()
        AppHost.settle()
        assertFalse("2" in account.associations)
        assertEquals(main.getString(R.string.social_login_facebook), ToolbarActionBinding.bind(top(main).view!!).facebookButton.text.toString())
    }

    companion object {
        fun settings(main: MainActivity): MenuBinding {
            // menuItemSeventh opens Settings.
            MenuScrollBinding.bind(top(main).view!!).menuItemSeventh.performClick()
            AppHost.settle()
            return MenuBinding.bind((top(main) as SettingsController).view!!)
        }

        /** Logs in and opens the Settings item that [item] picks. */
        fun openSetting(item: (MenuBinding) -> View): MainActivity {
            val main = loggedInOnMore()
            item(settings(main)).performClick()
            AppHost.settle()
            return main
        }

        /**
         * The cast fails unless home is on top of the activity router.
         */
        fun home(main: MainActivity) = main.router.backstack.last().controller as HomeController

        /** The controller on top of the open tab. */
        fun top(main: MainActivity): Controller = home(main).pagerRouter.backstack.last().controller

        fun loggedInOnMore(): MainActivity {
            val main = AppHost.logIn(AppHost.launch())
            // Setting selectedItemId acts like tapping the tab.
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.more
            AppHost.settle()
            // Fails at once when the tab did not open More.
            assertTrue(top(main) is MoreController)
            return main
        }
    }
}
