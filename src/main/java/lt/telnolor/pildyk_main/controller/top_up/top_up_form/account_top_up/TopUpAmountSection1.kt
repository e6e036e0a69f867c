/*
 * Draws the amount block of the top-up form: a heading, a single-line numeric field, a row of
 * percentage buttons and two summary rows. The caller owns every value; this code only shows what
 * it is passed and reports edits through onAmountChange and onPercentSelected. Typed text is
 * filtered before it is reported, while a percent press calls onPercentSelected first and then
 * onAmountChange with the computed sum.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lt.telnolor.pildyk_main.view.compose.appInputColors

@Composable
fun TopUpAmountSection(
    amountInput: String,
    onAmountChange: (String) -> Unit,
    selectedPercent: Int?,
    onPercentSelected: (Int?) -> Unit,
    staticPercentFor: (Int) -> Double,
    formattedBalance: String,
    formattedSpent: String,
    amountToTopUp: Double,
    remainingBalance: Double,
    formatCurrency: (Double) -> String
) {
    val themeConf = ThemeConfig()
    val customColors = themeConf.colors

    Column {
        Text(
            "Nauja summa (\$)",
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            color = customColors.textPrimary,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Button order follows this list from left to right, and weight(1f) below gives each
        // button an equal share of the row width.
        val percentages = listOf(10, 25, 40, 100)

        OutlinedTextField(
            value = amountInput,
            onValueChange = { newValue ->
                val filteredValue = newValue.replace(',', '.')
                // Digits with at most two decimal places
                if (filteredValue.matches(Regex("^\\d*(\\.\\d{0,2})?\$"))) {
                    onAmountChange(filteredValue)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .semantics { },
            shape = RoundedCornerShape(10.dp),
            colors = appInputColors(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(Modifier.fillMaxWidth()) {
            percentages.forEach { percent ->
                StaticPercentButton(
                    isSelected = selectedPercent == percent && !(percent == 100 && amountInput.toDoubleOrNull() != staticPercentFor(100) && amountInput.isNotEmpty()),
                    modifier = Modifier.weight(1f),
                    onPercentSelected = {
                        onPercentSelected(percent)
                        onAmountChange(staticPercentFor(percent).format2())
                    },
                    percent = percent
                )
                // This spacer also follows the last button, leaving a 5 dp gap at the row's end.
                Spacer(modifier = Modifier.width(5.dp))
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        AmountSummaryRow(formattedBalance, formattedSpent, Color.Black)
        // Raw values go through formatCurrency here, unlike the preformatted strings passed above.
        AmountSummaryRow(formatCurrency(amountToTopUp), formatCurrency(remainingBalance), SuccessGreen)
    }
}
