/*
 * Turns a price-style string into localized plural text. Currency suffixes are stripped and the
 * text is split on a comma or dot. The two numbers then pass through two plurals resources, and
 * the second is appended only when positive.
 */
package app.ui

import android.content.Context
import lt.telnolor.pildyk_main.R

internal object BalanceTextFormatter {

    fun formatPlanQuantity(context: Context, price: String): String {
        // The longer suffix is removed before the bare "€" so that no part of it is left behind.
        // For example, "5,30 €" splits into ["5", "30"].
        val parts = price
            .replace("€/mėn.", "")
            .replace("€", "")
            .trim()
            .split(",", ".")

        // Missing or non-numeric parts become 0. For example, "10" gives 10 and 0.
        val firstQuantity = parts.elementAtOrNull(0)?.toIntOrNull() ?: 0
        val secondQuantity = parts.elementAtOrNull(1)?.toIntOrNull() ?: 0

        val mainText = context.resources.getQuantityString(
            R.plurals.pildyk_data_units_G,
            firstQuantity,
            firstQuantity
        )

        val extraText = context.resources.getQuantityString(
            R.plurals.pildyk_data_units_min,
            secondQuantity,
            secondQuantity
        )

        return if (secondQuantity > 0) {
            mainText + " " + extraText
        } else {
            mainText
        }
    }
}
