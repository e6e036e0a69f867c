/*
 * Stores a new AppReview in AppPreferences, replacing any earlier record. The record carries the
 * given sent flag, the current date and the fixed version string, with the shown flag set. The
 * repository field is injected after construction.
 */
package lt.telnolor.pildyk_main.controller.review;

import app.util.AppPreferences;

import java.util.Calendar;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.base.BasePresenter;
import lt.telnolor.pildyk_main.model.AppReview;

public class ReviewInitPresenter extends BasePresenter<ReviewInitView> {

    @Inject
    ReviewRepository reviewRepository;

    private final AppPreferences manager;

    @Inject
    public ReviewInitPresenter(AppPreferences manager) {
        this.manager = manager;
    }

    public void saveReviewInfo(boolean isReviewSent) {
        AppReview appReview = new AppReview();
        appReview.setReviewSent(isReviewSent);
        appReview.setReviewedVersion("3.41.0");
        appReview.setReviewDate(Calendar.getInstance().getTime());
        appReview.setReviewShown(true);
        manager.setAppReview(appReview);
    }
}
