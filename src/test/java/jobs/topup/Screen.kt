/*
 * Lets the payment tests act as a user under Robolectric. It finds controllers across nested
 * routers and views by class, reads every visible text from both views and Compose semantics, taps
 * Compose nodes by text, and completes a payment page. Every action ends with settle, so the next
 * lookup sees finished network calls and laid-out Compose content. payOnPage downloads the loaded
 * URL itself, so it needs the stub server to serve that page.
 */
package jobs.topup

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.bluelinelabs.conductor.Controller
import java.net.URL
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import org.robolectric.Shadows.shadowOf
import start.AppHost

/** What a user sees and taps (views and Compose content), and what the device's browser does with a payment page. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object Screen {
    /** AppHost.launch and logIn. */
    fun logIn(phone: String = "61234567", password: String = "Slaptas123"): MainActivity =
        AppHost.logIn(AppHost.launch(), phone, password)

    /** Taps a bottom-navigation tab. */
    fun tab(main: MainActivity, id: Int) {
        main.window.decorView.findViewById<View>(id).performClick()
        settle(main)
    }

    /** Every controller in the activity's routers and their child routers. */
    fun controllers(main: MainActivity): List<Controller> {
        // Depth-first and bottom to top: a controller comes before its child routers' controllers.
        // So last() favours later backstack entries and, within one, the deepest child.
        fun all(c: Controller): List<Controller> = listOf(c) + c.childRouters.flatMap { r -> r.backstack.flatMap { all(it.controller) } }
        return main.router.backstack.flatMap { all(it.controller) }
    }

    /**
     * Throws NoSuchElementException when no controller of type T is present.
     */
    inline fun <reified T : Controller> controller(main: MainActivity): T = controllers(main).filterIsInstance<T>().last()

    /**
     * Pre-order walk of the view tree, including v itself when it has the type.
     */
    fun <T : View> views(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

    /**
     * Compose hosts implement RootForTest, which gives access to their layout and semantics.
     */
    private fun roots(root: View) = views(root, View::class.java).filterIsInstance<RootForTest>()

    /** AppHost.settle, and the layout pass of Compose content that Robolectric, drawing no frames, leaves to the test host. */
    fun settle(main: MainActivity) {
        // Each round runs the looper, then measures and lays out every Compose root. Work posted
        // by one layout is run in the next round, and the final settle runs what the last layout
        // posted.
        repeat(3) { AppHost.settle(10); roots(main.window.decorView).forEach { it.measureAndLayoutForTest() } }
        AppHost.settle(10)
    }

    /**
     * With merging off, each text node stays separate, so tap can match the exact node and climb
     * to its clickable ancestor.
     */
    private fun nodes(root: View): List<SemanticsNode> = roots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /**
     * The label joins a node's texts and content descriptions with spaces. Nodes with neither give
     * a blank label, which texts drops.
     */
    private fun SemanticsNode.label() = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** Every text shown: Compose texts and descriptions, and shown text views. */
    fun texts(main: MainActivity): List<String> = nodes(main.window.decorView).map { it.label() }.filter { it.isNotBlank() } +
        views(main.window.decorView, TextView::class.java).filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

    /** Taps the Compose element showing [text] (the nearest clickable around it); it must be enabled. */
    fun tap(main: MainActivity, text: String) {
        // Takes the first node in semantics order whose label contains text. The error lists every
        // shown text to help diagnose.
        var node: SemanticsNode? = nodes(main.window.decorView).firstOrNull { it.label().contains(text) } ?: error("No \"$text\" in ${texts(main)}")
        // Climbs to the nearest ancestor with an OnClick action. If there is none, node becomes
        // null and the !! below throws.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        check(!node!!.config.contains(SemanticsProperties.Disabled)) { "\"$text\" is disabled" }
        // Runs the click action directly, not a touch event, so clickable areas and overlaps play
        // no part.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle(main)
    }

    /** The payment page that the app's web view loaded: the browser opens it and its script calls the app's JavaScript interface. */
    fun payOnPage(main: MainActivity) {
        val web = views(main.window.decorView, WebView::class.java).single()
        // Robolectric's WebView fetches nothing, so the page is read over HTTP from the last URL
        // the app loaded.
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        // Captures the callback's three arguments: a number and two single-quoted strings. The !!
        // fails if the page holds no such call.
        val call = Regex("""mobileApplication\.onFinishedPaymentCallback\((\d+), '([^']*)', '([^']*)'\)""").find(page)!!.groupValues
        val bridge = shadowOf(web).getJavascriptInterface("mobileApplication")
        // The interface object is called by reflection with the parsed arguments, as the page
        // script would. isAccessible allows a non-public class.
        bridge.javaClass.getMethod("onFinishedPaymentCallback", Int::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, call[1].toInt(), call[2], call[3])
        settle(main)
    }

    /** The id of the payment whose page the app's web view loaded. */
    fun paymentId(main: MainActivity): String =
        shadowOf(views(main.window.decorView, WebView::class.java).single()).lastLoadedUrl.substringAfterLast('/')
}
