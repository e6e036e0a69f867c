/*
 * Turns a price plan's price and its buckets into styled text, using Android spans for color,
 * relative size, strikethrough, fonts and an infinity icon. formatPrice builds one line: the plan
 * name when there are no buckets, otherwise the price, or a grey struck-through old price followed
 * by a red promo price. formatBuckets builds a main line per bucket, plus an optional
 * additional-text line, with the first bucket larger and bold. It then joins the last two main
 * lines with " + " when the list qualifies. Every piece goes through spansAppend, and colors
 * depend on useWhiteInDarkMode and on the context's night mode at call time; nothing is kept
 * between calls.
 */
package lt.telnolor.pildyk_main.controller.plan

import android.content.Context
import android.text.Spannable
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import formatting.PriceFormatter
import app.util.TypefaceSpan
import app.util.UiUtils
import app.util.isDarkTheme as isNightMode

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.plan.v2.VerticalImageSpan
import lt.telnolor.pildyk_main.model.plan.PlanBucket
import lt.telnolor.pildyk_main.model.plan.PricePlanDomainModel

object PlanFormatter {
    fun formatPrice(
        context: Context,
        pricePlan: PricePlanDomainModel,
        useWhiteInDarkMode: Boolean
    ): CharSequence {
        val spannable = SpannableStringBuilder()

        // With useWhiteInDarkMode the text is colorPrimaryDark at night and white by day;
        // otherwise the black span is used, which itself turns white at night.
        val baseColorSpan =
            if (useWhiteInDarkMode) {
                if (context.isNightMode()) createDarkModeSubColorSpan(context) else createWhiteColorSpan(context)
            } else {
                createBlackColorSpan(context)
            }

        // Show the plan name if the buckets list is empty
        if (pricePlan.buckets.isNullOrEmpty()) {
            val value = pricePlan.name.orEmpty()

            spansAppend(spannable, value, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, baseColorSpan)

            return spannable
        }

        when {
            pricePlan.promoPrice != null -> {
                // Requires price to be non-null whenever promoPrice is set, and formatAmount to
                // return non-null; the old price is shown without priceSuffix.
                val valueWithoutDiscountString = UiUtils.formatAmount(pricePlan.price!!, false)
                val valueWithDiscountString =
                    String.format("%s%s", PriceFormatter.format(pricePlan.promoPrice), pricePlan.priceSuffix)

                spansAppend(
                    spannable, valueWithoutDiscountString!!, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    createStrikeThroughSpan(),
                    createGreyColorSpan(context),
                    createRegularFontSpan(context)
                )
                // The space carries no span, and the exclusive flags keep neighbouring spans from
                // spreading onto it.
                spannable.append(" ")
                // This append overload attaches the single red span over the appended text only,
                // so the promo price keeps the default typeface.
                spannable.append(
                    valueWithDiscountString, createRedColorSpan(context),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            else -> {
                val valueString =
                    String.format("%s%s", PriceFormatter.format(pricePlan.price), pricePlan.priceSuffix)

                spansAppend(spannable, valueString, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, baseColorSpan)
            }
        }

        return spannable
    }


    /**
     * Returns one CharSequence per main line or additional-text line, in bucket order, after the
     * optional merge of the last two.
     */
    fun formatBuckets(context: Context, buckets: List<PlanBucket>, useWhiteInDarkMode: Boolean): List<CharSequence> {
        val items = mutableListOf<PlanItem>()

        buckets.forEachIndexed { index, bucket ->
            val mainLineSpannable = SpannableStringBuilder()

            // Only the first bucket gets the larger bold styling and the larger icon.
            val isMainBucket = index == 0

            val strikethroughSpan = createStrikeThroughSpan()
            val redColorSpan = createRedColorSpan(context)

            // In white mode at night, the first bucket stays white while later buckets use
            // colorPrimaryDark.
            val baseColorSpan =
                if (useWhiteInDarkMode) {
                    if (context.isNightMode() && !isMainBucket) createDarkModeSubColorSpan(context) else createWhiteColorSpan(context)
                } else {
                    createBlackColorSpan(context)
                }

            // Used only for additional-text lines; in white mode it is white even at night.
            val mainLineBaseColorSpan =
                if (useWhiteInDarkMode) {
                    createWhiteColorSpan(context)
                } else {
                    createBlackColorSpan(context)
                }

            // A separate instance is needed because calling setSpan with an already attached span
            // moves it rather than copying it, which would strip red from the promo value.
            val suffixRedColorSpan = createRedColorSpan(context)

            // Colors the suffix in the non-promo branch; outside white mode the first bucket's
            // suffix is grey.
            val additionalLineBaseColorSpan =
                if (useWhiteInDarkMode) {
                    if (context.isNightMode() && !isMainBucket) createDarkModeSubColorSpan(context) else createWhiteColorSpan(context)
                } else if (isMainBucket) {
                    createGreyColorSpan(context)
                } else {
                    createBlackColorSpan(context)
                }

            // Sizes are relative to the view's text size: the suffix, separators and struck value
            // are 0.5 for the first bucket and 0.4 for the others.
            val mainLineRelativeSize = if (isMainBucket) {
                0.5f
            } else {
                0.4f
            }
            // The current value is full size on the first bucket and 0.4 elsewhere; both branches
            // use it despite the name.
            val discountedPriceRelativeSize = if (isMainBucket) {
                1f
            } else {
                0.4f
            }

            when {
                bucket.promoValue != null -> {
                    // Example: value "10", suffix "GB", promo "20" renders as "10GB 20 GB" on the
                    // first bucket and "10 20 GB" on others, with the leading part grey and struck
                    // through.
                    val value = if (isMainBucket) {
                        "${bucket.value}${bucket.suffix.orEmpty()}"
                    } else {
                        bucket.value
                    }

                    spansAppend(
                        mainLineSpannable,
                        value,
                        SPAN_EXCLUSIVE_EXCLUSIVE,
                        strikethroughSpan,
                        createGreyColorSpan(context),
                        RelativeSizeSpan(mainLineRelativeSize),
                        createFontSpan(context, isMainBucket)
                    )

                    // The space gets the same relative size so the gap scales with the surrounding
                    // text.
                    mainLineSpannable.append(" ", RelativeSizeSpan(mainLineRelativeSize), SPAN_EXCLUSIVE_EXCLUSIVE)

                    // createUnlimitedSpan adds either the infinity icon span or a no-op span over
                    // exactly the promo value's range.
                    spansAppend(
                        mainLineSpannable,
                        bucket.promoValue,
                        SPAN_EXCLUSIVE_EXCLUSIVE,
                        redColorSpan,
                        RelativeSizeSpan(discountedPriceRelativeSize),
                        createFontSpan(context, isMainBucket),
                        createUnlimitedSpan(context, bucket.promoValue, isMainBucket, useWhiteInDarkMode)
                    )

                    if (bucket.suffix != null) {
                        mainLineSpannable.append(" ", RelativeSizeSpan(mainLineRelativeSize), SPAN_EXCLUSIVE_EXCLUSIVE)
                        spansAppend(
                            mainLineSpannable,
                            bucket.suffix,
                            SPAN_EXCLUSIVE_EXCLUSIVE,
                            suffixRedColorSpan,
                            RelativeSizeSpan(mainLineRelativeSize),
                            createFontSpan(context, isMainBucket)
                        )
                    }

                    // Promo buckets never produce an additional-text line.
                    items.add(PlanItem(mainLineSpannable, true))
                }

                else -> {
                    spansAppend(
                        mainLineSpannable,
                        bucket.value,
                        SPAN_EXCLUSIVE_EXCLUSIVE,
                        baseColorSpan,
                        RelativeSizeSpan(discountedPriceRelativeSize),
                        createFontSpan(context, isMainBucket),
                        createUnlimitedSpan(context, bucket.value, isMainBucket, useWhiteInDarkMode)
                    )

                    if (bucket.suffix != null) {
                        mainLineSpannable.append(" ", RelativeSizeSpan(mainLineRelativeSize), SPAN_EXCLUSIVE_EXCLUSIVE)

                        spansAppend(
                            mainLineSpannable,
                            bucket.suffix,
                            SPAN_EXCLUSIVE_EXCLUSIVE,
                            additionalLineBaseColorSpan,
                            RelativeSizeSpan(mainLineRelativeSize),
                            createFontSpan(context, isMainBucket)
                        )
                    }

                    items.add(PlanItem(mainLineSpannable, true))

                    // The extra line is marked non-main, so if it is one of the last two items the
                    // final merge is skipped.
                    if (bucket.additionalText != null) {
                        val additionalText = SpannableStringBuilder()

                        spansAppend(
                            additionalText,
                            bucket.additionalText,
                            SPAN_EXCLUSIVE_EXCLUSIVE,
                            mainLineBaseColorSpan,
                            RelativeSizeSpan(0.4f),
                            createFontSpan(context, false)
                        )

                        items.add(PlanItem(additionalText, false))
                    }
                }
            }
        }

        // Example: items [A main, B main, C main] become [A, "B + C"].
        return concatLastTwoIf3OrMore(items, context, useWhiteInDarkMode)
    }

    private fun createWhiteColorSpan(context: Context) =
        ForegroundColorSpan(context.getColor(R.color.white))

    /**
     * Despite the name, this span is white in night mode.
     */
    private fun createBlackColorSpan(context: Context) =
        ForegroundColorSpan(context.getColor(if (context.isNightMode()) R.color.white else R.color.black))

    private fun createDarkModeSubColorSpan(context: Context) =
        ForegroundColorSpan(context.getColor(R.color.colorPrimaryDark))

    private fun createGreyColorSpan(context: Context) =
        ForegroundColorSpan(context.getColor(R.color.grey))

    private fun createRedColorSpan(context: Context) =
        ForegroundColorSpan(context.getColor(R.color.red))

    /**
     * The icon is 50x25 dp for the first bucket and 20x10 dp otherwise.
     */
    private fun createUnlimitedSpan(
        context: Context,
        value: String,
        isFirst: Boolean,
        useWhiteInDarkMode: Boolean
    ): Any {
        val (width, height) = if (isFirst) {
            UiUtils.dpToPx(context, 50) to UiUtils.dpToPx(context, 25)
        } else {
            UiUtils.dpToPx(context, 20) to UiUtils.dpToPx(context, 10)
        }

        // Outside white mode the white icon is used only at night; in white mode it is used except
        // at night on non-first buckets, matching the colorPrimaryDark text there.
        val icon = ContextCompat.getDrawable(
            context,
            if ((!useWhiteInDarkMode || !context.isNightMode() || isFirst) && (useWhiteInDarkMode || context.isNightMode())) {
                R.drawable.ic_infinity_white
            } else {
                R.drawable.ic_infinity
            }
        )

        // Requires the drawable to exist; bounds must be set because the span draws the drawable
        // at its bounds.
        icon!!.setBounds(0, 0, width, height)

        // "-1" stands for an unlimited amount, shown as an icon
        return when (value) {
            "-1" ->
                VerticalImageSpan(icon)
            else ->
                EmptySpan()
        }
    }

    private fun createStrikeThroughSpan() = StrikethroughSpan()

    /**
     * Merging needs at least three items with the last two both main lines; exactly two main lines
     * stay separate, as does [A, note, B] because the second-to-last item is not main.
     */
    private fun concatLastTwoIf3OrMore(list: List<PlanItem>, context: Context, useWhiteInDarkMode: Boolean): List<CharSequence> {
        return if (list.size >= 3
            && list[list.lastIndex].main
            && list[list.lastIndex - 1].main
        ) {
            // Same color rule as formatPrice's base color, applied to the " + " separator.
            val colorSpan = if (useWhiteInDarkMode) {
                if (context.isNightMode()) createDarkModeSubColorSpan(context) else createWhiteColorSpan(context)
            } else {
                createBlackColorSpan(context)
            }

            list
                .dropLast(2)
                .map { it . text }
                .plus(
                    buildSpannable {
                        // Appending a Spanned into a SpannableStringBuilder copies its spans, so
                        // both merged lines keep their styling.
                        it.append(list[list.lastIndex - 1].text)
                        spansAppend(
                            it, " + ", SPAN_EXCLUSIVE_EXCLUSIVE, RelativeSizeSpan(0.4f), createFontSpan(context, false),
                            colorSpan
                        )
                        it.append(list.last().text)
                    }
                )
        } else {
            list.map { it.text }
        }
    }

    /**
     * Each span covers only the newly appended range, and exclusive flags stop it from growing
     * over text appended later; every call needs fresh span objects, since reattaching one moves
     * it. Returns the same builder for chaining.
     */
    fun spansAppend(
        builder: SpannableStringBuilder,
        text: CharSequence,
        flags: Int,
        vararg spans: Any
    ): SpannableStringBuilder {
        val start = builder.length
        builder.append(text)

        spans.forEach {
            builder.setSpan(it, start, builder.length, flags)
        }

        return builder
    }

    private fun createFontSpan(context: Context, bold: Boolean) =
        if (bold) createBoldFontSpan(context) else createRegularFontSpan(context)

    private fun createBoldFontSpan(context: Context) =
        TypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_bold))

    private fun createRegularFontSpan(context: Context) =
        TypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_regular))

    /**
     * Creates a builder, runs action on it, and returns it.
     */
    fun buildSpannable(action: (SpannableStringBuilder) -> Unit): SpannableStringBuilder =
        SpannableStringBuilder().also(action)

    /**
     * main marks a bucket's value line, as opposed to its additional-text line, and drives the
     * merge check.
     */
    private data class PlanItem(val text: CharSequence, val main: Boolean)

    /**
     * Changes nothing when drawn; it lets createUnlimitedSpan always return a span for values
     * other than "-1".
     */
    class EmptySpan : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint) = Unit
    }

}
