/*
 * Request body holding a voucher code and the number to credit, written as "voucherCode" and
 * "phoneNumber" (from the msisdn field).
 */
package lt.telnolor.pildyk_main.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Model to serialize VOUCHER payload
 */
public class VoucherRefill {
    public VoucherRefill(String voucherCode, String msisdn) {
        this.voucherCode = voucherCode;
        this.msisdn = msisdn;
    }

    @SerializedName("voucherCode")
    private final String voucherCode;

    @SerializedName("phoneNumber")
    private final String msisdn;
}
