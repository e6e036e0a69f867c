/*
 * Acts as the browser for the identity provider's page in a test. It finds the WebView under a
 * root view and fetches the page the app loaded over HTTP. It then fetches a step on the same
 * path, pulls the numeric status out of the returned script and hands it to the app's JavaScript
 * bridge by reflection. Finally it lets the app settle. confirm and cancel differ only in the step
 * they append.
 */
package jobs.identity

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import java.net.URL
import java.net.URLEncoder
import org.robolectric.Shadows.shadowOf
import start.AppHost

/**
 * What the device's browser engine does with the identity provider's page (Robolectric's WebView
 * loads nothing): it opens the page the app loaded, submits its form, and runs the page's closing
 * script, which calls the app's JavaScript interface with the status the page gives.
 */
object Browser {
    /**
     * Searches depth-first: it returns the view itself if it is a WebView, otherwise the first
     * WebView found among its children in order, or null when there is none.
     */
    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    fun confirm(root: View, name: String, surname: String, personCode: String) {
        // Each value is URL-encoded so spaces or reserved characters in names cannot break the
        // query string.
        fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
        finish(root, "/confirm?name=${enc(name)}&surname=${enc(surname)}&personCode=${enc(personCode)}")
    }

    fun cancel(root: View) = finish(root, "/cancel")

    /** Opens the page, follows its [step] (the form or the cancel link) and runs the closing script. */
    private fun finish(root: View, step: String) {
        // Waits until a WebView exists and has loaded a URL, because the app opens the page only
        // after its own calls finish.
        if (!Ui.until { webView(root)?.let { shadowOf(it).lastLoadedUrl } != null }) throw AssertionError("No web page shown")
        val web = webView(root)!!
        val page = shadowOf(web).lastLoadedUrl
        // The page is fetched once, as a browser opening it would, but its content is not used.
        URL(page).readText()
        // The step is appended to the part of the loaded URL before '?', so any query of the
        // loaded page is dropped from the step's request.
        val done = URL(page.substringBefore("?") + step).readText()
        // The !! and toInt fail the test when the response has no callback call with a digit
        // status.
        val status = Regex("""mobileApplication\.onFinishedIdentificationCallback\((\d+)\)""").find(done)!!.groupValues[1].toInt()
        val bridge = shadowOf(web).getJavascriptInterface("mobileApplication")
        // The bridge's type is known only at run time, so its method is looked up by name and must
        // take a single Int.
        bridge.javaClass.getMethod("onFinishedIdentificationCallback", Int::class.java).invoke(bridge, status)
        AppHost.settle()
    }
}
