/*
 * Holds the title and message shown for fair usage notices; the message is a CharSequence so it
 * can carry spans. asWarning and asRestriction read a message and a highlight phrase from
 * resources. When the phrase occurs, they mark that range as a link, using the web_right_arrow
 * string as the URL, and paint it pink; otherwise the plain message is kept. asEmpty supplies the
 * default used by BucketsBalanceItem.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lt.telnolor.pildyk_main.R
import spans.SpanFactory
import spans.SpannableTextBuilder

@Parcelize
data class FupBucket(
    val title: String,
    val message: CharSequence
) : Parcelable {

    /**
     * False if either part is empty, so a bucket from asEmpty() always reports false.
     */
    val isNotEmpty: Boolean
        get() {
            return title.isNotEmpty() && message.isNotEmpty()
        }

    companion object {
        fun asEmpty(): FupBucket {
            return FupBucket(title = "", message = "")
        }

        fun asWarning(context: Context): FupBucket {
            var message: CharSequence = context.getString(R.string.fup_warning_message)
            val highlight = context.getString(R.string.fup_warning_highlight)
            // Only the first occurrence is styled: for message "Read the rules here" and highlight
            // "here", index is 15 and the spans run from 15 to 19.
            val index = message.indexOf(highlight)
            if (index != -1) {
                message = SpannableTextBuilder()
                    .append(message)
                    .setSpans(
                        index,
                        index + highlight.length,
                        SpanFactory.url(context.getString(R.string.web_right_arrow)),
                        SpanFactory.foreground(context.getColor(R.color.color_mobile_pink))
                    )
            }
            return FupBucket(
                title = context.getString(R.string.fup_warning_title),
                message = message
            )
        }

        fun asRestriction(context: Context): FupBucket {
            // Same steps as asWarning, but with the restriction strings; createDataFupTariff uses
            // this variant.
            var message: CharSequence = context.getString(R.string.fup_restriction_message)
            val highlight = context.getString(R.string.fup_restriction_highlight)
            val index = message.indexOf(highlight)
            if (index != -1) {
                message = SpannableTextBuilder()
                    .append(message)
                    .setSpans(
                        index,
                        index + highlight.length,
                        SpanFactory.url(context.getString(R.string.web_right_arrow)),
                        SpanFactory.foreground(context.getColor(R.color.color_mobile_pink))
                    )
            }
            return FupBucket(
                title = context.getString(R.string.fup_restriction_title),
                message = message
            )
        }
    }
}
