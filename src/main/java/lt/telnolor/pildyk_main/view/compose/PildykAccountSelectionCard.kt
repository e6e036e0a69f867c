/*
 * Shows a full-width card that acts as one radio option for paying from the account balance. The
 * caller owns all the state and passes it in as flags and a balance string; the only output is
 * onAccountSelected. When the account is not loading, the card shows a radio indicator, a logo, a
 * title and a balance line. While it is loading, that content is left out, taps are disabled and a
 * loading indicator is drawn on top of the card in the same centered Box. For accessibility, the
 * card merges into a single radio-button node with a localized selected or not-selected state.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.ui.BalanceTextFormatter
import lt.telnolor.pildyk_main.view.compose.appClickable
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PildykAccountSelectionCard(
    loadingAccount: Boolean,
    isPaymentByAccountSelected: Boolean,
    isBalanceEnough: Boolean,
    availableBalance: String,
    onAccountSelected: () -> Unit
) {
    // The state text depends only on the flag: true gives voice_over_state_selected and false
    // gives voice_over_state_not_selected.
    val stateDesc = stringResource(
        if (isPaymentByAccountSelected) {
            R.string.voice_over_state_selected
        } else {
            R.string.voice_over_state_not_selected
        }
    )
    // Both the card Column and the LoadingIndicator are children of this centered Box, so the
    // indicator overlaps the middle of the card.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .cardBackground()
                .defaultMinSize(minWidth = 74.dp)
                .fillMaxWidth()
                .appClickable(enabled = !loadingAccount, onClick = { onAccountSelected() })
                .semantics(mergeDescendants = true) {
                    role = Role.RadioButton
                    stateDescription = stateDesc
                }
                .padding(horizontal = 18.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // When loading, the Column keeps its background and padding but has no children, so
            // its height comes only from the 12dp vertical padding.
            if (!loadingAccount) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With onClick null the RadioButton has no click handling of its own; taps
                    // reach onAccountSelected through appClickable on its modifier instead.
                    RadioButton(
                        selected = isPaymentByAccountSelected,
                        onClick = null,
                        modifier = Modifier
                            .size(20.dp)
                            .semantics(mergeDescendants = false) {
                                // The inner radio is hidden from accessibility so that its
                                // selection is announced only once, through the card's own role
                                // and stateDescription.
                                invisibleToUser()
                            }
                            .appClickable(onClick = { onAccountSelected() }),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = LocalColors.current.base1200,
                            unselectedColor = LocalColors.current.base700
                        )
                    )
                    HorizontalSpacer(16.dp)
                    Icon(
                        painter = painterResource(R.drawable.ic_small_pildyk),
                        contentDescription = null,
                        tint = Color.Unspecified,
                        modifier = Modifier
                            .size(
                                width = 46.dp,
                                height = 32.dp
                            )
                    )
                    HorizontalSpacer(16.dp)
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Text(
                            text = stringResource(R.string.pildyk_title),
                            style = appTextStyle.replay16Normal
                        )
                        VerticalSpacer(8.dp)
                        // The spoken version fills the same string template with the balance
                        // passed through BalanceTextFormatter.formatPlanQuantity, while the
                        // visible text uses availableBalance unchanged.
                        val balanceVoiceOverText = stringResource(
                            id = R.string.pildyk_title_balance_low_data,
                            BalanceTextFormatter.formatPlanQuantity(LocalContext.current, availableBalance)
                        )
                        Text(
                            text = stringResource(
                                id = R.string.pildyk_title_balance_low_data,
                                availableBalance,
                            ),
                            modifier = Modifier.semantics(mergeDescendants = false) {
                                // This contentDescription replaces the visible text when the
                                // balance line is read aloud.
                                contentDescription = balanceVoiceOverText
                            },
                            color = if (isBalanceEnough) {
                                LocalColors.current.base700
                            } else {
                                LocalColors.current.base800
                            },
                            style = appTextStyle.replay14Normal
                        )
                    }
                }
            }

        }
        // The indicator sits outside the Column and comes after it in the Box, so it is drawn over
        // the card and not inside its padding.
        if (loadingAccount) {
            LoadingIndicator()
        }
    }
}
