/*
 * Decides from the review record stored in AppPreferences whether the review prompt should open.
 * shouldOpenReview first checks for a saved, dated record. It then checks whether the record
 * carries the fixed version string, and then the sent and shown flags. Where needed it falls back
 * to UiUtils.isExpired with the current time and the saved date.
 */
package lt.telnolor.pildyk_main.controller.review;

import app.util.AppPreferences;
import app.util.UiUtils;

import java.util.Calendar;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.AppReview;

public class ReviewHelper {

    private final AppPreferences preferenceManager;

    @Inject
    public ReviewHelper(AppPreferences preferenceManager) {
        this.preferenceManager = preferenceManager;
    }

    /**
     * A record without a date counts as absent.
     */
    private boolean isReviewDataSaved(AppReview appReview) {
        return appReview != null && appReview.getReviewDate() != null;
    }

    // True when the saved review belongs to the current app version
    private boolean isReviewingSameVersion(AppReview appReview) {
        return appReview.getReviewedVersion().equals("3.41.0");
    }

    public AppReview getReview() {
        return preferenceManager.getAppReview();
    }

    /**
     * No dated record gives true. Same version and sent gives false. Same version, not sent but
     * shown defers to isExpired. Same version and never shown gives true. A different version
     * defers to isExpired.
     */
    public boolean shouldOpenReview() {
        AppReview appReview = getReview();
        if (isReviewDataSaved(appReview)) {
            if (isReviewingSameVersion(appReview)) {
                if (appReview.isReviewSent()) {
                    return false;
                }
                if (appReview.isReviewShown()) {
                    return UiUtils.isExpired(Calendar.getInstance().getTime(), appReview.getReviewDate());
                }
                return true;
            } else {
                return UiUtils.isExpired(Calendar.getInstance().getTime(), appReview.getReviewDate());
            }
        } else {
            return true;
        }
    }


}
