/*
 * Shows an active recurring refill as an action card, or hides the card when the refill is
 * inactive. `bind` casts the list item to `RecurringRefillDomainModel` and fills the footer, the
 * optional price block, the title with the next date, and the action button. The button forwards
 * the bound item to the `AdditionalServiceClickListener`.
 */
package lt.telnolor.pildyk_main.controller.overview.services

import android.view.View
import app.binding.ActionCardBinding
import java.util.Locale
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.model.recurring.Period
import lt.telnolor.pildyk_main.model.recurring.RecurringRefillDomainModel

class RecurringRefillViewHolder(
    private val binding: ActionCardBinding,
    private val listener: AdditionalServiceClickListener
) : AdditionalServicesListAdapter.BaseViewHolder(binding.root) {

    override fun bind(item: AdditionalService, dateFormatter: DateFormatter) {
        // The cast assumes the adapter only sends recurring refills to this holder. Any other
        // `AdditionalService` throws `ClassCastException`.
        val recurringRefill = item as RecurringRefillDomainModel
        // Inactive refills hide the whole card and skip all bindings below, so a recycled holder
        // keeps its old texts while hidden.
        if (!recurringRefill.isActive) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.footerText.text = itemView.context.getString(R.string.overview_auto_refill_card_footer)
        // A null price hides the price block instead of clearing its texts.
        if (recurringRefill.price == null) {
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            // Trailing zeros are dropped and the plain form avoids exponent notation, so 5.00
            // shows as "5", 12.50 as "12.5" and 10.00 as "10".
            binding.subtitleText.text = recurringRefill.price.stripTrailingZeros().toPlainString()
            // The caption is the upper-cased price label plus a week or month suffix. Any other
            // period shows the label alone.
            binding.captionText.text = when (recurringRefill.period) {
                Period.WEEKLY -> itemView.context.getString(R.string.additional_service_overview_price).uppercase(Locale.ROOT) + itemView.context.getString(R.string.additional_service_overview_price_period_week)
                Period.MONTHLY -> itemView.context.getString(R.string.additional_service_overview_price).uppercase(Locale.ROOT) + itemView.context.getString(R.string.additional_service_overview_price_period_month)
                else -> itemView.context.getString(R.string.additional_service_overview_price).uppercase(Locale.ROOT)
            }
        }
        binding.titleText.text = itemView.context.getString(
            R.string.overview_auto_refill_card_title_with_value,
            recurringRefill.nextDate
        )
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows.
        binding.actionButton.setOnClickListener {
            listener.onAdditionalServicePressed(item)
        }
    }
}
