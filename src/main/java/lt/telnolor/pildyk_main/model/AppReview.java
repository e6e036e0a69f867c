package lt.telnolor.pildyk_main.model;

import java.util.Date;

/**
 * Model of <i>App review</i>, which is used to note if the user has been shown the prompt and
 * if they have rated the app
 */
public class AppReview {
    /**
     * Date value when the prompt was shown to the user
     */
    private Date reviewDate;

    /**
     * Version of the app, on which the user was show the prompt
     */
    private String reviewedVersion;

    /**
     * Whether the user was shown the prompt
     */
    private boolean reviewShown = false;

    /**
     * Whether the user has given the app a rating
     */
    private boolean reviewSent = false;

    /**
     * Null until a date is set; there is no default date.
     */
    public Date getReviewDate() {
        return reviewDate;
    }

    public String getReviewedVersion() {
        return reviewedVersion;
    }

    public boolean isReviewSent() {
        return reviewSent;
    }

    public boolean isReviewShown() {
        return reviewShown;
    }

    /**
     * Only stores the value; nothing here sets reviewShown or reviewedVersion alongside it.
     */
    public void setReviewDate(Date reviewDate) {
        this.reviewDate = reviewDate;
    }

    /**
     * Independent of reviewShown: both flags start false and nothing here ties one to the other.
     */
    public void setReviewSent(boolean reviewSent) {
        this.reviewSent = reviewSent;
    }

    public void setReviewShown(boolean reviewShown) {
        this.reviewShown = reviewShown;
    }

    public void setReviewedVersion(String reviewedVersion) {
        this.reviewedVersion = reviewedVersion;
    }
}
