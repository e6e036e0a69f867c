/*
 * Drives Compose screens through their semantics trees and classic TextViews through the view
 * tree. Every lookup goes through await, which polls with until while AppHost.settle runs the app.
 * Callers therefore need no waits of their own, and they get an AssertionError listing the texts
 * on screen when nothing matches. Presses call a node's OnClick or SetText action directly and
 * then settle the app. freshFrames must run before a test's first Compose screen.
 */
package jobs.identity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import start.AppHost

/** What a user does on Compose screens, through their semantics (what a screen reader would use). */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object Ui {
    /**
     * Collects every Compose root in the hierarchy, but does not search inside a root, so a root
     * nested in another is left out.
     */
    private fun roots(v: View): List<ViewRootForTest> = when {
        v is ViewRootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the view and all its descendants, parents before children, so lastOrNull picks the
     * match latest in tree order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Compose runs its snapshot and frame work on one process-wide main-thread dispatcher. When a test ends,
     * Robolectric drops the main looper's pending messages, so the dispatcher can stay marked as "dispatch
     * posted" with nothing posted, and no window of a later test recomposes. Each test starts it afresh.
     */
    fun freshFrames() {
        // Takes the dispatcher out of Compose's Main context; the cast fails if that context holds
        // another type.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            // The private flags are cleared by reflection, so their names must match the Compose
            // version in use.
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        // Dispatching an empty task posts a real dispatch again, so queued frame and snapshot work
        // runs.
        main.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** Runs the app until [cond] holds (calls to the stand-in take their time on a busy machine); false if it never does. */
    fun until(cond: () -> Boolean): Boolean {
        // Makes up to 60 rounds of a check followed by three settles, then one last check. A
        // condition that already holds costs no settling.
        repeat(60) { if (cond()) return true; AppHost.settle(3) }
        return cond()
    }

    private fun <T> await(what: String, root: View, get: () -> T?): T {
        var found: T? = null
        // found keeps the value the last successful get returned. On failure the message lists
        // both the Compose labels and the shown TextViews.
        if (!until { get().also { found = it } != null }) throw AssertionError("No $what on screen: ${texts(root)} " +
            views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text })
        return found!!
    }

    /** Taps the shown classic view (button, menu item) whose text is [text]. */
    fun tap(root: View, text: String) {
        // Matches the text exactly, ignoring case, and the last match in tree order wins.
        await("'$text'", root) { views(root).lastOrNull { it is TextView && it.isShown && it.text.toString().equals(text, true) } }.performClick()
        AppHost.settle(10)
    }

    /** Whether a shown classic view or a Compose node carries [text], waiting a while for it. */
    fun seen(root: View, text: String): Boolean =
        until { views(root).any { it is TextView && it.isShown && it.text.contains(text, true) } || texts(root).any { it.contains(text, true) } }

    /**
     * Each root is measured and laid out first so the semantics reflect the latest state. Merged
     * nodes are listed, so a button carries its children's texts.
     */
    fun nodes(root: View): List<SemanticsNode> = roots(root).flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * Joins a node's text, edited text and content description with ' | '. For example, a field
     * labelled 'Code' holding 'abc' gives 'Code | abc'.
     */
    fun label(n: SemanticsNode): String = listOfNotNull(
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
        n.config.getOrNull(SemanticsProperties.EditableText)?.text,
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")).joinToString(" | ")

    fun texts(root: View): List<String> = nodes(root).map(::label).filter { it.isNotBlank() }

    fun find(root: View, text: String): SemanticsNode = await("'$text'", root) { nodes(root).lastOrNull { label(it).contains(text, ignoreCase = true) } }

    /** Presses the enabled button or option that carries [text]. */
    fun click(root: View, text: String) = press(await("enabled '$text'", root) {
        // Matches on containment, ignoring case, so a shorter text also hits a longer label; of
        // the enabled clickable matches, the last one wins.
        nodes(root).lastOrNull { label(it).contains(text, true) && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }
    })

    /** Picks the [index]th radio option of the screen. */
    fun choose(root: View, index: Int) = press(await("option $index", root) {
        // Counts radio buttons in tree order. When there are fewer than index + 1, the result is
        // null and await keeps waiting.
        nodes(root).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }.getOrNull(index)
    })

    private fun press(node: SemanticsNode) {
        // Calls the click action without any touch input; reading the action fails when the node
        // has no OnClick.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle(10)
    }

    /** Types [value] into the [index]th text field of the screen. */
    fun type(root: View, value: String, index: Int = 0) {
        // SetText replaces the whole content of the field rather than appending to it.
        await("field $index", root) { nodes(root).filter { SemanticsActions.SetText in it.config }.getOrNull(index) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        AppHost.settle(5)
    }
}
