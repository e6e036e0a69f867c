/*
 * Holds small pieces for the account top-up amount form. There are colour accessors read from
 * resources, a fixed-locale two-decimal formatter, a percent button and a two-ended summary row.
 * The colour getters are @Composable, so they can be read only inside a composition. format2 uses
 * Locale.US with %.2f, so 2.5 becomes "2.50" and 1234.5 becomes "1234.50", with no grouping and a
 * dot even where the locale uses a comma.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import java.util.Locale

/** The colours the amount form reads. */
class ThemeConfig {
    /**
     * Refers to the Colors object, so every ThemeConfig shares one instance.
     */
    val colors = Colors

    object Colors {
        val textPrimary: Color
            /**
             * Resolved from resources on each read, with nothing cached.
             */
            @Composable get() = colorResource(R.color.text_primary)
    }
}

val SuccessGreen: Color
    @Composable get() = colorResource(R.color.baseColorGreen)

/** Two decimals with a dot as the separator, whatever the device locale. */
internal fun Double.format2(): String = String.format(Locale.US, "%.2f", this)

/** One percent choice: filled while selected, outlined otherwise. */
@Composable
fun StaticPercentButton(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onPercentSelected: () -> Unit,
    percent: Int,
) {
    // Read once and used for the border, fill and content colours.
    val colors = LocalColors.current
    // Selected: base1200 border and fill with base100 content. Unselected: base300 border,
    // transparent fill and base1200 content.
    OutlinedButton(
        onClick = onPercentSelected,
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        border = BorderStroke(1.dp, if (isSelected) colors.base1200 else colors.base300),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (isSelected) colors.base1200 else Color.Transparent,
            contentColor = if (isSelected) colors.base100 else colors.base1200,
        ),
        contentPadding = PaddingValues(horizontal = 4.dp, vertical = 10.dp),
    ) {
        // For percent 25 the label is "25%".
        Text("$percent%", style = appTextStyle.replay14Bold)
    }
}

/** A row with one value at each end, both in textColor. */
@Composable
fun AmountSummaryRow(start: String, end: String, textColor: Color) {
    // SpaceBetween pushes start to the left edge and end to the right.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(start, color = textColor, style = appTextStyle.replay14Normal)
        Text(end, color = textColor, style = appTextStyle.replay14Normal)
    }
}
