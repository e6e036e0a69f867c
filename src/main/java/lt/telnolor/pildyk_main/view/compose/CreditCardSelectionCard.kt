/*
 * Draws one selectable "pay by card" option for a payment screen, and keeps no state of its own
 * except the open flag and arrow angle of an optional dropdown. The caller owns every choice: it
 * passes in the card, whether card payment is selected and a CheckBoxStatusHolder, gets each tap
 * back through a callback, and must recompose this function with new values for anything to change
 * on screen. When card payment is selected, an animated section opens below the card row and shows
 * a recurring-refill dropdown and up to three checkbox rows, picked by flags in the holder. While
 * loadingCard is true the card row is left out, taps on the card are disabled and a loading
 * indicator is drawn over the card.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.plan.preview.CheckBoxStatusHolder
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.appClickable

/**
 * The opt-in is needed for invisibleToUser, which Compose marks as experimental. dropdownItems
 * maps each option key to a string resource id, and selectedDropdownItem is a key into that map,
 * not an index. With the default 0 and no key 0 in the map, the dropdown shows the select_option
 * text.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CreditCardSelectionCard(
    card: CreditCard?,
    isRecurringRefill: Boolean = false,
    dropdownItems: Map<Int, Int> = emptyMap(),
    onDropdownValueChanged: (Int) -> Unit = {},
    selectedDropdownItem: Int = 0,
    isPaymentByCardSelected: Boolean,
    isCreditCardFeatureEnabled: Boolean,
    checkBoxesStatus: CheckBoxStatusHolder,
    loadingCard: Boolean,
    onRecurringRefillCheckboxChecked: (Boolean) -> Unit = { },
    onSaveCardCheckboxChecked: (Boolean) -> Unit,
    onMakeDefaultPaymentCheckboxChecked: (Boolean) -> Unit,
    onCardSelected: () -> Unit,
    onDeleteCardClicked: () -> Unit,
) {
    // stringResource is composable, so the text is resolved here, outside the semantics block
    // below, where composable calls are not allowed. It becomes the state a screen reader
    // announces for the whole card.
    val cardSelectionStateDescription = if (isPaymentByCardSelected) {
        stringResource(R.string.payment_method_status_selected)
    } else {
        stringResource(R.string.payment_method_by_card)
    }
    // When the feature flag is false nothing is emitted at all, so the card takes no space and
    // none of the callbacks can fire.
    if (isCreditCardFeatureEnabled) {
        // The Box stacks the card column and the loading indicator in the same bounds, and its
        // centre alignment places the indicator over the middle of the card.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Modifier order matters. The background and the 74.dp minimum height come first, so
            // the card keeps its size while loading removes the row, and the click and semantics
            // cover the padded area because padding is applied last.
            Column(
                modifier = Modifier
                    .cardBackground()
                    .heightIn(min = 74.dp)
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {
                        // With mergeDescendants the card becomes one radio-button node for
                        // accessibility services. The radio button and the text column inside are
                        // hidden with invisibleToUser, so they are not read out again as separate
                        // items.
                        role = Role.RadioButton
                        stateDescription = cardSelectionStateDescription
                    }
                    .appClickable(enabled = !loadingCard) { onCardSelected() }
                    .padding(
                        horizontal = 18.dp,
                        vertical = if (card?.isActive != false) 16.dp else 7.dp
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the card row is skipped while loading. The AnimatedVisibility section below
                // is still composed, so its checkboxes can stay visible under the indicator.
                if (!loadingCard) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onClick is null so the radio button handles no clicks itself. Selection
                        // goes through the appClickable here and on the card, and both call
                        // onCardSelected.
                        RadioButton(
                            selected = isPaymentByCardSelected,
                            onClick = null,
                            modifier = Modifier
                                .size(20.dp)
                                .semantics { invisibleToUser() }
                                .appClickable { onCardSelected() },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = LocalColors.current.base1200,
                                unselectedColor = LocalColors.current.base700
                            )
                        )
                        // A fixed 16.dp gap sits between the radio button and the brand icon, and
                        // the same gap follows the icon.
                        HorizontalSpacer(16.dp)
                        // isActive != false treats a null card as active, so the brand logo
                        // shows unless a card exists and reports itself inactive. The same test
                        // picks 16.dp or 7.dp vertical padding, which leaves room for the extra
                        // expired line.
                        Icon(
                            painter = painterResource(
                                if (card?.isActive != false) {
                                    R.drawable.logo_mastercard
                                } else {
                                    R.drawable.ic_credit_card_off
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(46.dp, 32.dp),
                            tint = Color.Unspecified
                        )
                        HorizontalSpacer(16.dp)
                        // weight(1f) gives this text column all the width left in the row. That
                        // pushes the delete icon to the end and lets long card numbers wrap
                        // instead of squeezing the icon out.
                        Column(
                            modifier = Modifier
                                .semantics { invisibleToUser() }
                                .weight(1f)
                        ) {
                            // The card_info title is always shown. The number and expired lines
                            // below are added beneath it only when their tests pass.
                            Text(
                                text = stringResource(R.string.card_info),
                                style = appTextStyle.replay16Normal,
                            )
                            // The number line and its 8.dp gap are added only when a card exists
                            // and its number is neither null nor empty. Otherwise only the title
                            // and, for an inactive card, the expired line remain.
                            if (card != null && !card.number.isNullOrEmpty()) {
                                VerticalSpacer(8.dp)
                                Text(
                                    text = card.number,
                                    style = appTextStyle.replay14Normal,
                                    color = LocalColors.current.base700
                                )
                            }
                            // Shown only for a non-null card whose isActive is false. A
                            // null card yields null here, not false.
                            if (card?.isActive == false) {
                                VerticalSpacer(2.dp)
                                Text(
                                    text = stringResource(R.string.expired),
                                    style = appTextStyle.replay14Normal,
                                    color = LocalColors.current.base800
                                )
                            }
                        }
                        // The delete icon appears only when this option is selected and a card
                        // exists, so a null card never offers deletion. Its own clickable takes
                        // taps on the icon, so those taps reach onDeleteCardClicked and not the
                        // card's onCardSelected.
                        if (isPaymentByCardSelected && card != null) {
                            // The unbounded ripple spreads past the 16.dp icon width. The
                            // remembered interaction source keeps the same instance across
                            // recompositions.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_delete_user_settings_24px),
                                contentDescription = stringResource(androidx.appcompat.R.string.abc_capital_off),
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                                    .width(16.dp)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(bounded = false),
                                        role = Role.Button,
                                        onClick = { onDeleteCardClicked() }
                                    ),
                                tint = LocalColors.current.base500
                            )
                        }
                    }
                }

                // The section is visible only while card payment is selected and at least one item
                // would show in it. Example: selected is true, every holder flag is false and
                // isRecurringRefill is false, so it stays hidden. Turning save-card visibility on
                // animates it open.
                AnimatedVisibility(
                    visible = isPaymentByCardSelected && (checkBoxesStatus.isSaveCardVisible ||
                        checkBoxesStatus.isMakeDefaultPaymentVisible ||
                        checkBoxesStatus.isRecurringRefillVisible || isRecurringRefill)
                ) {
                    // The 16.dp top padding separates the revealed items from the card row above.
                    // It is applied inside the animated content, so it appears and disappears with
                    // them.
                    Column(modifier = Modifier.padding(top = 16.dp)) {
                        // The dropdown's state is remembered inside this branch. When
                        // isRecurringRefill turns false, or the section leaves composition, that
                        // state is dropped and the menu starts closed with the arrow at 0 degrees
                        // next time.
                        if (isRecurringRefill) {
                            var expanded by remember { mutableStateOf(false) }
                            // The Animatable holds the arrow angle, 0f when closed and 180f when
                            // open. animateTo suspends, so each change is launched in the
                            // remembered coroutine scope rather than run during composition.
                            val rotation = remember { Animatable(0f) }
                            val scope = rememberCoroutineScope()
                            val focusManager = LocalFocusManager.current
                            val keyboardController = LocalSoftwareKeyboardController.current
                            // This title is hidden from accessibility services. The clickable box
                            // below is what screen readers reach for the dropdown.
                            Text(
                                text = stringResource(R.string.dropdown_title),
                                modifier = Modifier.semantics { invisibleToUser() },
                                color = LocalColors.current.base700,
                                style = appTextStyle.replay14Normal
                            )
                            VerticalSpacer(4.dp)
                            // The whole bordered box is the tap target for opening and closing the
                            // menu, and the Button role lets accessibility services report it as
                            // actionable.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .border(1.dp, LocalColors.current.base300, RoundedCornerShape(8.dp))
                                    .clickable(role = Role.Button) {
                                        // Focus is cleared and the soft keyboard hidden before the
                                        // menu opens, so a text field focused elsewhere on the
                                        // screen does not keep the keyboard over the menu.
                                        focusManager.clearFocus()
                                        keyboardController?.hide()
                                        expanded = !expanded
                                        // expanded is read after the toggle, so the arrow turns
                                        // toward the new state. Opening gives a target of 180f,
                                        // and closing gives 0f.
                                        scope.launch { rotation.animateTo(if (expanded) 180f else 0f) }
                                    }
                            ) {
                                Row(
                                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The label is looked up by key in dropdownItems. A key that
                                    // is missing from the map, such as the default 0 with no
                                    // matching entry, falls back to the select_option string.
                                    Text(
                                        text = stringResource(
                                            dropdownItems[selectedDropdownItem] ?: R.string.select_option
                                        ),
                                        modifier = Modifier.weight(1f),
                                        color = LocalColors.current.base1300,
                                        style = appTextStyle.replay16Normal
                                    )
                                    // The arrow is decorative, so it has no content description.
                                    // Reading rotation.value here redraws it on each animation
                                    // frame.
                                    Image(
                                        painter = painterResource(R.drawable.ic_arrow_down),
                                        contentDescription = null,
                                        modifier = Modifier.rotate(rotation.value)
                                    )
                                }
                                // The menu is placed inside the bordered Box and opens 5.dp below
                                // it. A dismiss, such as a tap outside, only closes it and turns
                                // the arrow back to 0f.
                                DropdownMenu(
                                    expanded = expanded,
                                    onDismissRequest = {
                                        expanded = false
                                        scope.launch { rotation.animateTo(0f) }
                                    },
                                    modifier = Modifier
                                        .background(appColors.base100)
                                        .border(1.dp, LocalColors.current.base300, RoundedCornerShape(8.dp)),
                                    offset = DpOffset(0.dp, 5.dp)
                                ) {
                                    // Items appear in the map's iteration order. A click reports
                                    // only the key to the caller and closes the menu. The shown
                                    // label changes only after the caller passes that key back as
                                    // selectedDropdownItem.
                                    dropdownItems.forEach { (key, value) ->
                                        DropdownMenuItem(
                                            text = { Text(text = stringResource(value)) },
                                            onClick = {
                                                onDropdownValueChanged(key)
                                                expanded = false
                                                scope.launch { rotation.animateTo(0f) }
                                            }
                                        )
                                    }
                                }
                            }
                            // The 18.dp gap below the dropdown is added only when the holder's
                            // isAnyVisible is true, so no empty space is left when no checkbox row
                            // follows.
                            if (checkBoxesStatus.isAnyVisible) {
                                VerticalSpacer(18.dp)
                            }
                        }
                        // The three rows starting here are mutually exclusive on two flags.
                        // Save-card only shows the save-card row, recurring-refill only shows the
                        // automatic-billing row, and both show one combined row. Neither flag
                        // shows none of them.
                        if (checkBoxesStatus.isSaveCardVisible && !checkBoxesStatus.isRecurringRefillVisible) {
                            // Merging makes the checkbox and its label one accessibility node. The
                            // visible label is hidden with invisibleToUser because the checkbox
                            // already carries the same text as its contentDescription.
                            Row(
                                modifier = Modifier.semantics(mergeDescendants = true) { },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                val checkboxState = if (checkBoxesStatus.isSaveCardChecked) {
                                    stringResource(R.string.checkbox_checked)
                                } else {
                                    stringResource(R.string.checkbox_unchecked)
                                }
                                val label = stringResource(R.string.save_card_for_future_use)
                                // This is the only one of the three rows that shows
                                // isSaveCardChecked and reports through onSaveCardCheckboxChecked.
                                ShapeableCheckbox(
                                    isChecked = checkBoxesStatus.isSaveCardChecked,
                                    modifier = Modifier.semantics {
                                        stateDescription = checkboxState
                                        contentDescription = label
                                    },
                                    shape = RoundedCornerShape(3.5.dp),
                                    size = 22f,
                                    checkedColor = LocalColors.current.base1200,
                                    uncheckedColor = LocalColors.current.uncheckedColor,
                                    checkMarkColor = LocalColors.current.base1200,
                                    onValueChange = { onSaveCardCheckboxChecked(it) }
                                )
                                HorizontalSpacer(20.dp)
                                Text(
                                    text = stringResource(R.string.save_card_for_future_use),
                                    modifier = Modifier.semantics { invisibleToUser() },
                                    style = appTextStyle.replay14Normal
                                )
                            }
                        }
                        if (!checkBoxesStatus.isSaveCardVisible && checkBoxesStatus.isRecurringRefillVisible) {
                            Row(
                                modifier = Modifier.semantics(mergeDescendants = true) { },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                val checkboxState = if (checkBoxesStatus.isSaveCardChecked) {
                                    stringResource(R.string.checkbox_checked)
                                } else {
                                    stringResource(R.string.checkbox_unchecked)
                                }
                                val label = stringResource(R.string.automatic_billing)
                                // This checkbox shows isRecurringRefillChecked and reports through
                                // onRecurringRefillCheckboxChecked. The caller must flip that flag
                                // in the holder for the box to change.
                                ShapeableCheckbox(
                                    isChecked = checkBoxesStatus.isRecurringRefillChecked,
                                    modifier = Modifier.semantics {
                                        stateDescription = checkboxState
                                        contentDescription = label
                                    },
                                    shape = RoundedCornerShape(3.5.dp),
                                    size = 22f,
                                    checkedColor = LocalColors.current.base1200,
                                    uncheckedColor = LocalColors.current.uncheckedColor,
                                    checkMarkColor = LocalColors.current.base1200,
                                    onValueChange = { onRecurringRefillCheckboxChecked(it) }
                                )
                                HorizontalSpacer(20.dp)
                                Text(
                                    text = stringResource(R.string.automatic_billing),
                                    modifier = Modifier.semantics { invisibleToUser() },
                                    style = appTextStyle.replay14Normal
                                )
                            }
                        }
                        // When both flags are set, a single checkbox with the
                        // automatic_billing_and_save_card label stands for both choices. It uses
                        // only the recurring-refill value and callback, so no save-card callback
                        // fires from this row.
                        if (checkBoxesStatus.isSaveCardVisible && checkBoxesStatus.isRecurringRefillVisible) {
                            Row(
                                modifier = Modifier.semantics(mergeDescendants = true) { },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                val checkboxState = if (checkBoxesStatus.isSaveCardChecked) {
                                    stringResource(R.string.checkbox_checked)
                                } else {
                                    stringResource(R.string.checkbox_unchecked)
                                }
                                val label = stringResource(R.string.automatic_billing_and_save_card)
                                ShapeableCheckbox(
                                    isChecked = checkBoxesStatus.isRecurringRefillChecked,
                                    modifier = Modifier.semantics {
                                        stateDescription = checkboxState
                                        contentDescription = label
                                    },
                                    shape = RoundedCornerShape(3.5.dp),
                                    size = 22f,
                                    checkedColor = LocalColors.current.base1200,
                                    uncheckedColor = LocalColors.current.uncheckedColor,
                                    checkMarkColor = LocalColors.current.base1200,
                                    onValueChange = { onRecurringRefillCheckboxChecked(it) }
                                )
                                HorizontalSpacer(20.dp)
                                Text(
                                    text = stringResource(R.string.automatic_billing_and_save_card),
                                    modifier = Modifier.semantics { invisibleToUser() },
                                    style = appTextStyle.replay14Normal
                                )
                            }
                        }
                        // The 16.dp gap is added only when the save-card flag and the
                        // default-payment row are both visible. With only the default-payment row,
                        // it follows any earlier spacing directly.
                        if (checkBoxesStatus.isSaveCardVisible && checkBoxesStatus.isMakeDefaultPaymentVisible) {
                            VerticalSpacer(16.dp)
                        }
                        // This row is shown whenever isMakeDefaultPaymentVisible is true, whatever
                        // the save-card flags are. Unlike the rows above, it has no merging
                        // semantics on the row itself.
                        if (checkBoxesStatus.isMakeDefaultPaymentVisible) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                val checkboxState = if (checkBoxesStatus.isMakeDefaultPaymentChecked) {
                                    stringResource(R.string.checkbox_checked)
                                } else {
                                    stringResource(R.string.checkbox_unchecked)
                                }
                                val label = stringResource(R.string.make_default_payment_method)
                                ShapeableCheckbox(
                                    isChecked = checkBoxesStatus.isMakeDefaultPaymentChecked,
                                    modifier = Modifier.semantics {
                                        stateDescription = checkboxState
                                        contentDescription = label
                                    },
                                    shape = RoundedCornerShape(3.5.dp),
                                    isEnabled = checkBoxesStatus.isSaveCardChecked,
                                    size = 22f,
                                    checkedColor = LocalColors.current.base1200,
                                    uncheckedColor = LocalColors.current.uncheckedColor,
                                    checkMarkColor = LocalColors.current.base1200,
                                    onValueChange = { onMakeDefaultPaymentCheckboxChecked(it) }
                                )
                                HorizontalSpacer(20.dp)
                                Text(
                                    text = stringResource(R.string.make_default_payment_method),
                                    modifier = Modifier.semantics { invisibleToUser() },
                                    color = if (checkBoxesStatus.isSaveCardChecked) {
                                        LocalColors.current.base1300
                                    } else {
                                        LocalColors.current.base700
                                    },
                                    style = appTextStyle.replay14Normal
                                )
                            }
                        }
                    }
                }
            }

            // The indicator is drawn after the column in the same Box, so it sits on top of the
            // card, centred by the Box's content alignment, for as long as loadingCard is true.
            if (loadingCard) {
                LoadingIndicator()
            }
        }
    }
}
