/*
 * Holds an error body with a message and a code, read from the JSON keys "message" and "code"; as
 * a UniversalErrorMessage it is one of the forms an error response can take.
 */
package lt.telnolor.pildyk_main.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model of Pildyk's error
 */
public class ErrorPildyk implements UniversalErrorMessage {
    /**
     * Both values are stored exactly as given, null included.
     */
    public ErrorPildyk(String errorMessage, String code) {
        this.errorMessage = errorMessage;
        this.code = code;
    }

    /**
     * Pildyk error's message
     */
    @SerializedName("message")
    private String errorMessage;

    /**
     * Pildyk error's code
     */
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
