/*
 * Text view that shows a BigDecimal as a price string from PriceFormatter, replacing whatever text
 * it held.
 */
package lt.telnolor.pildyk_main.view

import android.content.Context
import android.util.AttributeSet
import formatting.PriceFormatter
import lt.telnolor.pildyk_main.view.basic.PildykTextView
import java.math.BigDecimal

class SuggestionBoxItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    PildykTextView(context, attrs, defStyle) {
    fun displayValue(value: BigDecimal) {
        val formattedValue = PriceFormatter.format(value, true)
        text = formattedValue
    }
}
