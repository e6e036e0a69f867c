/*
 * Colours the first match of a substring inside a TextView's text.
 */
package util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object TextHighlighter {

    /**
     * Shows [text] in [textView] with the first occurrence of [highlighted] in [color] (a "#RRGGBB"
     * string); text that does not contain it is shown plain.
     */
    @JvmStatic
    fun highlight(textView: TextView, text: String, highlighted: String, color: String) {
        val spannable = SpannableString(text)
        // The search is case-sensitive and only the first match is coloured; for example, "ab" in
        // "xabab" colours positions 1 to 3. An empty highlighted string matches at 0 and gives an
        // empty span.
        val start = text.indexOf(highlighted)
        if (start >= 0) {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read,
            // and this happens only when a match is found.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                start,
                start + highlighted.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannable
    }
}
