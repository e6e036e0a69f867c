/*
 * Helpers that let the statement tests find and drive screens built from both Views and Compose.
 * all walks the View tree. semantics reaches every Compose root under a view and flattens its
 * semantics tree, which composeTexts and tapText then read. banner and showWindow handle the
 * Overview carousel and the window visibility that the game and offer screens depend on.
 */
package jobs.statement

import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Controller
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesAdapter
import lt.telnolor.pildyk_main.model.types.MarketingMessageType
import start.AppHost

/** Every view under this one, in layout order. */
fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/**
 * The window manager marks a shown app's window visible (Robolectric leaves it unmarked), so that views whose
 * drawables wait to be shown (Lottie) start their animations. Robolectric's scroll bars never end their fade in a
 * visible window (its looper then never idles), so a test unmarks it again before a scrolling screen shows.
 */
fun MainActivity.showWindow(shown: Boolean = true) = (window.decorView.parent as ViewRootImpl).dispatchAppVisibility(shown)

/** The screen on top of the activity's router. */
fun MainActivity.top(): Controller = router.backstack.last().controller

/** Logs in and turns the Overview's banner carousel to the first banner of [type]; returns that page's view. */
fun MainActivity.banner(type: MarketingMessageType): View {
    val pager = window.decorView.findViewById<ViewPager>(R.id.tutorial_marketing_pager)
    val adapter = pager.adapter as MarketingMessagesAdapter
    // Throws if no page carries a message of this type.
    val position = (0 until adapter.count).first { adapter.getItem(it).messageType == type }
    pager.currentItem = position
    AppHost.settle(5)
    // Each page has its own router; the page's view is that router's top controller view, which
    // exists only after settling.
    return adapter.getRouter(position)!!.backstack.last().controller.view!!
}

/**
 * Depth-first with the parent before its children, so the first match in tapText is the outermost
 * node showing the text.
 */
private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

/**
 * Unmerged nodes keep each Text separate, so a text inside a clickable row can still be found.
 */
private fun View.semantics() = all().filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

/** The texts a Compose screen under this view shows. */
fun View.composeTexts(): List<String> = semantics().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the Compose node showing [text] (or its clickable parent). */
fun View.tapText(text: String) {
    // Case-insensitive substring match; throws if no node shows the text.
    var n: SemanticsNode? = semantics().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text, true) } }
    // Climbs to the nearest node with a click action; if there is none, n ends as null and the
    // next line throws.
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
    // Settles so the click's work is done before the caller asserts.
    AppHost.settle()
}
