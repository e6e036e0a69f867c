package lt.telnolor.pildyk_main.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Values arrive under the capitalised keys "Expiration" and "Id".
 */
public class WebSSID {

    /**
     * The expiration is kept as the raw string the server sends, with no date parsing.
     */
    public String getExpirationDate() {
        return expirationDate;
    }
    public String getSessionId() {
        return sessionId;
    }

    @SerializedName("Expiration")
    private String expirationDate;

    @SerializedName("Id")
    private String sessionId;
}
