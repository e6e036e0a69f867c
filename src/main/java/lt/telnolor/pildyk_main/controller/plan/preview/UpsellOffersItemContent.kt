/*
 * Draws one row of a lazy list of upsell offers, chosen by an index into items. Each row is an
 * animated card. Tapping the row reports its item through onInfoClicked, and the add button
 * reports it through onAddUpsellOfferClicked. Screen readers get different text from what is
 * shown: the name goes through PlanTextUtils.spaceDataUnits and the price through
 * BalanceTextFormatter.formatPlanQuantity. Whether a 10 dp gap follows the row is decided against
 * upsellOffers, not items.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import android.content.Context

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import kotlin.jvm.internal.Lambda

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay13Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay13Normal

import formatting.PriceFormatter
import app.ui.BalanceTextFormatter
import app.ui.PlanTextUtils

/**
 * Both callbacks receive the ExtraPlansResponse of the row being drawn. context is used only to
 * read strings for accessibility text.
 */
internal class UpsellOffersItemContent(
    private val items: List<ExtraPlansResponse>,
    private val upsellOffers: List<ExtraPlansResponse>,
    private val context: Context,
    private val onInfoClicked: (ExtraPlansResponse) -> Unit,
    private val onAddUpsellOfferClicked: (ExtraPlansResponse) -> Unit
) : Lambda<Unit>(4) {
    /**
     * This is an extension on LazyItemScope, so it can only be called from inside a lazy list
     * item; that scope is what makes animateItem available below.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, otherwise this throws IndexOutOfBoundsException before
        // anything is drawn.
        val item = items[index]
        // When the row moves to a new position it springs there with stiffness 400. Both fade
        // specs are null, so rows appear and disappear without fading. animateContentSize also
        // animates any change in the card's height.
        Column(
            modifier = Modifier
                .cardBackground()
                .fillMaxWidth()
                .animateItem(
                    fadeInSpec = null,
                    placementSpec = spring(
                        stiffness = 400f,
                        visibilityThreshold = IntOffset.VisibilityThreshold
                    ),
                    fadeOutSpec = null
                )
                .animateContentSize()
                .padding(vertical = 14.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole row is one clickable area with no ripple, announced as a button. The
            // interaction source is remembered so it stays the same across recompositions of the
            // item.
            Row(
                modifier = Modifier
                    .semantics {
                        // The same string resource is used whatever the row's state, because it is
                        // read on each semantics pass.
                        stateDescription = context.getString(R.string.pressed_pressed)
                    }
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Button,
                        onClick = {
                            onInfoClicked(item)
                        }
                    )
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the name area take all leftover width, which pushes the price
                // and button to the end of the row.
                Row(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // Names are capped at 140 dp, so long names wrap instead of squeezing the
                    // price. A null name is shown as an empty string.
                    Text(
                        modifier = Modifier
                            .widthIn(max = 140.dp)
                            .padding(end = 1.dp)
                            .semantics {
                                // Screen readers hear the name with its data units spaced out,
                                // which differs from the visible text.
                                contentDescription =
                                    item.name?.let { PlanTextUtils.spaceDataUnits(it) }.toString()
                            },
                        text = item.name ?: "",
                        style = appTextStyle.replay13Bold
                    )
                    // The info icon is decorative, with no description, and sits at the top of the
                    // name. Color.Unspecified keeps the drawable's own colours.
                    Icon(
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.Top),
                        painter = painterResource(id = R.drawable.ic_round_info_24),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }

                //Right side (Price and Add offer button)
                Text(
                    modifier = Modifier
                        .padding(end = 14.dp)
                        .semantics {
                            // The price is formatted once for display, and then that formatted
                            // string is wrapped for the spoken quantity.
                            contentDescription = BalanceTextFormatter.formatPlanQuantity(
                                context,
                                PriceFormatter.format(item.price)
                            )
                        },
                    text = PriceFormatter.format(item.price),
                    style = appTextStyle.replay13Normal
                )
                // The button has its own click handler, so a tap on it reports
                // onAddUpsellOfferClicked with the same item rather than the row's info action.
                // Its size is fixed at 40×48 dp.
                Button(
                    onClick = { onAddUpsellOfferClicked(item) },
                    modifier = Modifier
                        .size(width = 40.dp, height = 48.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = LocalColors.current.base100,
                        contentColor = LocalColors.current.base1200
                    ),
                    border = BorderStroke(
                        width = 2.dp,
                        color = LocalColors.current.base1200
                    )
                ) {
                    // The plus icon has no description, so the button is announced only by its
                    // role.
                    Icon(
                        modifier = Modifier
                            .size(24.dp),
                        painter = painterResource(id = R.drawable.ic_add_24dp),
                        contentDescription = null
                    )
                }
            }
        }
        // If upsellOffers has 3 entries, lastIndex is 2, so rows 0 and 1 get a spacer and row 2
        // does not. If upsellOffers is empty, lastIndex is -1 and every row gets a spacer.
        if (index != upsellOffers.lastIndex) {
            VerticalSpacer(10.dp)
        }
    }
}
