/*
 * Builds the content for each index of a lazy list of top-up amounts. Each index draws a white
 * outlined button that is labelled with the amount text and reports its index when clicked. The
 * button's semantics, click handler and label come from the sibling TopUpAmountSection helper
 * functions.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

private fun TopUpAmountSectionItemContent(
    items: List<String>,
    onTopupAmountClicked: (Int) -> Unit,
    context: Context,
): @Composable LazyItemScope.(Int) -> Unit {
    // The index must lie within items, or the list access throws. For items ["5", "10"], index 1
    // shows "10".
    return { index: Int ->
        val amount = items[index]
        val changeContentDescription = stringResource(2131952269)
        OutlinedButton(
            modifier = Modifier.wrapContentSize().semantics(
                properties = remember(changeContentDescription) {
                    // Keyed on the resolved string, so this semantics block is rebuilt only when
                    // that text changes.
                    TopUpAmountSectionContentDescription(changeContentDescription)
                },
            ),
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 10.dp),
            shape = RoundedCornerShape(10.dp),
            border = BorderStroke(1.dp, LocalColors.current.base300),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White),
            onClick = remember(onTopupAmountClicked, index) {
                // Keyed on both the callback and the index. With index 1, a click calls
                // onTopupAmountClicked(1), which passes the position and not the amount.
                TopUpAmountSectionAmountClick(onTopupAmountClicked, index)
            },
            content = TopUpAmountSectionAmountContent(amount, context),
        )
    }
}
