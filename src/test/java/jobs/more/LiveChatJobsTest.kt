/*
 * Checks the live chat entry in Help. The count on More's help item adds the chat's badge count
 * from the app's preferences to the account's unread tickets, and the chat entry shows the chat's
 * own count. Opening the chat leaves the tab's stack as it was, so two backs lead through Help to
 * More. The second test makes the server fail during the chat click and checks that back still
 * leads to More.
 */
package jobs.more

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.binding.MenuBinding2
import app.binding.MenuScrollBinding
import lt.telnolor.pildyk_main.PildykApp
import lt.telnolor.pildyk_main.controller.more.help.HelpRootController
import lt.telnolor.pildyk_main.controller.more.main.MoreController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest

/** More → Help → live chat: the chat's unread count on its entry, and the chat opened with a token of the stand-in. */
class LiveChatJobsTest : AppTest() {

    @Test
    fun liveChatShowsItsUnreadCountAndOpensOnAClick() {
        // Unread chat messages, as the chat service left them in the app's preferences.
        ApplicationProvider.getApplicationContext<PildykApp>().preferenceManager.liveChatBadges = 2
        val main = MoreJobsTest.loggedInOnMore()
        val unread = server.state.accounts.getValue("61234567").tickets.count { !it.read }
        val more = MenuScrollBinding.bind(MoreJobsTest.top(main).view!!)
        // For example, with one unread ticket the label reads 3, that is 1 + 2.
        assertEquals((unread + 2).toString(), (more.menuItemSecond.getChildAt(0) as TextView).text.toString())
        more.menuItemSecond.performClick()
        AppHost.settle()
        val help = MenuBinding2.bind((MoreJobsTest.top(main) as HelpRootController).view!!)
        assertEquals(View.VISIBLE, help.liveChatButton.visibility)
        val badge = help.liveChatButton.getChildAt(0) as TextView
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("2", badge.text.toString())

        help.liveChatButton.performClick()
        AppHost.settle()
        main.onBackPressed()
        AppHost.settle()
        assertTrue(MoreJobsTest.top(main) is HelpRootController)
        main.onBackPressed()
        AppHost.settle()
        assertTrue(MoreJobsTest.top(main) is MoreController)
    }

    @Test
    fun withoutAChatTokenTheChatStaysClosed() {
        val main = MoreJobsTest.loggedInOnMore()
        MenuScrollBinding.bind(MoreJobsTest.top(main).view!!).menuItemSecond.performClick()
        AppHost.settle()
        // Maintenance lasts only for the chat click and is turned off again so the back
        // navigation's calls work.
        server.setMaintenance(true)
        MenuBinding2.bind((MoreJobsTest.top(main) as HelpRootController).view!!).liveChatButton.performClick()
        AppHost.settle()
        server.setMaintenance(false)
        main.onBackPressed()
        AppHost.settle()
        // One back reaches More, so nothing was pushed over Help.
        assertTrue(MoreJobsTest.top(main) is MoreController)
    }
}
