/*
 * Turns each named step into a call on this package's reducer and effect classes. State steps are
 * extensions on OrderPreviewViewData. Those with arguments build the reducer from the arguments
 * and invoke it on the receiver. Those without arguments are properties that pass the receiver
 * straight in and are rebuilt on every read. Effects need no state: some are invoked with no
 * arguments to yield the effect, and others are the effect object itself. The plans and marketing
 * paths share the AddCardWebView and Success classes, so they differ only in the OrderResult and
 * Order they carry.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.controller.common.CreditCard
import lt.telnolor.pildyk_main.controller.overview.services.ExtraPlansResponse
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem
import lt.telnolor.pildyk_main.model.domain.OrderResult

// The state steps and effects OrderPreviewViewModel names in setState { } and setEffect { }, each
// run through its reducer or effect class of this package.

internal fun OrderPreviewViewData.ScreenNameUpdated(screenName: Int) = ScreenNameStateUpdate(screenName)(this)
/**
 * A property, so each read builds a new step from the current data; nothing is cached.
 */
internal val OrderPreviewViewData.DeleteCardStarted get() = CardDeletionStarted(this)
internal fun OrderPreviewViewData.PlansLoaded(plans: List<SelectablePlanItem>) = SelectedPlansState(plans)(this)
internal fun OrderPreviewViewData.ExtraPlansMapped(extraPlans: List<ExtraPlansResponse>) = MapToExtraPlans(extraPlans)(this)
internal fun OrderPreviewViewData.UpsellOfferAdded(extraPlan: ExtraPlansResponse) = AddUpsellOfferState(extraPlan)(this)
internal fun OrderPreviewViewData.ExtraPlanOfferDeleted(extraPlan: ExtraPlansResponse) = RemoveExtraPlanOfferState(extraPlan)(this)
internal val OrderPreviewViewData.AccountSelected get() = OnAccountSelected(this)
internal val OrderPreviewViewData.CardSelected get() = OnCardSelected(this)
/**
 * Started, completed and failed map to the On, Off and Reset steps. The marketing steps below
 * follow the same pattern with their own classes.
 */
internal val OrderPreviewViewData.PlansOrderStarted get() = MakePlansOrderOn(this)
internal val OrderPreviewViewData.PlansOrderCompleted get() = MakePlansOrderOff(this)
internal val OrderPreviewViewData.PlansOrderFailed get() = MakePlansOrderReset(this)
internal val OrderPreviewViewData.MarketingOrderStarted get() = MakeMarketingMessageOrderOn(this)
internal val OrderPreviewViewData.MarketingOrderCompleted get() = MakeMarketingMessageOrderOff(this)
internal val OrderPreviewViewData.MarketingOrderFailed get() = MakeMarketingMessageOrderReset(this)
/**
 * Loading and loaded come in pairs here and below. The loading step takes only the current data;
 * the loaded step also takes the fetched values.
 */
internal val OrderPreviewViewData.BalanceLoading get() = UpdateBalance(this)
internal fun OrderPreviewViewData.BalanceLoaded(balanceText: String, isBalanceEnough: Boolean) =
    BalanceStateUpdate(balanceText, isBalanceEnough)(this)
internal val OrderPreviewViewData.ExtraPlansLoading get() = ExtraPlansLoadedUpdate(this)
internal fun OrderPreviewViewData.ExtraPlansLoaded(extraPlans: List<ExtraPlansResponse>) = ExtraPlansStateUpdate(extraPlans)(this)
internal val OrderPreviewViewData.PaymentTypeLoading get() = PaymentTypeLoadedUpdate(this)
internal fun OrderPreviewViewData.PaymentTypeUpdated(
    isFreePlan: Boolean,
    isPaymentSelectionEnabled: Boolean,
    creditCard: CreditCard?,
    checkBoxesStatus: CheckBoxStatusHolder
) = PaymentTypeStateUpdate(isFreePlan, isPaymentSelectionEnabled, creditCard, checkBoxesStatus)(this)
/**
 * The view model itself is handed to the reducer along with the regular amount.
 */
internal fun OrderPreviewViewData.PromoAmountRendered(regularAmount: String, orderPreviewViewModel: OrderPreviewViewModel) =
    RenderPromoAmount(regularAmount, orderPreviewViewModel)(this)

/**
 * The effect class is built, then invoked with no arguments to produce the effect.
 */
internal fun ErrorEffect(throwable: Throwable) = HandleErrorEffect(throwable)()
internal val EmptyPlansWarning get() = OnPayClickedNoItems()
internal val InsufficientBalance get() = OnPayClickedBalanceError()
/**
 * Card payment goes to the first confirmation effect, and account payment to the second.
 */
internal fun ShowCardPayment(viewModel: OrderPreviewViewModel, order: Order) = OnPayClickedConfirmFirst(viewModel, order)()
internal fun ShowAccountPayment(viewModel: OrderPreviewViewModel, order: Order) = OnPayClickedConfirmSecond(viewModel, order)()
/**
 * The return type is declared as ViewSideEffect, so callers see only the common effect type.
 */
internal fun PlansRedirect(orderResult: OrderResult, order: Order): ViewSideEffect = AddCardWebView(orderResult, order)
internal fun PlansOrderResult(orderResult: OrderResult, order: Order): ViewSideEffect = Success(orderResult, order)
internal fun MarketingRedirect(orderResult: OrderResult, order: Order): ViewSideEffect = AddCardWebView(orderResult, order)
internal fun MarketingOrderResult(orderResult: OrderResult, order: Order): ViewSideEffect = Success(orderResult, order)
