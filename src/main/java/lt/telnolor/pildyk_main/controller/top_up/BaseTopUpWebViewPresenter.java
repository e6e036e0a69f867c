/*
 * Turns the status reported back from a bank or card top-up web page into a result on the view.
 * The bank flow ends straight away on success or failure. The card flow first either reloads card
 * details or deletes the stored card, then shows success. All paths end in showTopUpSuccess, which
 * picks the campaign screen or the plain success screen. Every async call is observed on the main
 * thread and kept in the inherited subscriptions collection.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import logging.Logger;

import schedulers.SchedulersProvider2;

import app.util.AppPreferences;

import io.reactivex.rxjava3.disposables.Disposable;

import cache.CachePolicy;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController;
import lt.telnolor.pildyk_main.model.response.CardResponse;
import lt.telnolor.pildyk_main.model.types.PaymentType;
import lt.telnolor.pildyk_main.model.types.WebFlowType;

public class BaseTopUpWebViewPresenter extends BasePresenter<BaseTopUpWebView> {

    private final SchedulersProvider2 schedulersProvider;
    private final AppPreferences manager;
    private final CardRepository repository;
    private final PaymentUtils paymentUtils;

    @Inject
    public BaseTopUpWebViewPresenter(AppPreferences manager, SchedulersProvider2 schedulersProvider, CardRepository repository,
                                     PaymentUtils paymentUtils) {
        this.schedulersProvider = schedulersProvider;
        this.manager = manager;
        this.repository = repository;
        this.paymentUtils = paymentUtils;
    }

    /**
     * Success is shown whether the deletion completes or fails, so a failed delete only leaves a
     * log entry and never blocks the user from seeing the result.
     */
    private void removeCreditCardInfo(final String firstCampaign, String secondCampaign, final WebFlowType webFlowType) {
        Disposable disposable = repository.deleteCard()
                .observeOn(schedulersProvider.mainThread())
                .subscribe(() -> {
                        showTopUpSuccess(firstCampaign, secondCampaign, webFlowType);
                    },
                    error -> {
                        Logger.i(error);
                        showTopUpSuccess(firstCampaign, secondCampaign, webFlowType);
                    });
        subscriptions.add(disposable);
    }

    /**
     * Does nothing once the view is detached, so late async results arriving after the screen
     * closes are dropped.
     */
    private void showTopUpSuccess(String firstCampaign, String secondCampaign, WebFlowType webFlowType) {
        if (!hasView()) {
            return;
        }
        // "Standard" counts as no campaign: null, "" or "Standard" give the plain screen, while
        // "Summer" would give the campaign screen with both names.
        if (firstCampaign != null && !firstCampaign.isEmpty() && !firstCampaign.equals("Standard")) {
            getView().showCampaignSuccess(webFlowType, firstCampaign, secondCampaign);
        } else {
            getView().showSuccessScreen(webFlowType);
        }
    }
    
    /**
     * Always ends in showTopUpSuccess, even when loading fails, so the user sees the top-up result
     * regardless of the card lookup.
     */
    public void checkCardDetails(final String firstCampaign, final String secondCampaign, boolean canCheckCardDetails, boolean isRecurrencyOn,
                                 final WebFlowType webFlowType) {
            // Reads card details from the source rather than the cache; retry gets counts 1, 2, 3
            // after each failure, so at most three attempts run, and doOnSubscribe sits after
            // retry so the loader is shown once, not per attempt.
            Disposable disposable = repository.getCardDetailsSingle(new CachePolicy.FromSource())
                    .observeOn(schedulersProvider.mainThread())
                    .retry((retryCount, error) -> retryCount < 3)
                    .doOnSubscribe(disposable1 -> getView().showLoader(true))
                    .subscribe(cardResponse -> {
                                getView().showLoader(false);
                                // Card details only steer which payment method is kept afterwards;
                                // the top-up itself is already confirmed by the callback status.
                                paymentUtils.handlePaymentMethodAfterSuccess(canCheckCardDetails, isRecurrencyOn, cardResponse.getDefaultPaymentType(),
                                        PaymentType.CARD);
                                showTopUpSuccess(firstCampaign, secondCampaign, webFlowType);
                            },
                            error -> {
                                Logger.i(error);
                                getView().showLoader(false);
                                showTopUpSuccess(firstCampaign, secondCampaign, webFlowType);
                            });
            subscriptions.add(disposable);

    }

    /**
     * Status values are compared with the constants on TopUpWebViewController; parameter order
     * differs from checkCardDetails, with secondCampaign after webFlowType.
     */
    public void onTopUpCallbackRetrieved(final int status, final String firstCampaign, final WebFlowType webFlowType,
                                         String secondCampaign, boolean canCheckCardDetails, boolean isRecurrencyOn) {
        // In the bank flow a status matching neither constant falls through both branches and the
        // view gets no call at all.
        if (webFlowType == WebFlowType.BANK_REFILL) {
            if (status == TopUpWebViewController.REFILL_FAILURE.intValue()) {
                showUnsuccessfulWindow(status);
            } else if (status == TopUpWebViewController.REFILL_SUCCESS.intValue()) {
                manager.setPaymentType(PaymentType.ACCOUNT);
                showTopUpSuccess(firstCampaign, secondCampaign, webFlowType);
            }
        } else {
            // In the card flow any status other than success, not only the failure constant, opens
            // the unsuccessful window.
            if (status == TopUpWebViewController.REFILL_SUCCESS.intValue()) {
                if (canCheckCardDetails) {
                    // canCheckCardDetails is known to be true here, so the literal passes the same
                    // value on.
                    checkCardDetails(firstCampaign, secondCampaign, true, isRecurrencyOn, webFlowType);
                } else {
                    removeCreditCardInfo(firstCampaign, secondCampaign, webFlowType);
                }
                // Runs right after the request is subscribed, without waiting for its outcome.
                manager.setPaymentType(PaymentType.CARD);
            } else {
                showUnsuccessfulWindow(status);
            }
        }
    }

    public void showUnsuccessfulWindow(int status) {
        if (!hasView()) {
            return;
        }
        // Shows the raw code, so status 2 is displayed as "status 2".
        getView().showUnsuccessfulWindow(String.format("status %d", status));
    }

}
