/*
 * Decides what the success screen shows and where the user goes next. Data with URL type
 * "Campaign", or no data at all, triggers a campaign fetch under a fixed campaign name. Any other
 * data shows the default message. A failed fetch falls back to the default screen with a null
 * message. Both button handlers end on the review screen when ReviewHelper allows it and on the
 * home overview otherwise; the interested path opens the link first.
 */
package lt.telnolor.pildyk_main.controller.success_api;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;
import lt.telnolor.pildyk_main.model.response.OrderSuccessData;

import timber.log.Timber;

public class SuccessControllerApiPresenter extends BasePresenter<SuccessControllerApiView> {

    private final Scheduler scheduler;
    private final ReviewHelper reviewHelper;
    private final AdditionalServiceRepository repository;

    @Inject
    public SuccessControllerApiPresenter(
            ReviewHelper reviewHelper,
            AdditionalServiceRepository repository,
            Scheduler scheduler) {

        this.reviewHelper = reviewHelper;
        this.repository = repository;
        this.scheduler = scheduler;

    }

    public void onViewStarted(OrderSuccessData successData) {
        // Example: null data goes to the campaign fetch, and data with URL type "Offer" shows its
        // own message.
        if (successData != null) {
            // A null URL type on non-null data shows the default message.
            if ("Campaign".equals(successData.getUrlType())) {
                loadCampaignSuccessData();
            } else {
                getView().showDefaultSuccess(successData.getMessage());
            }
        } else {
            loadCampaignSuccessData();
        }
    }

    /**
     * The loader is shown when the subscription is made, before any result. Each call adds another
     * subscription.
     */
    public void loadCampaignSuccessData() {
        Disposable subscription = repository.getCampaignSuccessData(OrderSuccessData.DEFAULT_CAMPAIGN_NAME)
                .observeOn(scheduler)
                .doOnSubscribe(disposable -> getView().showProgressLoader())
                .subscribe(
                        item -> getView().showCampaignSuccess(item),
                        error -> {
                            Timber.e("failed to load campaign success data: %s", error.getMessage());
                            // Passing null means the default screen gets no message text from the
                            // failed request.
                            getView().showDefaultSuccess(null);
                            getView().hideProgressLoader();
                        }
                );
        subscriptions.add(subscription);
    }

    /**
     * The URL is opened first, then navigation happens on every press, whatever the link is.
     */
    public void onInterestedPressed(String link) {
        getView().openUrl(link);

        if (reviewHelper.shouldOpenReview()) {
            getView().openReviewScreen();
        } else {
            getView().openOverviewScreen();
        }
    }

    /**
     * Same routing as the interested path, but no URL is opened.
     */
    public void onNotInterestedPressed() {
        if (reviewHelper.shouldOpenReview()) {
            getView().openReviewScreen();
        } else {
            getView().openOverviewScreen();
        }
    }
}
