/*
 * Builds the row content of an amount button. The content is a single Text that shows the amount
 * string in the base1200 theme colour with the replay18Bold style. Its semantics come from
 * TopUpAmountSectionAmountDescription.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay18Bold

internal fun TopUpAmountSectionAmountContent(amount: String, context: Context): @Composable RowScope.() -> Unit {
    return {
        // The arguments given by position are the text, the modifier and the colour. The amount is
        // shown as it is, and only its spoken description is formatted.
        Text(
            amount,
            Modifier.semantics(properties = TopUpAmountSectionAmountDescription(context, amount)),
            LocalColors.current.base1200,
            style = appTextStyle.replay18Bold,
        )
    }
}
