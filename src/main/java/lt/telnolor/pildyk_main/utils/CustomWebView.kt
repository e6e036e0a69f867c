/*
 * WebView subclass with the inflation constructor and no added behavior.
 */
package lt.telnolor.pildyk_main.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class CustomWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
