/*
 * Holds one price plan id, which Gson writes under the JSON key "Id". Two instances are equal, and
 * hash alike, exactly when their ids match.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AdditionalServiceOrderData {

    @SerializedName("Id")
    private final int pricePlanId;

    public AdditionalServiceOrderData(int pricePlanId) {
        this.pricePlanId = pricePlanId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AdditionalServiceOrderData that = (AdditionalServiceOrderData) o;

        // Only the id decides equality, so two orders for the same plan count as duplicates in
        // hashed collections.
        return pricePlanId == that.pricePlanId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pricePlanId);
    }
}
