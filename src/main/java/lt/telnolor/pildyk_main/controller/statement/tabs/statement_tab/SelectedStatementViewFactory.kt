/*
 * Turns a StatementItem into display-ready strings for one statement row. Amounts go through the
 * measure-unit resolver, prices through PriceFormatter and durations through DateFormatter. The
 * date becomes a two-colour span built from two DateFormatter calls. The result is an inner class,
 * so each instance keeps a reference to this factory.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab

import formatting.PriceFormatter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import java.util.Date

import javax.inject.Inject

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.DateFormatType
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.controller.overview.InternetDataMeasureUnitResolver
import lt.telnolor.pildyk_main.model.statement.StatementItem

class SelectedStatementViewFactory @Inject constructor(
    val dateFormatter: DateFormatter,
    val internetDataMeasureUnitResolver: InternetDataMeasureUnitResolver
) {

    /**
     * With a null item, date, msisdn, title, data amount and price become empty. Duration is
     * passed on as null.
     */
    fun makeFrom(context: Context, statementItem: StatementItem?): SelectedStatementViewModel {
        return SelectedStatementViewModel(
            dataAmount = getDataAmount(statementItem?.dataAmount),
            date = getDate(context, statementItem?.date),
            duration = getDurationFormatted(statementItem?.durationInMinutes),
            msisdn = getMsisdn(statementItem?.msisdn),
            price = getPrice(statementItem?.price),
            title = getTitle(statementItem?.title)
        )
    }

    /**
     * Also returns an empty builder when the item exists but its date is null.
     */
    private fun getDate(context: Context, date: Date?): SpannableStringBuilder {
        if (date == null) {
            return SpannableStringBuilder()
        }
        val dateString = dateFormatter.formatDate(date, DateFormatType.MEDIUM, false)

        val timeString = dateFormatter.formatDate(date, DateFormatType.TIME, false)

        val stringBuilder = SpannableStringBuilder()

        val dateRes = ContextCompat.getColor(context, R.color.text_black)
        val foregroundDate = ForegroundColorSpan(dateRes)
        // Spans are placed by recording the length before and after each append; if the date text
        // has 11 chars, black covers 0 to 11 and grey covers 11 to the end, including the space
        // and brackets.
        val dateIndex = stringBuilder.length
        stringBuilder.append(dateString)
        // SPAN_INCLUSIVE_EXCLUSIVE grows the span for text inserted at its start but not at its
        // end.
        stringBuilder.setSpan(
            foregroundDate,
            dateIndex,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val timeRes = ContextCompat.getColor(context, R.color.text_grey)
        val foregroundTime = ForegroundColorSpan(timeRes)
        val timeIndex = stringBuilder.length
        stringBuilder.append(" ($timeString)")
        stringBuilder.setSpan(
            foregroundTime,
            timeIndex,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return stringBuilder
    }

    fun getDataAmount(dataAmount: String?): String {
        return dataAmount?.let {
            // The string passes through BigDecimal to a Double; a non-numeric value throws
            // NumberFormatException.
            internetDataMeasureUnitResolver.resolveDataWithUnit(dataAmount.toBigDecimal().toDouble())
        } ?: ""
    }

    private fun getDurationFormatted(durationInMinutes: String?): String {
        // Passes the raw string, possibly null, straight to DateFormatter, which alone decides the
        // result.
        return dateFormatter.transformMinutesToDate(durationInMinutes)
    }

    fun getDurationInMinutes(context: Context, durationInMinutes: String?): String {
        // Appends the upper-cased MIN_ENG string, so "5" becomes 5 followed by a space and that
        // word.
        return "$durationInMinutes ${context.getString(R.string.MIN_ENG).uppercase()}"
    }

    private fun getMsisdn(msisdn: String?): String {
        return msisdn ?: ""
    }

    fun getPrice(price: String?): String {
        // A null price gives empty text; otherwise PriceFormatter decides the format.
        return price?.let { PriceFormatter.format(it) } ?: ""
    }

    private fun getTitle(title: String?): String {
        return title ?: ""
    }

    inner class SelectedStatementViewModel(
        val dataAmount: String,
        val date: SpannableStringBuilder,
        val duration: String,
        val msisdn: String,
        val price: String,
        val title: String
    )

}
