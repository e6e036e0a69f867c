/*
 * Shows one identification step: a header with a back button and a progress bar at step 2, then,
 * when a URL is present, a full-size WebView that loads it. The WebView reports each page start
 * and finish through the onStarted and onFinished callbacks. It also exposes a JavaScript bridge
 * built with the onWebIdentificationResult callback, through which page scripts can hand a status
 * back to the caller. Every callback defaults to a no-op.
 */
package lt.telnolor.pildyk_main.controller.identification.web

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.identification.OnboardingProgressBar
import lt.telnolor.pildyk_main.view.compose.BackButton

/**
 * Name under which the bridge object is reachable from page scripts, as window.mobileApplication.
 */
const val WEB_VIEW_INTERFACE_NAME = "mobileApplication"

@Composable
fun IdentificationWebScreen(
    data: ViewData,
    onBack: () -> Unit = {},
    onStarted: () -> Unit = {},
    onFinished: () -> Unit = {},
    onWebIdentificationResult: (WebIdentificationStatus) -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back button and progress bar share one Box aligned top-start, so they are stacked
        // over each other rather than laid out in a row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            BackButton(onBack)
            OnboardingProgressBar(currentStep = 2)
        }
        // With an empty URL no WebView is created and only the header is shown.
        if (data.url.isNotEmpty()) {
            // The factory runs only when the view is first created, and there is no update block,
            // so a later change to data.url does not load the new address.
            AndroidView(
                factory = { context: Context ->
                    val view: View = LayoutInflater.from(context)
                        .inflate(R.layout.view_web, null, false)
                    val web = view.findViewById<WebView>(R.id.webView)
                    web.webViewClient = object : WebViewClient() {
                        // Passes every page-load start to the caller after the base WebViewClient
                        // handling.
                        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                            super.onPageStarted(view, url, favicon)
                            onStarted()
                        }

                        // Passes every page-load finish to the caller the same way.
                        override fun onPageFinished(view: WebView, url: String) {
                            super.onPageFinished(view, url)
                            onFinished()
                        }
                    }
                    web.loadUrl(data.url)
                    web.addJavascriptInterface(
                        IdentificationJavascriptInterface(onWebIdentificationResult),
                        WEB_VIEW_INTERFACE_NAME
                    )
                    web.settings.domStorageEnabled = true
                    web.settings.javaScriptEnabled = true
                    web.setBackgroundColor(web.context.getColor(R.color.bg_main))
                    view
                },
                modifier = Modifier.fillMaxSize(1f)
            )
        }
    }
}

@Preview
@Composable
fun IdentificationWebScreenPreview() {
    // Uses a default ViewData and the no-op callbacks.
    IdentificationWebScreen(ViewData())
}
