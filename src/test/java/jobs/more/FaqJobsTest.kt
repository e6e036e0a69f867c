/*
 * Checks the FAQ screens against the server's help tree. In that tree a topic's second item is its
 * shown title and its third item is its questions; a question's first item is the key of its
 * answer in helpContent. The tests open the FAQ from More through Help. They read and tap list
 * rows by the label of each row's first TextView. They check the answer by the data loaded into
 * the WebView with a base URL. The second test makes the answer request fail and checks that the
 * answer is fetched when the question opens again.
 */
package jobs.more

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.MenuBinding2
import app.binding.MenuScrollBinding
import app.binding.ToolbarWebBinding
import jobs.statement.all
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.more.help.HelpRootController
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqCategoriesController
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqPreviewController
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqSubcategoriesController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import start.AppHost
import start.AppTest

/** More → Help → FAQ: the topics of the stand-in, a topic's questions and a question's answer. */
class FaqJobsTest : AppTest() {

    @Test
    fun faqLeadsFromATopicToTheAnswerOfAQuestion() {
        val main = faq()
        val topics = server.state.helpTree
        assertTrue(MoreJobsTest.top(main) is FaqCategoriesController)
        // Compared in order, so the rows must show the topics in the server's order. Only rows
        // laid out as children are counted.
        assertEquals(topics.map { it.second }, rows(main))

        open(main, topics[1].second)
        assertTrue(MoreJobsTest.top(main) is FaqSubcategoriesController)
        assertEquals(topics[1].third.map { it.second }, rows(main))

        open(main, topics[1].third[0].second)
        val web = ToolbarWebBinding.bind((MoreJobsTest.top(main) as FaqPreviewController).view!!).webView
        // The loaded data must contain the answer text; the page may wrap it in more markup.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains(server.state.helpContent.getValue(topics[1].third[0].first)))
    }

    @Test
    fun anAnswerTheServerFailsToGiveIsLoadedWhenTheQuestionOpensAgain() {
        val main = faq()
        val topic = server.state.helpTree[0]
        open(main, topic.second)
        // Maintenance starts only after the question list has loaded, so only the answer's request
        // fails.
        server.setMaintenance(true)
        open(main, topic.third[1].second)
        val web = ToolbarWebBinding.bind((MoreJobsTest.top(main) as FaqPreviewController).view!!).webView
        // When the answer fails, nothing is loaded into the WebView.
        assertNull(shadowOf(web).lastLoadDataWithBaseURL)

        server.setMaintenance(false)
        // Back returns to the question list; reopening the question builds a new controller, which
        // fetches the answer again.
        main.onBackPressed()
        AppHost.settle()
        open(main, topic.third[1].second)
        val again = ToolbarWebBinding.bind((MoreJobsTest.top(main) as FaqPreviewController).view!!).webView
        assertTrue(shadowOf(again).lastLoadDataWithBaseURL.data.contains(server.state.helpContent.getValue(topic.third[1].first)))
    }

    private fun faq(): MainActivity {
        val main = MoreJobsTest.loggedInOnMore()
        // On More, menuItemSecond opens Help, where faqButton opens the topic list.
        MenuScrollBinding.bind(MoreJobsTest.top(main).view!!).menuItemSecond.performClick()
        AppHost.settle()
        MenuBinding2.bind((MoreJobsTest.top(main) as HelpRootController).view!!).faqButton.performClick()
        AppHost.settle()
        return main
    }

    /**
     * single fails the test unless the screen holds exactly one RecyclerView.
     */
    private fun list(main: MainActivity) = MoreJobsTest.top(main).view!!.all().filterIsInstance<RecyclerView>().single()

    /**
     * A row's label is its first TextView in tree order.
     */
    private fun label(row: View) = row.all().filterIsInstance<TextView>().first().text.toString()

    /** The labels of the list rows on screen. */
    private fun rows(main: MainActivity): List<String> = list(main).let { l -> (0 until l.childCount).map { label(l.getChildAt(it)) } }

    /** Taps the row labelled [title]. */
    private fun open(main: MainActivity, title: String) {
        // single also fails when no laid-out row has the title or when two rows share it.
        list(main).let { l -> (0 until l.childCount).map { l.getChildAt(it) }.single { label(it) == title } }.performClick()
        AppHost.settle()
    }
}
