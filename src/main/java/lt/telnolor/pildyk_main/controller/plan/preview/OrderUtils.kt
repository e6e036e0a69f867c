/*
 * Shared helpers for order preview screens: they pick the initial payment checkbox states, push
 * result, expired card and card web flow screens onto a Conductor router, and send order
 * analytics. The helpers keep no state, and each call works only on its arguments and the router
 * or activity it is given. The success path records its analytics event before it builds and shows
 * the result modal.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import android.app.Activity
import android.os.Bundle
import analytics.events.AdditionalServicesEvents
import analytics.events.BundlesEvents
import analytics.events.MakeItByYourselfEvents
import analytics.events.OtherPlansEvents
import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import app.util.RouterTransactions
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import logging.Logger
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity
import lt.telnolor.pildyk_main.banners.result.ResultBannerController
import lt.telnolor.pildyk_main.banners.result.ResultCampaign
import lt.telnolor.pildyk_main.banners.result.ResultModal
import lt.telnolor.pildyk_main.banners.result.ResultType
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardController
import lt.telnolor.pildyk_main.controller.plan.Order
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController
import lt.telnolor.pildyk_main.model.domain.OrderResult
import lt.telnolor.pildyk_main.model.types.PaymentType
import lt.telnolor.pildyk_main.model.types.WebFlowType

object OrderUtils {
    /**
     * Chooses among three cases: not a refill, a refill of a free plan, and any other refill.
     * isExtraPlan only changes the second positional flag, and only where that flag is not already
     * forced false.
     */
    fun setupCheckBoxes(
        default: PaymentType,
        isFreePlan: Boolean,
        isARefill: Boolean,
        isExtraPlan: Boolean = false
    ): CheckBoxStatusHolder =
        if (!isARefill) {
            // Not a refill: the first flag is set, the second is set unless this is an extra plan,
            // recurring refill is hidden and make-default is unchecked.
            CheckBoxStatusHolder(
                true,
                !isExtraPlan,
                isRecurringRefillVisible = false,
                isMakeDefaultPaymentChecked = false
            )
        } else if (isARefill && isFreePlan) {
            // A refill of a free plan shows recurring refill, and card as the default payment also
            // checks make-default. Example: refill, free plan and CARD give false, false, visible,
            // checked.
            if (default == PaymentType.CARD) {
                CheckBoxStatusHolder(
                    false,
                    false,
                    isRecurringRefillVisible = true,
                    isMakeDefaultPaymentChecked = true
                )
            } else {
                // Any other default payment type leaves make-default unchecked and sets the second
                // flag unless this is an extra plan.
                CheckBoxStatusHolder(
                    false,
                    !isExtraPlan,
                    isRecurringRefillVisible = true,
                    isMakeDefaultPaymentChecked = false
                )
            }
        } else {
            // A refill of a paid plan clears both flags and hides recurring refill.
            CheckBoxStatusHolder(
                false,
                false,
                isRecurringRefillVisible = false,
                isMakeDefaultPaymentChecked = false
            )
        }

    /**
     * Pushes an error result banner. Its action button, labelled actionButtonText, opens the
     * TopUpMenuController bottom navigation entry, and its close action goes back.
     */
    fun displayBalanceNotEnoughError(router: Router, title: String, message: String, actionButtonText: String) {
        router.pushController(RouterTransactions.createDefaultTransaction(ResultBannerController(Bundle().apply {
            putParcelable(
                "modal",
                ResultModal(
                    title = title,
                    message = message,
                    imageResId = R.drawable.ic_error,
                    style = ResultType.ERROR,
                    action = ResultModal.OpenBottomNavigationController(1, "TopUpMenuController", actionButtonText),
                    closeAction = ResultModal.BackCloseAction(R.string.close)
                )
            )
        })))
    }

    /**
     * Pushes the card web view at the order result's payment redirect URL, and hands it
     * targetController along with the order.
     */
    fun openWebForAddingCreditCard(orderResult: OrderResult, order: Order, targetController: Controller, router: Router) {
        router.pushController(
            RouterTransactions.createDefaultTransaction(
                TopUpWebViewController(
                    Bundle().apply {
                        putString("webUrl", orderResult.paymentRedirectUrl)
                        putSerializable("refillType", WebFlowType.CARD_SERVICE_ORDER_PLAN)
                        putParcelable("order", order)
                    },
                    targetController
                )
            )
        )
    }

    /**
     * Shows the expired card message with the router's alternate transaction instead of the
     * default one.
     */
    fun showExpiredCardScreen(router: Router, message: String) {
        router.pushController(RouterTransactions.createAlternateTransaction(ExpiredCardController(message)))
    }

    /**
     * Shows a success banner for a completed order. When needsRouter is false, activity must be a
     * MainActivity or the cast throws ClassCastException.
     */
    fun showSuccessScreen(activity: Activity, customTitle: String? = null, customMessage: String? = null, targetController: String? = null, needsRouter: Boolean, orderResult: OrderResult, order: Order, router: Router) {
        AnalyticsTracker.track(UiEvents.MarketingEvents.orderSuccess(order.titles, order.amount))

        // Custom text is used only when both title and message are non-empty; otherwise both fall
        // back to the default strings. Example: title "Done" with a null message gives the default
        // pair.
        val (title, message) =
            if (customTitle.isNullOrEmpty() || customMessage.isNullOrEmpty()) {
                Pair(
                    activity.getString(R.string.success),
                    activity.getString(R.string.thank_you_for_order)
                )
            } else {
                Pair(customTitle, customMessage)
            }

        // A campaign is attached only when both the transaction id and the campaign name are
        // present.
        val campaign: ResultCampaign? =
            if (orderResult.transactionId != null && orderResult.campaignName != null) {
                ResultCampaign(orderResult.transactionId, orderResult.campaignName)
            } else {
                null
            }

        val defaultAction = ResultModal.HomeCloseAction()

        // A non-empty targetController name closes by popping back to the controller with that
        // tag; a null or empty name closes to home.
        val closeAction: ResultModal.CloseAction =
            targetController
                .let<String?, ResultModal.CloseAction> { controllerName ->
                    if (controllerName.isNullOrEmpty()) {
                        defaultAction
                    } else {
                        ResultModal.PopToTagAction(tag = controllerName)
                    }
                }

        // The success modal carries no action, only the close action chosen above.
        val resultModal = ResultModal(
            -1,
            title = title,
            message = message,
            imageResId = R.drawable.ic_success,
            resultCampaign = campaign,
            style = ResultType.SUCCESS,
            action = ResultModal.NoAction,
            closeAction = closeAction
        )

        // With needsRouter the banner goes on top of the current stack; otherwise it replaces the
        // main activity's router root.
        if (needsRouter) {
            router.pushController(RouterTransactions.createDefaultTransaction(ResultBannerController(resultModal)))
        } else {
            (activity as MainActivity).replaceRouterRoot(ResultBannerController(resultModal))
        }
    }

    /**
     * Sends the order error to the analytics group matching the screen name in previousString.
     * Names must match exactly, and an unknown name is only logged.
     */
    fun trackError(errorType: String, previousString: String) {
        when (previousString) {
            "PremadePlanController" -> AnalyticsTracker.track(
                BundlesEvents.orderError(errorType)
            )
            "MarketingMessageOfferPreviewController" -> AnalyticsTracker.track(
                UiEvents.MarketingEvents.orderError(errorType)
            )
            "AdditionalServicePreviewController" -> AnalyticsTracker.track(
                AdditionalServicesEvents.orderError(errorType)
            )
            "OtherPlanController" -> AnalyticsTracker.track(
                OtherPlansEvents.orderError(errorType)
            )
            "CustomPlanController" -> AnalyticsTracker.track(
                MakeItByYourselfEvents.orderError(errorType)
            )
            else -> Logger.log("trackError, screen not found: %s", previousString)
        }
    }
}
