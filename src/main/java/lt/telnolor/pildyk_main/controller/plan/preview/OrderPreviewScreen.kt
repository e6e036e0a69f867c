/*
 * Builds the order preview screen in Compose: a themed Scaffold whose body comes from
 * OrderPreviewScaffoldContent, plus the sections that body can place, covering the pay button and
 * total, the payment method choice, the chosen plans, the upsell offers and a period label helper.
 * Data comes in only through parameters such as OrderPreviewViewData, and every user action goes
 * back out through a callback, so none of these functions keep remembered state. The pay section
 * is a classic View layout hosted through AndroidView. The other sections are pure Compose.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.binding.CardItemBinding
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.view.compose.CreditCardSelectionCard
import lt.telnolor.pildyk_main.view.compose.LoadingIndicator
import lt.telnolor.pildyk_main.view.compose.PildykAccountSelectionCard
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.replay18Bold
import app.ui.BalanceTextFormatter
import app.ui.PlanTextUtils

/**
 * Entry composable: it forwards every callback unchanged to the scaffold content and adds only the
 * theme, full-size layout and the snackbar host driven by the caller's SnackbarHostState.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun OrderPreviewScreen(
    state: OrderPreviewViewData,
    snackbarHostState: SnackbarHostState,
    onPromoInfoClicked: (SelectablePlanItem) -> Unit,
    onSaveCardCheckboxChecked: (Boolean) -> Unit,
    onMakeDefaultPaymentCheckboxChecked: (Boolean) -> Unit,
    onInfoClicked: (ExtraPlansResponse) -> Unit,
    onAddUpsellOfferClicked: (ExtraPlansResponse) -> Unit,
    onDeleteOfferClicked: (SelectablePlanItem) -> Unit,
    onCardSelected: () -> Unit,
    onAccountSelected: () -> Unit,
    onDeleteCardClicked: () -> Unit,
    onPayClicked: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Read once from the composition here and handed down, so the content builder does not need
    // its own composition-local lookup.
    val focusManager = LocalFocusManager.current

    AppTheme(appColors.base200) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) {
            // The call first binds the state and all callbacks, then the returned value is invoked
            // with the Scaffold's content PaddingValues, so the content receives the insets the
            // Scaffold computed.
            OrderPreviewScaffoldContent(
                focusManager = focusManager,
                onNavigateBack = onNavigateBack,
                state = state,
                onPromoInfoClicked = onPromoInfoClicked,
                onDeleteOfferClicked = onDeleteOfferClicked,
                onInfoClicked = onInfoClicked,
                onAddUpsellOfferClicked = onAddUpsellOfferClicked,
                onSaveCardCheckboxChecked = onSaveCardCheckboxChecked,
                onMakeDefaultPaymentCheckboxChecked = onMakeDefaultPaymentCheckboxChecked,
                onCardSelected = onCardSelected,
                onDeleteCardClicked = onDeleteCardClicked,
                onAccountSelected = onAccountSelected,
                onPayClicked = onPayClicked,
            )(it)
        }
    }
}

@Composable
internal fun PayTotalAmountSection(
    amountToPay: String,
    isOrderButtonEnabled: Boolean,
    isPaymentSectionEnabled: Boolean,
    onPayClicked: () -> Unit,
) {
    // The factory runs once to inflate and wire the view; update runs after it and again on later
    // recompositions, so values that change over time must be applied in update.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            CardItemBinding.bind(View.inflate(context, R.layout.card_item, null)).apply {
                // On first inflation an empty amount leaves the layout's default subtitle in
                // place, but the update block below writes the amount whether or not it is empty.
                if (amountToPay.isNotEmpty()) {
                    subtitleText.text = amountToPay
                    // The screen-reader description is built from the same amount string through
                    // BalanceTextFormatter rather than read from the raw text.
                    subtitleText.contentDescription = BalanceTextFormatter.formatPlanQuantity(context, amountToPay)
                }
                orderButton.run {
                    PlanTextUtils.setButtonClassName(this)
                    // The listener is attached once in the factory, so it calls the onPayClicked
                    // given on first composition.
                    setOnClickListener {
                        onPayClicked.invoke()
                    }
                }
            }.root
        },
        update = { view ->
            CardItemBinding.bind(view).run {
                // When the payment section is enabled the button reads R.string.pay; otherwise it
                // reads R.string.pay_amount.
                orderButton.setText(
                    if (isPaymentSectionEnabled) {
                        R.string.pay
                    } else {
                        R.string.pay_amount
                    }
                )
                subtitleText.text = amountToPay
                subtitleText.contentDescription = BalanceTextFormatter.formatPlanQuantity(view.context, amountToPay)
                view.run {
                    // Enabled state is set only here, and update also runs on the first
                    // composition, so the button starts with the caller's value.
                    orderButton.isEnabled = isOrderButtonEnabled
                }
            }
        },
    )
}

@Composable
internal fun PaymentSelectionSection(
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
    onAccountSelected: () -> Unit,

    ) {
    // mergeDescendants turns the title and both payment cards into one accessibility node.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Marked as a heading so screen-reader users can jump between sections.
        Text(
            text = stringResource(R.string.payment_method),
            modifier = Modifier.fillMaxWidth().semantics { heading() },
            textAlign = TextAlign.Start,
            style = appTextStyle.replay18Bold,
        )
        VerticalSpacer(16.dp)
        // The card option gets the card, loading flag, checkbox states and its own callbacks; the
        // account option below gets only balance data.
        CreditCardSelectionCard(
            card = card,
            isPaymentByCardSelected = isPaymentByCardSelected,
            isCreditCardFeatureEnabled = isCreditCardFeatureEnabled,
            checkBoxesStatus = checkBoxesStatus,
            loadingCard = loadingCard,
            onSaveCardCheckboxChecked = onSaveCardCheckboxChecked,
            onMakeDefaultPaymentCheckboxChecked = onMakeDefaultPaymentCheckboxChecked,
            onCardSelected = onCardSelected,
            onDeleteCardClicked = onDeleteCardClicked,
        )
        VerticalSpacer(10.dp)
        PildykAccountSelectionCard(
            loadingAccount = loadingAccount,
            isPaymentByAccountSelected = isPaymentByAccountSelected,
            isBalanceEnough = isBalanceEnough,
            availableBalance = availableBalance,
            onAccountSelected = onAccountSelected,
        )
    }
}

@Composable
internal fun SelectedPlansSection(
    onPromoInfoClicked: (SelectablePlanItem) -> Unit,
    onDeleteOfferClicked: (SelectablePlanItem) -> Unit,
    selectedPlans: List<SelectablePlanItem>,
) {
    // Resolved once outside the item lambda and passed to every row instead of being looked up per
    // item.
    val additionalAdded = stringResource(id = R.string.additional_added)
    val context = LocalContext.current
    // The height is bounded between 10 and 1000 dp so the lazy list is measured with a finite
    // maximum even when its parent offers unbounded height.
    LazyColumn(modifier = Modifier.heightIn(min = 10.dp, max = 1000.dp)) {
        // Each row receives its index and the whole list along with its plan, so row content can
        // depend on its position.
        itemsIndexed(selectedPlans) { index, plan ->
            SelectedPlanItemContent(
                index = index,
                plan = plan,
                selectedPlans = selectedPlans,
                additionalAdded = additionalAdded,
                context = context,
                onPromoInfoClicked = onPromoInfoClicked,
                onDeleteOfferClicked = onDeleteOfferClicked,
            )
        }
    }
}

@Composable
internal fun UpsellOffersSection(
    upsellOffers: List<ExtraPlansResponse>,
    onInfoClicked: (ExtraPlansResponse) -> Unit,
    onAddUpsellOfferClicked: (ExtraPlansResponse) -> Unit,
    loadingExtraPlans: Boolean,

    ) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // While extra plans load, only the indicator shows, with no title or list.
        if (loadingExtraPlans) {
            LoadingIndicator()
        } else {
            Text(
                text = stringResource(R.string.upsell_banner_title),
                modifier = Modifier.fillMaxWidth().semantics { heading() },
                textAlign = TextAlign.Start,
                style = appTextStyle.replay18Bold,
            )
            VerticalSpacer(16.dp)
            // Same 10 to 1000 dp bound as the selected plans list, for the same reason.
            LazyColumn(modifier = Modifier.heightIn(min = 10.dp, max = 1000.dp)) {
                // For each row an UpsellOffersItemContent is built from the full list, with that
                // list passed as both items and upsellOffers, and is then invoked with the row
                // index.
                itemsIndexed(upsellOffers) { index, plan ->
                    with(
                        UpsellOffersItemContent(
                            items = upsellOffers,
                            upsellOffers = upsellOffers,
                            context = context,
                            onInfoClicked = onInfoClicked,
                            onAddUpsellOfferClicked = onAddUpsellOfferClicked,
                        )
                    ) { invoke(index) }
                }
            }
        }
    }
}

@Composable
fun getPeriodText(isPeriodic: Boolean, days: Int): String {
    // A non-periodic plan always gets R.string.kintamas whatever days holds, for example
    // isPeriodic = false with days = 7 still yields kintamas.
    return if(!isPeriodic){
        stringResource(id = R.string.kintamas)
    } else{
        // Only 1, 7 and 30 days have their own labels. Periodic with 7 yields period_1w, while
        // periodic with 14 or 0 falls through to kintamas.
        when (days) {
            1 -> stringResource(id = R.string.period_1d)
            7 -> stringResource(id = R.string.period_1w)
            30 -> stringResource(id = R.string.period_1m)

            else -> stringResource(id = R.string.kintamas)
        }
    }

}
