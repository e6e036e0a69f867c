/*
 * Carries one review text, written to JSON under the key "review".
 */
package lt.telnolor.pildyk_main.model;

import com.google.gson.annotations.SerializedName;

public class SendReview {
    public SendReview(String reviewMessage) {
        this.reviewMessage = reviewMessage;
    }

    @SerializedName("review")
    private final String reviewMessage;
}
