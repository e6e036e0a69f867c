/*
 * Holds the content of a campaign success screen, filled by Gson from JSON keys that differ from
 * the field names. Values are read only through the getters.
 */
package lt.telnolor.pildyk_main.controller.success_api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CampaignSuccessData implements Serializable {

    /**
     * The JSON key "Link" maps to buttonLink. The fields have no setters, so Gson sets them
     * reflectively.
     */
    @SerializedName("Link")
    String buttonLink;

    @SerializedName("ButtonText")
    String buttonText;

    @SerializedName("Description")
    String description;

    @SerializedName("ImageUrl")
    String imageUrl;

    @SerializedName("Title")
    String title;

    @SerializedName("Type")
    String type;

    public String getButtonLink() {
        return buttonLink;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
