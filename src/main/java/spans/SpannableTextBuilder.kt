/*
 * Collects text in one SpannableStringBuilder and lays spans over a range of it.
 */
package spans

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds text that carries spans: append the text, then mark a range with one or more spans.
 */
class SpannableTextBuilder {
    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence): SpannableTextBuilder {
        builder.append(text)
        return this
    }

    /** Marks [start, end) with every given span and returns the built text. */
    fun setSpans(start: Int, end: Int, vararg spans: Any): CharSequence {
        // Offsets count over all the text appended so far. EXCLUSIVE_EXCLUSIVE keeps the spans
        // from spreading onto text inserted at either edge.
        spans.forEach { builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // The live builder is returned, not a copy, so anything appended afterwards also changes
        // the returned text.
        return builder
    }
}
