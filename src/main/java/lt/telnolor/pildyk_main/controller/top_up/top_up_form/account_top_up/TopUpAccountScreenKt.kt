/*
 * Builds the account top-up screen in Jetpack Compose as a stateless layout that draws one
 * TopUpAccountViewData snapshot and hands user actions to callbacks from the caller.
 * TopUpAccountScreen stacks the sections in a scrollable column: phone number card, amount picker,
 * payment method chooser (bank list and saved card), rules link, then the pay button. The only
 * state held here is the scroll position. Selection, loading flags and button enablement all come
 * from the view data, so a tap changes nothing on screen until the caller sends new state. Tapping
 * empty space clears focus, and the system back gesture calls onNavigateBack.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import lt.telnolor.pildyk_main.view.compose.appClickable
import app.ui.BalanceTextFormatter
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.common.CreditCardExpirationStatus
import lt.telnolor.pildyk_main.controller.plan.preview.CheckBoxStatusHolder
import lt.telnolor.pildyk_main.controller.top_up.bank.BankItem
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import lt.telnolor.pildyk_main.model.types.PaymentType
import lt.telnolor.pildyk_main.view.compose.CreditCardSelectionCard
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.LoadingIndicator
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.provider.ProviderItem
import lt.telnolor.pildyk_main.view.compose.provider.ProviderList
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay20Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay30Bold
import java.time.YearMonth

/**
 * Used both when the link annotation is built and when the listener filters clicks. The two uses
 * must keep the same value, or a tap on the link is silently ignored.
 */
const val RULES_CONDITIONS_LINK_TAG = "RulesConditionsLink"

/**
 * Draws the consent sentence with a clickable rules link under it. It is an extension on
 * ColumnScope so the Text can use Modifier.align to centre itself in the parent column.
 */
@Composable
private fun ColumnScope.MoreInfoLink(
    onRulesAndConditionsLinkClicked: () -> Unit,
) {
    // The listener gets whichever link annotation was tapped. Only a Clickable carrying the rules
    // tag reaches the callback, so other link kinds or tags do nothing.
    val linkInteractionListener = LinkInteractionListener { link ->
        if (link is LinkAnnotation.Clickable && link.tag == RULES_CONDITIONS_LINK_TAG) {
            onRulesAndConditionsLinkClicked()
        }
    }
    // The text is built in this order: the consent sentence, a line break, then the link words.
    // The line break puts the link on its own line under the sentence.
    val annotatedReplayTextLink = buildAnnotatedString {
        append(stringResource(R.string.more_info_rules_and_conditions_by_paying_you_unconditionally_accept_them))
        append("\n")
        // pushLink opens an annotation range that covers everything appended until the matching
        // pop, so only the words added in between can be tapped.
        pushLink(
            LinkAnnotation.Clickable(
                tag = RULES_CONDITIONS_LINK_TAG,
                linkInteractionListener = linkInteractionListener,
            ),
        )
        // Because this style is nested inside the link range, the colour and underline apply only
        // to the link words, not to the consent sentence above them.
        withStyle(
            style = SpanStyle(
                color = colorResource(R.color.text_link),
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            append(stringResource(R.string.rules_and_conditions_of_the_payment))
        }
        // Closes the link range. Without it, any text appended after this point would also become
        // part of the tappable link.
        pop()
    }
    // TextAlign.Center centres each line inside the Text. The align modifier centres the Text
    // itself in the column, so both lines look centred.
    Text(
        text = annotatedReplayTextLink,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        textAlign = TextAlign.Center,
        style = appTextStyle.replay16Normal,
    )
}

/**
 * Draws the full-width pay button. Whether it can be pressed is decided entirely by the caller
 * through isButtonEnabled, and no check is made here.
 */
@Composable
private fun PaymentButtonSection(
    isButtonEnabled: Boolean,
    onPayClicked: () -> Unit,
) {
    // The 16 dp vertical padding separates the button from the rules link above it and from the
    // bottom edge of the scroll content.
    MainButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        onClick = {
            onPayClicked()
        },
        text = stringResource(R.string.pay_enabled),
        minWidth = 190.dp,
        enabled = isButtonEnabled,
    )
}

/**
 * Draws the payment method heading, an optional bank link card and the saved card card. A null
 * selectedPaymentType leaves both options unselected. Bank rows report their list index through
 * onBankSelected. The card option's selected flag is derived here by comparing selectedPaymentType
 * with PaymentProviderType.CARD.
 */
@Composable
private fun PaymentMethodSection(
    loadingBanks: Boolean,
    loadingCard: Boolean,
    creditCard: CreditCard?,
    isBankLinkFeatureEnabled: Boolean,
    isCreditCardFeatureEnabled: Boolean,
    isRecurringRefill: Boolean,
    selectedDropdownItem: Int,
    dropdownItems: Map<Int, Int>,
    onDropdownValueChanged: (selectedItem: Int) -> Unit,
    onRecurringRefillCheckboxChecked: (checked: Boolean) -> Unit,
    isGooglePlayFeatureEnabled: Boolean,
    checkBoxesStatus: CheckBoxStatusHolder,
    selectedPaymentType: PaymentProviderType?,
    bankItems: List<BankItem>,
    onDeleteCardClicked: () -> Unit,
    onSaveCardCheckboxChecked: (checked: Boolean) -> Unit,
    onMakeDefaultPaymentCheckboxChecked: (checked: Boolean) -> Unit,
    onBankLinkSelected: () -> Unit,
    onCardSelected: () -> Unit,
    onGooglePaySelected: () -> Unit,
    onBankSelected: (item: Int) -> Unit,
) {
    // The empty semantics block with mergeDescendants merges the children into one accessibility
    // node, so the heading and options are announced as a group.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) { },
    ) {
        // The heading semantics lets screen reader users jump straight to this section.
        Text(
            text = stringResource(R.string.simple_phrase_choose_payment_method_capitalized),
            modifier = Modifier.semantics { heading() },
            style = appTextStyle.replay16Normal,
        )
        VerticalSpacer(height = 6.dp)
        // When the bank link feature is off, the whole bank card and its loading overlay are
        // skipped, and only the spacer and the card selection follow.
        if (isBankLinkFeatureEnabled) {
            // The Box lets the loading indicator further down be drawn on top of the bank card
            // instead of below it.
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // This one flag drives three things: the radio state, the spoken state description
                // and whether the bank list is expanded.
                val isBankTabSelected = selectedPaymentType == PaymentProviderType.BANK

                // Picks one of two descriptive strings, so a screen reader announces whether bank
                // link is the chosen payment type.
                val contentDescSelection = stringResource(
                    id = when (isBankTabSelected) {
                        true -> R.string.phrase_bank_link_selected_type_of_payment_descriptive_label
                        else -> R.string.phrase_bank_link_not_selected_type_of_payment_descriptive_label
                    },
                )

                // The whole card is marked as a radio button and is tappable. Taps are disabled
                // while banks are loading, so the user cannot select bank payment before the list
                // exists.
                Column(
                    modifier = Modifier
                        .cardBackground()
                        .fillMaxWidth()
                        .heightIn(min = 74.dp)
                        .semantics(mergeDescendants = true) {
                            role = Role.RadioButton
                            stateDescription = contentDescSelection
                        }
                        .appClickable(enabled = !loadingBanks) {
                            onBankLinkSelected()
                        }
                        .padding(horizontal = 18.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // While banks are loading, the radio row is not drawn at all. Only the card
                    // background shows, with the LoadingIndicator from the Box drawn over it.
                    when {
                        !loadingBanks -> {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // onClick is null, so the RadioButton handles no clicks itself.
                                // The appClickable modifier sends taps on the small circle to the
                                // same onBankLinkSelected as the card. This row is only drawn when
                                // banks are not loading, so this handler needs no loading check of
                                // its own.
                                RadioButton(
                                    selected = isBankTabSelected,
                                    onClick = null,
                                    modifier = Modifier
                                        .size(20.dp)
                                        .semantics { }
                                        .appClickable {
                                            onBankLinkSelected()
                                        },
                                    colors = RadioButtonDefaults.colors(
                                        selectedColor = LocalColors.current.base1200,
                                        unselectedColor = LocalColors.current.base700,
                                    ),
                                )
                                HorizontalSpacer(20.dp)
                                // The bank icon is decorative, with a null content description,
                                // because the card's state description already says what the
                                // option is.
                                Icon(
                                    painter = painterResource(R.drawable.ic_bank),
                                    contentDescription = null,
                                    tint = Color.Unspecified,
                                )
                                HorizontalSpacer(18.dp)
                                Text(
                                    text = stringResource(id = R.string.simple_word_or),
                                    style = appTextStyle.replay16Normal,
                                )
                            }
                        }
                    }
                    // The bank list slides in only when bank payment is selected. Each BankItem
                    // becomes a ProviderItem with name, logo, selected and enabled flags. map
                    // keeps the list order, so the index passed to onBankSelected matches the
                    // position in bankItems; tapping the third bank reports index 2.
                    AnimatedVisibility(visible = isBankTabSelected) {
                        ProviderList(
                            bankItems.map {
                                ProviderItem(
                                    it.topUpObject.bankName,
                                    it.logo,
                                    it.selected,
                                    it.enabled,
                                )
                            },
                            { index -> onBankSelected(index) },
                        )
                    }
                }
                when {
                    // This is the Box's second child, so the indicator is drawn over the bank card
                    // while loadingBanks is true.
                    loadingBanks -> {
                        LoadingIndicator()
                    }
                }
            }
        }
        VerticalSpacer(height = 12.dp)
        // The arguments are positional, so their order must match CreditCardSelectionCard's
        // parameter list exactly. Several of them are Booleans or callbacks of the same type, so a
        // reordering there could compile and still wire the wrong values.
        CreditCardSelectionCard(
            creditCard,
            isRecurringRefill,
            dropdownItems,
            onDropdownValueChanged,
            selectedDropdownItem,
            selectedPaymentType == PaymentProviderType.CARD,
            isCreditCardFeatureEnabled,
            checkBoxesStatus,
            loadingCard,
            onRecurringRefillCheckboxChecked,
            onSaveCardCheckboxChecked,
            onMakeDefaultPaymentCheckboxChecked,
            onCardSelected,
            onDeleteCardClicked,
        )
    }
}

/**
 * Shows which number is being topped up. The fixed "+370" prefix and the phone number are both fed
 * into a formatting string resource, so the resource decides how they are joined; the preview's
 * "66666666" is passed in unchanged as the second argument.
 */
@Composable
private fun PhoneNumberSection(
    phoneNumber: String,
) {
    // The heading and the number card are merged into one accessibility node, so the number is
    // read together with its heading.
    Column(modifier = Modifier.semantics(mergeDescendants = true) { }) {
        Text(
            text = stringResource(R.string.how_do_you_want_to_pay),
            modifier = Modifier.semantics { heading() },
            style = appTextStyle.replay16Normal,
        )
        VerticalSpacer(height = 6.dp)
        Column(
            modifier = Modifier
                .cardBackground()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(
                    id = R.string.pildyk_number_with_prefix_preview,
                    "+370",
                    phoneNumber,
                ),
                modifier = Modifier.padding(16.dp),
                color = LocalColors.current.base1200,
                style = appTextStyle.replay20Bold,
            )
        }
    }
}

/**
 * Entry composable for the screen. It takes the full view data and one callback per user action,
 * and it passes every value on to the section composables without changing it. The Scaffold
 * content ignores its inner padding, and the lint warning about that is suppressed. The column
 * applies its own 16 dp padding instead.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun TopUpAccountScreen(
    state: TopUpAccountViewData,
    snackbarHostState: SnackbarHostState,
    onDeleteCardClicked: () -> Unit,
    onSaveCardCheckboxChecked: (checked: Boolean) -> Unit,
    onMakeDefaultPaymentCheckboxChecked: (checked: Boolean) -> Unit,
    onRecurringRefillCheckboxChecked: (checked: Boolean) -> Unit,
    onBankLinkSelected: () -> Unit,
    onCardSelected: () -> Unit,
    onPlusAmountClicked: () -> Unit,
    onMinusAmountClicked: () -> Unit,
    onBankSelected: (item: Int) -> Unit,
    onDropdownValueChanged: (selectedItem: Int) -> Unit,
    onGooglePaySelected: () -> Unit,
    onSuggestedTopupAmountClicked: (amount: String) -> Unit,
    onRulesAndConditionsLinkClicked: () -> Unit,
    onPayClicked: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // The focus manager is read here, in composition, because the tap handler below runs outside
    // composition and cannot read composition locals itself.
    val focusManager = LocalFocusManager.current
    AppTheme(
        backgroundColor = appColors.base200,
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarHost = {
                SnackbarHost(snackbarHostState)
            },
            content = {
                BackHandler(onBack = onNavigateBack)
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // pointerInput is keyed on Unit, so the tap detector is set up once
                            // and kept across recompositions. It is placed before padding, so taps
                            // in the padding area also clear focus. Taps on buttons and cards are
                            // taken by their own click handlers first.
                            detectTapGestures(onTap = { focusManager.clearFocus() })
                        }
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                ) {
                    // The sections are stacked top to bottom in reading order: number, amount,
                    // payment method, rules link, pay button.
                    PhoneNumberSection(phoneNumber = state.phoneNumber)
                    // topUpValue, availableBalance and the suggested amounts are already formatted
                    // display strings such as "10 €". The amount section shows them as given and
                    // formats them again only for spoken descriptions.
                    TopUpAmountSection(
                        isMinusButtonEnabled = state.isMinusTopupButtonEnabled,
                        isPlusButtonEnabled = state.isPlusTopupButtonEnabled,
                        suggestedAmounts = state.suggestedTopupAmounts,
                        selectedValue = state.topUpValue,
                        availableBalance = state.availableBalance,
                        loading = state.loadingTopUpContainer,
                        onPlusAmountClicked = onPlusAmountClicked,
                        onMinusAmountClicked = onMinusAmountClicked,
                        onTopupAmountClicked = onSuggestedTopupAmountClicked,
                    )
                    // Every flag and callback for the payment options is passed through unchanged.
                    // Which option is selected is read from selectedPaymentProviderType, not
                    // worked out here.
                    PaymentMethodSection(
                        loadingBanks = state.loadingBanks,
                        loadingCard = state.loadingCard,
                        creditCard = state.creditCard,
                        isBankLinkFeatureEnabled = state.isBankLinkFeatureEnabled,
                        isCreditCardFeatureEnabled = state.isCreditCardFeatureEnabled,
                        isRecurringRefill = state.isRecurringRefill,
                        selectedDropdownItem = state.selectedDropdownItem,
                        dropdownItems = state.recurringRefillDropdownItems,
                        onDropdownValueChanged = onDropdownValueChanged,
                        onRecurringRefillCheckboxChecked = onRecurringRefillCheckboxChecked,
                        isGooglePlayFeatureEnabled = state.isGooglePlayFeatureEnabled,
                        checkBoxesStatus = state.checkBoxesStatus,
                        selectedPaymentType = state.selectedPaymentProviderType,
                        bankItems = state.bankItems,
                        onDeleteCardClicked = onDeleteCardClicked,
                        onSaveCardCheckboxChecked = onSaveCardCheckboxChecked,
                        onMakeDefaultPaymentCheckboxChecked = onMakeDefaultPaymentCheckboxChecked,
                        onBankLinkSelected = onBankLinkSelected,
                        onCardSelected = onCardSelected,
                        onGooglePaySelected = onGooglePaySelected,
                        onBankSelected = onBankSelected,
                    )
                    // The rules link sits right above the pay button, so the consent text is read
                    // just before paying.
                    MoreInfoLink(onRulesAndConditionsLinkClicked = onRulesAndConditionsLinkClicked)
                    // The pay button comes last in the scroll content, so on short screens the
                    // user has to scroll past all sections to reach it.
                    PaymentButtonSection(
                        isButtonEnabled = state.isButtonEnabled,
                        onPayClicked = onPayClicked,
                    )
                }
            },
        )
    }
}

/**
 * Preview with an active sample card and default values for every view data field not set here,
 * including the selected payment type.
 */
@Preview
@Composable
private fun TopUpAccountScreenPreview() {
    // All callbacks are empty lambdas, so taps in the preview change nothing.
    TopUpAccountScreen(
        state = TopUpAccountViewData(
            loadingTopUpContainer = false,
            creditCard = CreditCard(
                "**** **** **** 4444",
                CreditCardExpirationStatus.ACTIVE,
                CreditCardStatus.ACTIVE,
                0,
                YearMonth.now(),
                "",
                PaymentType.CARD,
            ),
            topUpValue = "10 €",
            suggestedTopupAmounts = listOf("3 €", "5 €", "10 €", "20 €", "50 €"),
            availableBalance = "77.69 €",
            phoneNumber = "66666666",
        ),
        snackbarHostState = remember { SnackbarHostState() },
        onDeleteCardClicked = { },
        onSaveCardCheckboxChecked = { },
        onMakeDefaultPaymentCheckboxChecked = { },
        onRecurringRefillCheckboxChecked = { },
        onBankLinkSelected = { },
        onCardSelected = { },
        onPlusAmountClicked = { },
        onMinusAmountClicked = { },
        onBankSelected = { },
        onDropdownValueChanged = { },
        onGooglePaySelected = { },
        onSuggestedTopupAmountClicked = { },
        onRulesAndConditionsLinkClicked = { },
        onPayClicked = { },
        onNavigateBack = { },
    )
}

/**
 * Draws the amount card: a minus, value and plus row, the available balance line and a horizontal
 * row of suggested amount buttons. Amounts are display strings, and a tapped suggestion is passed
 * back exactly as shown. While loading is true, the content keeps its layout but is hidden, and a
 * loading indicator is drawn on top.
 */
@Composable
private fun TopUpAmountSection(
    isMinusButtonEnabled: Boolean,
    isPlusButtonEnabled: Boolean,
    suggestedAmounts: List<String>,
    selectedValue: String,
    availableBalance: String,
    loading: Boolean,
    onPlusAmountClicked: () -> Unit,
    onMinusAmountClicked: () -> Unit,
    onTopupAmountClicked: (amount: String) -> Unit,
) {
    // The context is needed by BalanceTextFormatter.formatPlanQuantity, which builds the spoken
    // form of each amount for content descriptions.
    val context = LocalContext.current
    Column(modifier = Modifier.semantics(mergeDescendants = true) { }) {
        Text(
            text = stringResource(R.string.simple_word_amount_capitalized),
            modifier = Modifier.semantics { heading() },
            style = appTextStyle.replay16Normal,
        )
        VerticalSpacer(
            height = 6.dp,
        )
        // The minimum height of 186 dp keeps the card from collapsing below that size, so the
        // loading indicator always has room.
        Box(
            modifier = Modifier
                .cardBackground()
                .fillMaxWidth()
                .defaultMinSize(minHeight = 186.dp),
        ) {
            // Content stays in place but turns invisible while loading
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (loading) 0.0f else 1.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The minus, value and plus controls are merged into one accessibility node, so
                // they are announced together as a single group.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) { },
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // These labels are resolved once and reused in both button descriptions. Each
                    // description is built as the button label, a line break, the current-sum
                    // label and the spoken amount.
                    val plus = stringResource(id = R.string.plus)
                    val minus = stringResource(id = R.string.minus)
                    val currentSum = stringResource(id = R.string.current_sum)
                    // A disabled IconButton ignores taps. Its icon uses tint Unspecified and keeps
                    // the drawable's own colours, so it does not dim on its own; the 0.24 alpha
                    // below dims it by hand.
                    IconButton(
                        onClick = onMinusAmountClicked,
                        enabled = isMinusButtonEnabled,
                    ) {
                        // For selectedValue "10 €", the description is the minus label, a line
                        // break, the current-sum label and whatever formatPlanQuantity returns for
                        // "10 €".
                        Icon(
                            painter = painterResource(R.drawable.ic_minus),
                            contentDescription = "$minus\n$currentSum " +
                                BalanceTextFormatter.formatPlanQuantity(context, selectedValue),
                            modifier = if (isMinusButtonEnabled) Modifier else Modifier.alpha(0.24f),
                            tint = Color.Unspecified,
                        )
                    }
                    // The raw string is shown on screen, but screen readers hear the formatted
                    // form. The 120 dp minimum width leaves the middle slot at least that wide, so
                    // short values still leave the buttons in stable positions.
                    Text(
                        text = selectedValue,
                        modifier = Modifier
                            .widthIn(min = 120.dp)
                            .semantics {
                                contentDescription =
                                    BalanceTextFormatter.formatPlanQuantity(context, selectedValue)
                            },
                        color = LocalColors.current.base1200,
                        textAlign = TextAlign.Center,
                        style = appTextStyle.replay30Bold.copy(fontSize = 36.sp),
                    )
                    // Same description pattern as the minus button, built before the IconButton
                    // instead of inline.
                    val plusContentDesc = "$plus\n$currentSum " +
                        BalanceTextFormatter.formatPlanQuantity(context, selectedValue)
                    IconButton(
                        onClick = onPlusAmountClicked,
                        enabled = isPlusButtonEnabled,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_plus),
                            contentDescription = plusContentDesc,
                            modifier = if (isPlusButtonEnabled) Modifier else Modifier.alpha(0.24f),
                            tint = Color.Unspecified,
                        )
                    }
                }
                VerticalSpacer(height = 16.dp)
                // The same resource is resolved twice. Screen readers get the version built from
                // the formatted balance, and the screen shows the version built from the raw
                // balance string.
                val contentDescriptionBalance = stringResource(
                    id = R.string.phrase_available_balance,
                    BalanceTextFormatter.formatPlanQuantity(context, availableBalance),
                )
                Text(
                    text = stringResource(id = R.string.phrase_available_balance, availableBalance),
                    modifier = Modifier.semantics(mergeDescendants = true) {
                        contentDescription = contentDescriptionBalance
                    },
                    style = appTextStyle.replay14Normal,
                )
                VerticalSpacer(height = 24.dp)
                // In a LazyRow, SpaceEvenly spreads the buttons only when they all fit in the
                // width. When they don't, the row scrolls sideways and the side padding stays at
                // the ends.
                LazyRow(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) { }
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // The index is unused. Each button passes back its own amount string, so
                    // tapping "20 €" calls onTopupAmountClicked("20 €").
                    itemsIndexed(suggestedAmounts) { _, amount ->
                        Button(
                            onClick = {
                                onTopupAmountClicked(amount)
                            },
                            modifier = Modifier.semantics {
                                contentDescription =
                                    BalanceTextFormatter.formatPlanQuantity(context, amount)
                            },
                            enabled = true,
                        ) {
                            Text(
                                text = amount,
                            )
                        }
                    }
                }
            }
            when {
                // The Box draws this indicator over the invisible content, centred by the
                // indicator itself or at the top start, depending on LoadingIndicator.
                loading -> LoadingIndicator()
            }
        }
    }
}

/**
 * Preview with an expired card and card payment selected, so the card option shows in its selected
 * state with an expired status.
 */
@Preview
@Composable
private fun TopUpAccountScreenDarkPreview() {
    // Like the first preview, it sets selectedPaymentProviderType to CARD and leaves the other
    // view data fields at their defaults.
    TopUpAccountScreen(
        state = TopUpAccountViewData(
            loadingTopUpContainer = false,
            creditCard = CreditCard(
                "**** **** **** 4444",
                CreditCardExpirationStatus.EXPIRED,
                CreditCardStatus.ACTIVE,
                0,
                YearMonth.now(),
                "",
                PaymentType.CARD,
            ),
            topUpValue = "10 €",
            suggestedTopupAmounts = listOf("3 €", "5 €", "10 €", "20 €", "50 €"),
            availableBalance = "77.69 €",
            phoneNumber = "66666666",
            selectedPaymentProviderType = PaymentProviderType.CARD,
        ),
        snackbarHostState = remember { SnackbarHostState() },
        onDeleteCardClicked = { },
        onSaveCardCheckboxChecked = { },
        onMakeDefaultPaymentCheckboxChecked = { },
        onRecurringRefillCheckboxChecked = { },
        onBankLinkSelected = { },
        onCardSelected = { },
        onPlusAmountClicked = { },
        onMinusAmountClicked = { },
        onBankSelected = { },
        onDropdownValueChanged = { },
        onGooglePaySelected = { },
        onSuggestedTopupAmountClicked = { },
        onRulesAndConditionsLinkClicked = { },
        onPayClicked = { },
        onNavigateBack = { },
    )
}
