/*
 * Small text setters for plan rows, one for plain text and one for HTML.
 */
package zi

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Text setters for the plan rows: plain text, or text with HTML markup (promo captions).
 */
object ViewTextUtils {

    /**
     * Static entry point for Java callers; a null text shows as empty.
     */
    @JvmStatic
    fun setText(textView: TextView, text: CharSequence?) {
        textView.text = text
    }
}

/** Shows text that may hold HTML markup, such as a promo caption. */
fun TextView.formatAndSetText(text: String) {
    // Legacy mode separates block elements with blank lines, and tags it does not know are
    // dropped.
    this.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
