/*
 * Renders the VAS order preview screen as a stateless composable: everything it shows comes from
 * one VASOrderPreviewViewData snapshot, and every user action goes back out through a callback.
 * VASOrderPreviewScreen builds a fixed top bar over a scrolling column. The column holds the
 * service icon, a title and message card, and a list of label and value rows, then an optional
 * payment picker. Last come up to three action buttons, each gated by its own flag in the state.
 * The caller owns the SnackbarHostState, so it decides when messages appear.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.plan.preview.CheckBoxStatusHolder
import lt.telnolor.pildyk_main.model.types.PaymentType
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.CreditCardSelectionCard
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.PildykAccountSelectionCard
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.WarningCard
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.clearFocusOnTapAndScroll
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay13Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay13Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay20Bold

/**
 * Shows a heading followed by the card option and the account option, forwarding every flag and
 * callback unchanged. It has no layout container of its own, so its children are stacked by the
 * caller's Column. The caller derives both "selected" flags from a single selectedPaymentType, so
 * at most one of them is true at a time.
 */
@Composable
private fun PaymentSelectionSection(
    card: CreditCard?,
    isPaymentByCardSelected: Boolean,
    isCreditCardFeatureEnabled: Boolean,
    checkBoxesStatus: CheckBoxStatusHolder,
    loadingCard: Boolean,
    onSaveCardCheckboxChecked: (Boolean) -> Unit,
    onMakeDefaultPaymentCheckboxChecked: (Boolean) -> Unit,
    onCardSelected: () -> Unit,
    onDeleteCardClicked: () -> Unit,
    loadingAccount: Boolean,
    isPaymentByAccountSelected: Boolean,
    isBalanceEnough: Boolean,
    availableBalance: String,
    onAccountSelected: () -> Unit
) {
    VerticalSpacer(12.dp)

    Text(
        text = stringResource(R.string.choose_payment_method),
        style = appTextStyle.replay16Normal,
        color = LocalColors.current.base700
    )

    VerticalSpacer(12.dp)

    CreditCardSelectionCard(
        card = card,
        isPaymentByCardSelected = isPaymentByCardSelected,
        isCreditCardFeatureEnabled = isCreditCardFeatureEnabled,
        checkBoxesStatus = checkBoxesStatus,
        loadingCard = loadingCard,
        onSaveCardCheckboxChecked = onSaveCardCheckboxChecked,
        onMakeDefaultPaymentCheckboxChecked = onMakeDefaultPaymentCheckboxChecked,
        onCardSelected = onCardSelected,
        onDeleteCardClicked = onDeleteCardClicked
    )

    VerticalSpacer(10.dp)

    PildykAccountSelectionCard(
        isPaymentByAccountSelected = isPaymentByAccountSelected,
        isBalanceEnough = isBalanceEnough,
        loadingAccount = loadingAccount,
        availableBalance = availableBalance,
        onAccountSelected = onAccountSelected
    )
}


/**
 * Draws a card of label and value rows, with a divider between rows. An optional warning card is
 * drawn below the last row. The warning is emitted inside the last row's item, so it does not
 * appear when items is empty, even if warningText is set.
 */
@Composable
private fun VASInfoItemsSection(
    items: List<VASInfoItem>,
    warningText: String
) {
    // Without a finite max height, a LazyColumn inside verticalScroll gets unbounded height
    // constraints and Compose fails at measure time. Content taller than 1000dp scrolls inside the
    // card instead of growing the page.
    LazyColumn(
        // Bounded height so the list can sit inside the vertically scrolling column
        modifier = Modifier
            .cardBackground()
            .heightIn(min = 10.dp, max = 1000.dp)
    ) {
        itemsIndexed(items) { index, infoItem ->
            val showDivider = index != items.lastIndex

            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 18.dp)
                ) {
                    // The label gets weight(1f), so it takes all the width the value text leaves
                    // over. Long labels wrap while the value stays at the right edge at its
                    // natural width.
                    Text(
                        text = infoItem.label,
                        modifier = Modifier.weight(1f),
                        color = LocalColors.current.base1400,
                        style = appTextStyle.replay13Bold
                    )

                    Text(
                        text = infoItem.text,
                        color = LocalColors.current.base1400,
                        style = appTextStyle.replay13Normal
                    )
                }

                if (showDivider) {
                    Divider(color = colorResource(id = R.color.divider))
                } else if (warningText.isNotEmpty()) {
                    WarningCard(
                        modifier = Modifier
                            .padding(
                                start = 24.dp,
                                end = 24.dp,
                                bottom = 18.dp
                            )
                            .align(Alignment.CenterHorizontally),
                        text = warningText
                    )
                }
            }
        }
    }

}

/**
 * Card with the service title, uppercased and centered, above a start-aligned message. Fixed
 * spacers set the vertical padding, since the modifier pads only horizontally.
 */
@Composable
private fun VASInfoSection(
    title: String,
    message: String
) {

    Column(
        modifier = Modifier
            .cardBackground()
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center
    ) {
        VerticalSpacer(32.dp)

        // Kotlin's uppercase() is locale-invariant, so the result does not depend on the device
        // language.
        Text(
            text = title.uppercase(),
            modifier = Modifier.fillMaxWidth(),
            color = LocalColors.current.base1200,
            textAlign = TextAlign.Center,
            style = appTextStyle.replay20Bold
        )

        VerticalSpacer(16.dp)

        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            color = LocalColors.current.base1400,
            textAlign = TextAlign.Start,
            style = appTextStyle.replay14Normal
        )

        VerticalSpacer(24.dp)
    }
}

/**
 * The Scaffold content lambda discards its inner padding (the `_` parameter), and the lint
 * suppression silences the warning about that. The top bar is drawn inside the content rather than
 * in the Scaffold's topBar slot.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun VASOrderPreviewScreen(
    state: VASOrderPreviewViewData,
    snackbarHostState: SnackbarHostState,
    onSaveCardCheckboxChecked: (Boolean) -> Unit,
    onMakeDefaultPaymentCheckboxChecked: (Boolean) -> Unit,
    onCardSelected: () -> Unit,
    onAccountSelected: () -> Unit,
    onDeleteCardClicked: () -> Unit,
    onOrderClicked: () -> Unit,
    onOrderCancelClicked: () -> Unit,
    onOrderResumeClicked: () -> Unit,
    onNavigateBack: () -> Unit
) {
    val focusManager = LocalFocusManager.current

    AppTheme(backgroundColor = appColors.base200) {
        // The snackbar host gets 87% of the available height, and the snackbar is aligned to the
        // top center of that area. This moves it up from the bottom edge of the screen.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier
                        .fillMaxHeight(fraction = 0.87f)
                        .wrapContentSize(Alignment.TopCenter),
                    snackbar = { snackbarData -> Snackbar(snackbarData = snackbarData) }
                )
            }
        ) { _ ->

            Surface {
                Column(
                    modifier = Modifier.clearFocusOnTapAndScroll(focusManager)
                ) {
                    // The top bar sits outside the scrolling column, so it stays fixed while the
                    // content below it scrolls.
                    AppTopBar(
                        canNavigateBack = true,
                        onNavigateBack = onNavigateBack,
                        title = stringResource(id = state.screenNameResId)
                    )

                    // verticalScroll is applied before fillMaxSize and padding, so the whole
                    // padded body scrolls as one unit. The nested LazyColumn relies on its bounded
                    // height to live inside it.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxSize()
                            .padding(horizontal = 16.dp)
                    ) {
                        // allowHardware(false) makes Coil decode the icon into a software bitmap
                        // instead of a hardware one. contentDescription is null, so accessibility
                        // services treat the icon as decorative.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(state.vasOrderDescription.iconUrl)
                                .allowHardware(false)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .size(48.dp)
                                .align(Alignment.CenterHorizontally)
                        )

                        VerticalSpacer(16.dp)

                        VASInfoSection(
                            title = state.vasOrderDescription.title,
                            message = state.vasOrderDescription.message
                        )

                        VerticalSpacer(12.dp)

                        VASInfoItemsSection(
                            items = state.vasInfoItems,
                            warningText = state.warningText
                        )

                        // When visiblePaymentSelection is false the whole payment picker is
                        // omitted. selectedPaymentType is still used below to enable the order
                        // button.
                        if (state.visiblePaymentSelection) {
                            // Both selection flags compare against one selectedPaymentType. With
                            // PaymentType.UNKNOWN, neither the card nor the account option shows
                            // as selected.
                            PaymentSelectionSection(
                                card = state.card,
                                isPaymentByCardSelected = state.selectedPaymentType == PaymentType.CARD,
                                isCreditCardFeatureEnabled = state.isCreditCardFeatureEnabled,
                                checkBoxesStatus = state.checkBoxesStatus,
                                loadingCard = state.loadingCard,
                                onSaveCardCheckboxChecked = { onSaveCardCheckboxChecked(it) },
                                onMakeDefaultPaymentCheckboxChecked = { onMakeDefaultPaymentCheckboxChecked(it) },
                                onCardSelected = onCardSelected,
                                onDeleteCardClicked = onDeleteCardClicked,
                                loadingAccount = state.loadingAccount,
                                isPaymentByAccountSelected = state.selectedPaymentType == PaymentType.ACCOUNT,
                                isBalanceEnough = state.isBalanceEnough,
                                availableBalance = state.remainingAccountBalance,
                                onAccountSelected = onAccountSelected
                            )
                        }

                        // The order button is enabled only once a payment type other than UNKNOWN
                        // has been chosen. While the type is UNKNOWN it is shown but cannot be
                        // clicked.
                        if (state.canOrder) {
                            VerticalSpacer(32.dp)
                            MainButton(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(vertical = 16.dp),
                                minWidth = 190.dp,
                                onClick = onOrderClicked,
                                text = stringResource(id = R.string.order_button),
                                enabled = state.selectedPaymentType != PaymentType.UNKNOWN
                            )
                        }

                        // canOrder, canCancel and canResume are checked independently, so several
                        // buttons can appear together, each with its own 32dp spacer above it. The
                        // cancel button uses a transparent container and base800 content color, so
                        // it renders as a text-style secondary action.
                        if (state.canCancel) {
                            VerticalSpacer(32.dp)
                            MainButton(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(vertical = 16.dp),
                                minWidth = 190.dp,
                                onClick = onOrderCancelClicked,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.Transparent,
                                    contentColor = LocalColors.current.base800
                                ),
                                text = stringResource(id = R.string.cancel_order),
                                enabled = true
                            )
                        }

                        // Like cancel, the resume button is always enabled when shown, with no
                        // check on the payment type.
                        if (state.canResume) {
                            VerticalSpacer(32.dp)
                            MainButton(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(vertical = 16.dp),
                                minWidth = 190.dp,
                                onClick = onOrderResumeClicked,
                                text = stringResource(id = R.string.resume_order),
                                enabled = true
                            )
                        }
                    }
                }
            }
        }
    }
}
