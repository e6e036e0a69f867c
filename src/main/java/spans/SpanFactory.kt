/*
 * Small factories for the spans that SpannableTextBuilder applies.
 */
package spans

import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * The spans that text builders put on highlighted ranges.
 */
object SpanFactory {
    fun url(url: String): URLSpan = URLSpan(url)

    fun foreground(@ColorInt color: Int): ForegroundColorSpan = ForegroundColorSpan(color)

    /**
     * Wraps a Kotlin lambda as a ClickableSpan. The TextView needs a movement method for the click
     * to fire, and the span keeps the default link colour and underline.
     */
    fun click(onClick: (View) -> Unit): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick(widget)
    }
}
