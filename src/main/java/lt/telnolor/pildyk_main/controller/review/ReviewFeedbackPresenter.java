/*
 * Sends feedback text to ReviewRepository and records the outcome in AppPreferences as an
 * AppReview. sendReview reads the current token. Without one, it stores a not-sent record and
 * makes no request. Otherwise it subscribes to the repository call, observes on the injected
 * scheduler, and stores sent or not sent depending on whether the call completes or errors. The
 * subscription is added to the inherited subscriptions collection.
 */
package lt.telnolor.pildyk_main.controller.review;

import app.auth.ConfigProvider;

import app.util.AppPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Calendar;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.model.AppReview;

public class ReviewFeedbackPresenter extends BasePresenter<ReviewFeedbackView> {

    @Inject
    ReviewRepository reviewRepository;

    private final Scheduler scheduler;
    private final AppPreferences manager;
    private final ConfigProvider tokenManager;

    /**
     * Used only as the denominator of the counter text.
     */
    private static final int MAX_CHAR_COUNT = 400;

    @Inject
    public ReviewFeedbackPresenter(Scheduler scheduler,
                          AppPreferences manager,
                          ConfigProvider tokenManager) {

        this.scheduler = scheduler;
        this.manager = manager;
        this.tokenManager = tokenManager;

    }

    /**
     * Overwrites the stored review with a new record dated now, marked as shown, tagged with the
     * fixed version string and carrying the given sent flag.
     */
    public void saveReviewInfo(boolean isReviewSent) {
        AppReview appReview = new AppReview();
        appReview.setReviewSent(isReviewSent);
        appReview.setReviewedVersion("3.41.0");
        appReview.setReviewDate(Calendar.getInstance().getTime());
        appReview.setReviewShown(true);
        manager.setAppReview(appReview);
    }

    public void sendReview(String message) {

        String token = tokenManager.getCurrentToken();
        if (token == null) {
            saveReviewInfo(false);
            return;
        }

        final Disposable disposable = reviewRepository
                .sendReview(token, message)
                .observeOn(scheduler)
                .subscribe(() -> {
                            saveReviewInfo(true);
                        },
                        throwable -> {
                            saveReviewInfo(false);
                        });

        subscriptions.add(disposable);
    }

    /**
     * Formats the used count over the maximum with no clamping: 37 gives 37/400 and 450 gives
     * 450/400.
     */
    public String updateCounter(int counter) {
        return counter + "/" + MAX_CHAR_COUNT;
    }
}
