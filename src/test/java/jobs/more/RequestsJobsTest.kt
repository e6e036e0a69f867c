package jobs.more

import app.binding.MenuBinding2
import app.binding.MenuScrollBinding
import jobs.identity.Ui
import jobs.more.SettingsComposeJobsTest.Companion.screen
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatController
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsController
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest

/** More → Help → My requests: the account's tickets, and one opened with its answer. */
class RequestsJobsTest : AppTest() {

    @Test
    fun myRequestsListTheTicketsAndOpenOneWithItsAnswer() {
        val main = myRequests()
        val ticket = server.state.accounts.getValue("61234567").tickets.first { !it.read }
        Ui.click(screen(main), ticket.title)
        assertTrue(MoreJobsTest.top(main) is MyRequestsChatController)
        assertTrue(Ui.seen(screen(main), main.getString(R.string.requests_chat_response_title)))
        assertTrue(ticket.read)
    }

    private fun myRequests(): MainActivity {
        val main = MoreJobsTest.loggedInOnMore()
        MenuScrollBinding.bind(MoreJobsTest.top(main).view!!).menuItemSecond.performClick()
        AppHost.settle()
        MenuBinding2.bind(MoreJobsTest.top(main).view!!).requestsButton.performClick()
        AppHost.settle()
        assertTrue(MoreJobsTest.top(main) is MyRequestsController)
        return main
    }
}
