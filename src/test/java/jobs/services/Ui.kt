/*
 * Finds screens across Conductor's nested routers and drives Compose through semantics actions
 * instead of touch input. A node is picked by the text it shows, and then the nearest ancestor
 * with the needed action is invoked. Every lookup first calls laidOut, which lays out each shown
 * Compose root and settles. Only after that is the semantics tree read again, so the lookup sees
 * what the last action produced. ServicesTest pauses frames before each test of the package and
 * closes its screens afterwards.
 */
package jobs.services

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import org.junit.After
import org.junit.Before
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import start.AppHost
import start.AppTest

/** What a user sees and taps, for the tests of this package: views, Compose nodes and screens. */
object Ui {
    /** The topmost shown screen of the given kind in the activity's routers. */
    inline fun <reified T : Controller> screen(main: MainActivity): T? = controllers(main.router).filterIsInstance<T>().lastOrNull()

    /**
     * Depth-first: each backstack entry's controller comes first, then the controllers of its
     * child routers. Later and more deeply nested screens therefore come last, which is what
     * screen() picks.
     */
    fun controllers(r: Router): List<Controller> =
        r.backstack.flatMap { t -> listOf(t.controller) + t.controller.childRouters.flatMap { controllers(it) } }

    /** Visible texts of plain views and Compose nodes under [v]. */
    fun texts(v: View): List<String> = when {
        // Checked before the ViewGroup case because a Compose root is also a view group.
        // EditableText adds the values typed into fields.
        v is RootForTest -> nodes(v).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        // Hidden text views are left out; the Compose case makes no such check.
        v is TextView && v.isShown -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose roots under [v], laid out, with the effects of what that composed run. */
    private fun laidOut(v: View): List<RootForTest> = roots(v).onEach { nodes(it) }.also { AppHost.settle(3) }

    /**
     * The whole subtree of a hidden view is skipped, so a Compose root behind a hidden parent is
     * never found.
     */
    private fun roots(v: View): List<RootForTest> = if (!v.isShown) emptyList() else when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(r: RootForTest): List<SemanticsNode> {
        r.measureAndLayoutForTest()   // lays out what the last frames composed
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(r.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Flips the switch in the row that shows [text] (of the switches by it, the one level with it). */
    fun toggle(v: View, text: String) {
        fun switches(n: SemanticsNode): List<SemanticsNode> =
            if (n.config.getOrNull(SemanticsProperties.ToggleableState) != null) listOf(n) else n.children.flatMap { switches(it) }
        // The last match in pre-order is taken, which favours the deepest and latest node with
        // this exact text.
        val label = laidOut(v).flatMap { nodes(it) }.lastOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        } ?: error("No \"$text\" in ${texts(v)}")
        var n: SemanticsNode? = label
        // Climbs to the smallest ancestor whose subtree holds a switch, that is, the row holding
        // both the label and its switch.
        while (n != null && switches(n).isEmpty()) n = n.parent
        // Among several switches, the one nearest in vertical center wins. A label centred at
        // y=100, with switches at 100 and 300, gets the first.
        switches(n ?: error("No switch by \"$text\"")).minBy { Math.abs(it.boundsInRoot.center.y - label.boundsInRoot.center.y) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }

    /** Types [value] into the Compose text field that shows [hint] (its placeholder or label). */
    fun type(v: View, hint: String, value: String) {
        // A node counts as the field if it, or any of its descendants, shows the hint as its exact
        // text.
        fun has(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == hint } || n.children.any { has(it) }
        val field = laidOut(v).flatMap { nodes(it) }.lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && has(it) }
            ?: error("No field \"$hint\" in ${texts(v)}")
        // SetText replaces the field's whole content with the value.
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        AppHost.settle(5)
    }

    /** Whether the Compose element showing [text] (or its nearest clickable parent) takes taps. */
    fun enabled(v: View, text: String): Boolean {
        var n: SemanticsNode? = laidOut(v).flatMap { nodes(it) }.lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) } }
            ?: error("No \"$text\" in ${texts(v)}")
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // A node counts as enabled when its clickable ancestor lacks the Disabled property.
        return n!!.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    /** Scrolls the Compose list under [v] by [rows] of its rows (the distance between its first two), as an accessibility scroll does. */
    fun scroll(v: View, rows: Float) {
        val list = laidOut(v).flatMap { nodes(it) }.first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        // The row height is the gap between the two topmost children. With tops 0 and 48, rows
        // 74.4 gives a scroll of 48 × 74.4 = 3571.2 px.
        val tops = list.children.map { it.boundsInRoot.top }.sorted()
        // ScrollBy takes x then y, so this scroll is vertical only.
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, (tops[1] - tops[0]) * rows)
        AppHost.settle()
    }

    /** Taps the Compose element showing [text] (or its nearest clickable parent), as an accessibility click does. */
    fun tap(v: View, text: String) {
        // Matches the text ignoring case, or a content description exactly. The last match in
        // pre-order is used.
        val node = laidOut(v).flatMap { nodes(it) }.lastOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text }
        } ?: error("No \"$text\" in ${texts(v)}")
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        (n ?: error("\"$text\" is not clickable")).config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }
}

/**
 * The tests of this package: a tall screen (the Overview stacks its parts), frames that follow the
 * test clock (the order screens' loader animates without end), and the screens closed after each
 * test so that no composition keeps waiting for a frame of the next test.
 */
@Config(qualifiers = "w360dp-h1800dp")
abstract class ServicesTest : AppTest() {
    /**
     * Set by each test when it launches the app; closeTheScreens checks whether it was set before
     * using it.
     */
    lateinit var main: MainActivity

    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun closeTheScreens() {
        // Detaches every view of the window so that no screen of this test stays attached.
        if (::main.isInitialized) (main.window.decorView as android.view.ViewGroup).removeAllViews()
        AppHost.settle(5)
        // Resumes frames for whatever runs after this package's tests.
        ShadowChoreographer.setPaused(false)
    }
}
