/*
 * Draws the order preview screen from the OrderPreviewViewData and the callbacks given to the
 * constructor. Inside a Surface, a top bar sits above a column that is split into two parts: a
 * weighted, scrolling body and a footer. The body holds the heading, the selected plans, the
 * upsell offers not yet added and the payment selection, while the footer holds the total and the
 * pay button. Each body section, along with its spacer, appears only when its state condition
 * holds. User actions go out to the callbacks and nothing here changes state, so a changed screen
 * needs a new instance built with the new state.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.types.PaymentType
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.clearFocusOnTapAndScroll
import lt.telnolor.pildyk_main.view.compose.theming.AppTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay20Bold

/**
 * All inputs are fixed at construction, and because invoke is an operator, an instance is called
 * like a composable function, as content(paddingValues).
 */
internal class OrderPreviewScaffoldContent(
    private val focusManager: FocusManager,
    private val onNavigateBack: () -> Unit,
    private val state: OrderPreviewViewData,
    private val onPromoInfoClicked: (SelectablePlanItem) -> Unit,
    private val onDeleteOfferClicked: (SelectablePlanItem) -> Unit,
    private val onInfoClicked: (ExtraPlansResponse) -> Unit,
    private val onAddUpsellOfferClicked: (ExtraPlansResponse) -> Unit,
    private val onSaveCardCheckboxChecked: (Boolean) -> Unit,
    private val onMakeDefaultPaymentCheckboxChecked: (Boolean) -> Unit,
    private val onCardSelected: () -> Unit,
    private val onDeleteCardClicked: () -> Unit,
    private val onAccountSelected: () -> Unit,
    private val onPayClicked: () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Surface {
            Column(
                modifier = Modifier
                    .clearFocusOnTapAndScroll(focusManager)
            ) {
                // A screenNameResId of 0 is read as no title, so stringResource is skipped and the
                // bar gets an empty string.
                AppTopBar(
                    canNavigateBack = true,
                    onNavigateBack = onNavigateBack,
                    title = if (state.screenNameResId != 0) stringResource(state.screenNameResId) else ""
                )
                Column {
                    VerticalSpacer(30.dp)
                    // weight(1f) gives this body all the height the footer below leaves free, so
                    // the footer stays at the bottom while only the body scrolls; the scroll state
                    // is remembered across recompositions.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // The visible text is uppercased, but contentDescription keeps the
                        // resource's own casing for screen readers.
                        val selectedPlansText = stringResource(R.string.selectedPlans)
                        Text(
                            text = selectedPlansText.uppercase(),
                            modifier = Modifier
                                .semantics { contentDescription = selectedPlansText },
                            style = AppTextStyle.replay20Bold
                        )

                        // With no selected plans, both the section and its 32dp spacer are left
                        // out, so no empty gap remains.
                        if (state.selectablePlanItems.isNotEmpty()) {
                            VerticalSpacer(32.dp)
                            SelectedPlansSection(
                                onPromoInfoClicked = { onPromoInfoClicked(it) },
                                onDeleteOfferClicked = { onDeleteOfferClicked(it) },
                                selectedPlans = state.selectablePlanItems
                            )
                        }

                        // Only extra plans not yet added are offered: with three extras of which
                        // one is added, two are shown, and when all are added the section and its
                        // spacer are skipped.
                        if (state.extraPlans.any { !it.isAdded }) {
                            VerticalSpacer(24.dp)
                            UpsellOffersSection(
                                upsellOffers = state.extraPlans.filter { !it.isAdded },
                                onInfoClicked = { onInfoClicked(it) },
                                onAddUpsellOfferClicked = { onAddUpsellOfferClicked(it) },
                                loadingExtraPlans = state.loadingExtraPlans
                            )
                        }

                        // The payment section shows only when this flag is set, and the same flag
                        // is also passed to the footer.
                        if (state.isPaymentSelectionEnabled) {
                            VerticalSpacer(24.dp)
                            // selectedPaymentType becomes two flags, one for CARD and one for
                            // ACCOUNT, so UNKNOWN leaves both options unselected.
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
                    }
                    // The footer sits outside the scrolling column, filling the width on the
                    // base100 background.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(LocalColors.current.base100),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A non-empty promo amount replaces the normal one; for example, promo ""
                        // with amount "5.00" shows "5.00". The order button stays disabled while
                        // the payment type is UNKNOWN.
                        PayTotalAmountSection(
                            amountToPay = state.amountToPayPromo.ifEmpty { state.amountToPay },
                            isOrderButtonEnabled = state.selectedPaymentType != PaymentType.UNKNOWN,
                            isPaymentSectionEnabled = state.isPaymentSelectionEnabled,
                            onPayClicked = onPayClicked
                        )
                    }
                }
            }
        }
    }
}
