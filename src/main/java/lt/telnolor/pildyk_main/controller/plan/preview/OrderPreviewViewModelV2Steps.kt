/*
 * Applies the same pattern for the V2 view model. Card expiry maps to CardExpired. Plan and
 * marketing order redirects and completions map to AddCardWebView and Success, giving four names
 * over two classes.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import lt.telnolor.pildyk_main.model.domain.OrderResult
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.model.response.CardResponse
import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import lt.telnolor.pildyk_main.model.types.PaymentType

// The effects OrderPreviewViewModelV2 names in setEffect { }, as the effect classes of this
// package, and the card fields it reads as properties.

internal val PaymentCardErrorEffect: ViewSideEffect get() = CardExpired()
/**
 * Declared as ViewSideEffect, so setEffect sees only the common type, not which of the two classes
 * it got.
 */
internal fun PlansOrderRedirectEffect(orderResult: OrderResult, order: Order): ViewSideEffect = AddCardWebView(orderResult, order)
internal fun PlansOrderCompletedEffect(orderResult: OrderResult, order: Order): ViewSideEffect = Success(orderResult, order)
internal fun MarketingOrderRedirectEffect(orderResult: OrderResult, order: Order): ViewSideEffect = AddCardWebView(orderResult, order)
internal fun MarketingOrderCompletedEffect(orderResult: OrderResult, order: Order): ViewSideEffect = Success(orderResult, order)

/**
 * Property form of getStatus(). Each read calls it again, with nothing cached.
 */
internal val CardResponse.status: CreditCardStatus get() = getStatus()
/** ACCOUNT when the card's method has no known payment type. */
internal val CardResponse.defaultPaymentType: PaymentType get() = defaultPaymentMethod()
