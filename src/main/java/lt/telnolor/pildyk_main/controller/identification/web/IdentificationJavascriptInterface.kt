/*
 * A page script reports the finished identification as an integer status, which is logged, mapped
 * by WebIdentificationStatus.fromStatus and passed to listener.
 */
package lt.telnolor.pildyk_main.controller.identification.web

import logging.Logger
import android.webkit.JavascriptInterface

class IdentificationJavascriptInterface(
    val listener: (WebIdentificationStatus) -> Unit,
) {

    /**
     * Page scripts can call only methods with this annotation, and WebView runs them off the main
     * thread.
     */
    @JavascriptInterface
    fun onFinishedIdentificationCallback(status: Int) {
        Logger.log("onFinishedIdentificationCallback: %d", status)
        listener(WebIdentificationStatus.fromStatus(status))
    }
}
