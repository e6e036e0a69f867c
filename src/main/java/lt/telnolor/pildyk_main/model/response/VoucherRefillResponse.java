/*
 * Response of POST /voucherrefill carrying the credited amount.
 */
package lt.telnolor.pildyk_main.model.response;

import com.google.gson.annotations.SerializedName;

public class VoucherRefillResponse {

    /**
     * The field is boxed, so it stays null when the JSON has no RefillAmount key.
     */
    @SerializedName("RefillAmount")
    Float refillAmount;

    public Float getRefillAmount() {
        return refillAmount;
    }
}
