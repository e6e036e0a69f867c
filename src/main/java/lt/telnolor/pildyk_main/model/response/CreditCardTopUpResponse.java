/*
 * Result of a credit card top-up carrying only its campaign type, read from the JSON key "Type".
 */
package lt.telnolor.pildyk_main.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lt.telnolor.pildyk_main.model.types.TopUpCampaignType;

/**
 * Returned model of credit card top-up transaction
 */
public class CreditCardTopUpResponse implements Serializable {
    /**
     * Package-private, so code in the same package can read it without the getter.
     */
    @SerializedName("Type")
    TopUpCampaignType type;


    public CreditCardTopUpResponse(TopUpCampaignType type) {
        this.type = type;
    }

    public TopUpCampaignType getType() {
        return type;
    }

    public void setType(TopUpCampaignType type) {
        this.type = type;
    }
}
