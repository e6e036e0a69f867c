/*
 * Two price strings for one tariff kind, read from the tariffs response; each getter returns one
 * field unchanged, so any formatting is left to the caller.
 */
package lt.telnolor.pildyk_main.model.tariff;

import com.google.gson.annotations.SerializedName;

public class TariffValues {
    @SerializedName("ToPildykAndTele2")
    String toPildykAndTele2;

    @SerializedName("ToOthers")
    String toOthers;

    public TariffValues(String toPildykAndTele2, String toOthers) {
        this.toPildykAndTele2 = toPildykAndTele2;
        this.toOthers = toOthers;
    }

    /**
     * Reads toOthers; the getter name differs from both the field name and its ToOthers JSON key.
     */
    public String getPriceToOtherNetworks() {
        return toOthers;
    }

    public String getPriceToPildykAndTele2() {
        return toPildykAndTele2;
    }
}
