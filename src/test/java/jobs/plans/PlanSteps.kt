/*
 * Drives the plan screens of a running MainActivity the way a user would. Android views are found
 * by a depth-first walk from a root view. Compose nodes are found by walking the unmerged
 * semantics tree of each Compose root met on that walk. Conductor's backstacks give the screen on
 * top. Each action is followed by AppHost.settle, and every later lookup starts again from
 * top(main) or the window, so it sees the screen the action led to.
 */
package jobs.plans

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.viewpager.RouterPagerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController
import start.AppHost

/** What a user does on the plan screens: tabs, taps on views and on Compose nodes, the top screen. */
object PlanSteps {
    /** The top controller of the visible screen: the activity's router, or inside Home the current tab's router. */
    fun top(main: MainActivity): Controller {
        val c = main.router.backstack.last().controller
        // Only a screen whose view holds a ViewPager has its own page routers. With no view or no
        // pager, the activity's top controller is the answer.
        val pager = c.view?.let { views(it) { v -> v is ViewPager }.firstOrNull() } as ViewPager? ?: return c
        // With the pager on its second page, currentItem is 1, so the answer is the last
        // controller of the router behind page 1.
        return (pager.adapter as RouterPagerAdapter).getRouter(pager.currentItem)!!.backstack.last().controller
    }

    /**
     * Setting selectedItemId on the first BottomNavigationView goes through the same selection
     * listener a tap on that item does.
     */
    fun tab(main: MainActivity, id: Int) {
        (views(main.window.decorView) { it is BottomNavigationView }.first() as BottomNavigationView).selectedItemId = id
        AppHost.settle()
    }

    /** The Plans tab → a category card → the plans picked in its list → the order preview. */
    fun preview(main: MainActivity, card: Int, vararg plans: String) {
        tab(main, R.id.plan)
        // top(main) is read again after every step because each click can push a new controller.
        click(top(main).view!!.findViewById(card))
        // Plans are picked in the order given, each from the first RecyclerView of the current top
        // screen.
        for (plan in plans) tapRow(views(top(main).view!!) { it is RecyclerView }.first() as RecyclerView, plan)
        click(top(main).view!!.findViewById(R.id.orderButton))
        // Throws IllegalStateException if the order button led anywhere but the order preview.
        check(top(main) is OrderPreviewController)
    }

    fun click(view: View) { view.performClick(); AppHost.settle() }

    /** Every view under [root] that [match] accepts, in layout order. */
    fun views(root: View, match: (View) -> Boolean): List<View> =
        listOfNotNull(root.takeIf(match)) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), match) } } ?: emptyList())

    /** The texts of the Android text views under [root]. */
    fun viewTexts(root: View): List<String> = views(root) { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Scrolls [list] to the row showing [text] and taps the row, as a user does. */
    fun tapRow(list: RecyclerView, text: String) {
        val seen = mutableListOf<String>()
        // Positions are tried one at a time because a RecyclerView binds only the rows near its
        // visible area.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            AppHost.settle(3)
            // A position that still has no bound row after scrolling is skipped rather than
            // counted as a miss.
            val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            // Content descriptions count as well as texts, so a row that shows only icons can
            // still match.
            val shown = viewTexts(row) + views(row) { it.contentDescription != null }.map { it.contentDescription.toString() }
            // This is a substring match: the given text only has to appear inside one of the row's
            // strings.
            if (shown.any { text in it }) return click(row)
            // Each row's strings, joined by |, are kept only for the error message.
            seen += shown.joinToString("|")
        }
        error("No row shows $text: $seen")
    }

    /**
     * Pre-order: the node first, then all of its descendants.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Reads the unmerged tree, so a child's text is listed on its own rather than merged into its
     * clickable parent.
     */
    fun texts(root: View): List<String> = views(root) { it is ViewRootForTest }.flatMap { v ->
        nodes((v as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** Clicks the Compose node whose text (or its own) contains [text], as a tap on it does. */
    fun tapText(root: View, text: String) {
        // Takes the first node in pre-order whose text contains the given text, ignoring case.
        // first() throws NoSuchElementException if no node matches.
        val node = views(root) { it is ViewRootForTest }.flatMap { nodes((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text, ignoreCase = true) } }
        var n: SemanticsNode? = node
        // A text node is seldom clickable itself, so the walk climbs to the nearest ancestor that
        // carries an OnClick action.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }
}
