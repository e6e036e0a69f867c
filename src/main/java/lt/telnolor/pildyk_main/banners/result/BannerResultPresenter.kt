/*
 * Drives the result screen shown after a banner action. It loads campaign success data, opens a
 * URL and then moves to review or closes, and sets card as the payment method. Each Rx chain is
 * added to the `subscriptions` inherited from `BasePresenter` and observed on the main thread, so
 * every view call happens there. Progress is shown on subscribe.
 */
package lt.telnolor.pildyk_main.banners.result

import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import logging.Logger
import schedulers.SchedulersProvider
import app.util.TransactionUrls
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository
import lt.telnolor.pildyk_main.controller.review.ReviewHelper
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository
import lt.telnolor.pildyk_main.model.types.PaymentType

class BannerResultPresenter(
    private val cardRepository: CardRepository,
    private val schedulersProvider: SchedulersProvider,
    private val networkErrorHandler: ErrorPresenter,
    private val additionalServiceRepository: AdditionalServiceRepository,
    private val reviewHelper: ReviewHelper,
) : BasePresenter<ResultView>() {

    fun loadCampaignSuccess(banner: ResultModal) {
        // A modal without a campaign makes no request and leaves the view untouched.
        val campaign = banner.resultCampaign ?: return
        subscriptions.add(
            additionalServiceRepository.getCampaignSuccessData(campaign.campaignName)
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { view.showProgress() }
                .subscribe(
                    { data -> view.showCampaignSuccess(data, campaign.transactionId) },
                    { throwable ->
                        Logger.warn("failed to load campaign success data: %s", throwable.message)
                        // A failure is only logged and the spinner hidden; the user sees no error
                        // message.
                        view.hideProgress()
                    },
                ),
        )
    }

    fun openUrlAndContinue(
        url: String,
        mwToken: String?,
    ) {
        // The URL is built before the view check, so the replacement runs even when no view is
        // attached.
        val fullUrl = TransactionUrls.replaceTransactionId(url, mwToken)
        // Without an attached view nothing opens, and neither review nor close happens.
        if (hasView()) {
            view.openUrl(fullUrl)
            // After the URL opens, exactly one of two exits follows: the review screen, or closing
            // this screen.
            if (reviewHelper.shouldOpenReview()) {
                view.openReviewScreen()
            } else {
                view.closeScreen()
            }
        }
    }

    fun submitCardPayment() {
        subscriptions.add(
            cardRepository.setPaymentMethod(PaymentType.CARD)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { view.showProgress() }
                .subscribe(
                    { showSuccessAndHideProgress() },
                    { throwable ->
                        Logger.error(throwable)
                        view.hideProgress()
                        // The progress is hidden first, so the popup is not shown over the
                        // spinner.
                        networkErrorHandler.showError(throwable, ErrorDisplayType.POPUP)
                    },
                ),
        )
    }

    private fun showSuccessAndHideProgress() {
        view.hideProgress()
        view.showSuccess()
    }
}
