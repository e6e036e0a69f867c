/*
 * Lays out one plan row from the SelectablePlanItem and its place in selectedPlans: a weighted
 * name area, a right-aligned price column and a delete button, then a spacer unless the plan is
 * last. The row merges its children for accessibility and takes its description from
 * SelectedPlansSemantics. The name and price texts carry their own semantics setters, fed with the
 * context and the formatted strings. Both click handlers only report the plan back; changing the
 * list is left to the caller.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import formatting.PriceFormatter
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay13Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay13Normal

/**
 * One selected plan of the order: its name (with the promo info icon when a promo applies), its
 * price, struck through beside the promo price when there is one, and the delete button.
 */
@Composable
internal fun SelectedPlanItemContent(
    index: Int,
    plan: SelectablePlanItem,
    selectedPlans: List<SelectablePlanItem>,
    additionalAdded: String,
    context: Context,
    onPromoInfoClicked: (SelectablePlanItem) -> Unit,
    onDeleteOfferClicked: (SelectablePlanItem) -> Unit,
) {
    // A null price gives an empty string, so the price column still has a first line.
    val priceText = plan.price?.let { PriceFormatter.format(it) } ?: ""
    // Copied to a local, so the null checks below and the call to PriceFormatter.format see one
    // value. An interface property could not be smart-cast to non-null.
    val promoPrice = plan.promoPrice
    // Padding is set on start, top and bottom only, so the delete button reaches the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .cardBackground()
            .semantics(mergeDescendants = true, properties = SelectedPlansSemantics(selectedPlans, plan, additionalAdded))
            .padding(start = 20.dp, top = 6.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name area whatever width the price column and button leave.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = plan.name ?: "",
                modifier = Modifier.semantics(properties = SelectedPlanNameSemantics(plan, context)),
                style = appTextStyle.replay13Bold,
            )
            // Keyed on promoApplied, not promoPrice, so the info icon and the struck-through price
            // can appear independently.
            if (plan.promoApplied != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_round_info_24),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp)
                        .clickable(role = Role.Button) { onPromoInfoClicked(plan) },
                    tint = Color.Unspecified,
                )
            }
        }
        Column(horizontalAlignment = Alignment.End) {
            // Example: price 10 with promoPrice 8 shows 10 struck through, with 8 in bold beneath
            // it. With no promoPrice, only the price shows, unstruck.
            Text(
                text = priceText,
                modifier = Modifier.semantics(properties = PriceSemanticsSetter(context, priceText)),
                style = appTextStyle.replay13Normal.copy(
                    textDecoration = if (promoPrice != null) TextDecoration.LineThrough else null,
                ),
            )
            if (promoPrice != null) {
                val promoPriceText = PriceFormatter.format(promoPrice)
                Text(
                    text = promoPriceText,
                    modifier = Modifier.semantics(properties = PromoPriceSemanticsSetter(context, promoPriceText)),
                    color = LocalColors.current.base1200,
                    style = appTextStyle.replay13Bold,
                )
            }
        }
        IconButton(onClick = { onDeleteOfferClicked(plan) }) {
            Icon(
                painter = painterResource(R.drawable.ic_trash),
                contentDescription = stringResource(R.string.accessibility_delete_button),
                tint = LocalColors.current.base1200,
            )
        }
    }
    // No gap after the last plan.
    if (index != selectedPlans.lastIndex) {
        // Example: with three plans, indices 0 and 1 get 10 dp below them and index 2 none. The
        // spacer is emitted beside the Row, so the caller's layout stacks the two.
        VerticalSpacer(10.dp)
    }
}
