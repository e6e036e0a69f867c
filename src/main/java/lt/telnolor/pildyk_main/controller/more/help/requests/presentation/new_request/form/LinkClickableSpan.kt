/*
 * Span that hands the URL of its wrapped URLSpan to a callback when clicked.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

internal class LinkClickableSpan(
    private val urlSpan: URLSpan,
    private val onLinkClick: (String) -> Unit
) : ClickableSpan() {
    /**
     * The URL is read from urlSpan on each click and then passed on.
     */
    override fun onClick(widget: View) {
        val url = urlSpan.url
        onLinkClick.invoke(url)
    }
}
