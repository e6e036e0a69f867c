/*
 * Tests My requests in Help, a Compose screen driven through Ui on the root that screen(main)
 * returns. One test opens an unread ticket and checks that the server marks it read. The other
 * fills the new-request form: it first sends it empty and expects required-field errors and no new
 * ticket. It then sends it filled in and checks the ticket the server stored. The ticket list is
 * shared server state, so the second test restores it in finally.
 */
package jobs.more

import app.binding.MenuBinding2
import app.binding.MenuScrollBinding
import androidx.compose.ui.semantics.SemanticsActions
import jobs.identity.Ui
import jobs.more.SettingsComposeJobsTest.Companion.screen
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatController
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsController
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppHost
import start.AppTest

/** More → Help → My requests: the account's tickets, one opened with its answer, and a new one sent. */
class RequestsJobsTest : AppTest() {

    @Test
    fun myRequestsListTheTicketsAndOpenOneWithItsAnswer() {
        val main = myRequests()
        // The first unread ticket, so the server state must hold at least one.
        val ticket = server.state.accounts.getValue("61234567").tickets.first { !it.read }
        Ui.click(screen(main), ticket.title)
        assertTrue(MoreJobsTest.top(main) is MyRequestsChatController)
        assertTrue(Ui.seen(screen(main), main.getString(R.string.requests_chat_response_title)))
        // Opening the chat marks the ticket read in the server's state.
        assertTrue(ticket.read)
    }

    @Test
    fun aNewRequestOfTheChosenTopicIsSentWithItsFields() {
        val tickets = server.state.accounts.getValue("61234567").tickets
        // A copy of the list, used both to compare and to restore.
        val before = tickets.toList()
        try {
            val main = myRequests()
            Ui.click(screen(main), main.getString(R.string.requests_screen_button_new))
            // The topic and subtopic chosen here make up the new ticket's title.
            Ui.click(screen(main), "Mobile service")
            Ui.click(screen(main), "Service problem")
            assertTrue(MoreJobsTest.top(main) is MyRequestsFormController)

            // Scrolls to the end so Send is on screen, then back up to where the errors show.
            scroll(main, 5000f)
            Ui.click(screen(main), main.getString(R.string.send))
            scroll(main, -5000f)
            assertTrue(Ui.seen(screen(main), main.getString(R.string.required_field)))
            // List equality shows that nothing was added.
            assertEquals(before, tickets)

            // Field 0 gets the phone number and field 1 the description.
            Ui.type(screen(main), "61234567")
            Ui.type(screen(main), "No calls go out since morning", 1)
            scroll(main, 5000f)
            Ui.click(screen(main), main.getString(R.string.send))
            assertTrue(Ui.until { MoreJobsTest.top(main) is MyRequestsController })
            val sent = tickets.last()
            // The title joins the chosen topic and subtopic with ' / '.
            assertEquals(listOf("Mobile service / Service problem", "q1"), listOf(sent.title, sent.questionId))
            // The fields are name–value pairs in form order.
            assertEquals(listOf("phone" to "61234567", "description" to "No calls go out since morning"), sent.fields)
            assertTrue(Ui.seen(screen(main), sent.title))
        } finally {
            // retainAll removes only the tickets added here, and changes nothing when none was
            // sent.
            tickets.retainAll(before)
        }
    }

    /** Scrolls the form by [dy] pixels, as a swipe does. */
    private fun scroll(main: MainActivity, dy: Float) {
        // Scrolls the first scrollable node; a positive dy moves the content downward.
        Ui.nodes(screen(main)).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, dy)
        AppHost.settle(10)
    }

    private fun myRequests(): MainActivity {
        val main = MoreJobsTest.loggedInOnMore()
        MenuScrollBinding.bind(MoreJobsTest.top(main).view!!).menuItemSecond.performClick()
        AppHost.settle()
        // requestsButton opens My requests, and its controller class is checked before returning.
        MenuBinding2.bind(MoreJobsTest.top(main).view!!).requestsButton.performClick()
        AppHost.settle()
        assertTrue(MoreJobsTest.top(main) is MyRequestsController)
        return main
    }
}
