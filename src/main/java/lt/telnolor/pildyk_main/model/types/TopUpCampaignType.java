/*
 * Top-up campaign kinds read by Gson through the annotated names. UNKNOWN has no annotation, so
 * Gson matches it only by its constant name.
 */
package lt.telnolor.pildyk_main.model.types;

import com.google.gson.annotations.SerializedName;

public enum TopUpCampaignType {
    @SerializedName("Standard")
    NONE("Standard"),
    @SerializedName("Campaign")
    CAMPAIGN("campaign"),
    UNKNOWN("Unknown");

    private String value;

    TopUpCampaignType(String value) {
        this.value = value;
    }

    public String getValue() { return value;}
}
