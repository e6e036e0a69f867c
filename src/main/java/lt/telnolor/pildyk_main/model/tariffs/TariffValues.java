/*
 * Immutable pair of price strings, one for calls to Pildyk and Tele2 and one for calls to other
 * networks, filled by Gson from the JSON keys named in the annotations.
 */
package lt.telnolor.pildyk_main.model.tariffs;

import com.google.gson.annotations.SerializedName;

public final class TariffValues {
    public static final int $stable = 0;

    /**
     * Gson reads this field from the key toPildykAndTele2, so renaming the field leaves the JSON
     * format unchanged.
     */
    @SerializedName("toPildykAndTele2")
    private final String priceToPildykAndTele2;

    @SerializedName("toOthers")
    private final String priceToOtherNetworks;

    public TariffValues(String priceToPildykAndTele2, String priceToOtherNetworks) {
        this.priceToPildykAndTele2 = priceToPildykAndTele2;
        this.priceToOtherNetworks = priceToOtherNetworks;
    }

    public final String getPriceToOtherNetworks() {
        return priceToOtherNetworks;
    }

    public final String getPriceToPildykAndTele2() {
        return priceToPildykAndTele2;
    }
}
