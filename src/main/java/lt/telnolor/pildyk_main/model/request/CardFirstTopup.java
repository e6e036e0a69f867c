/*
 * Request body that PildykApi.initiateCardTopUp sends to POST /creditcard; Gson writes the two
 * fields under the capitalised keys given in @SerializedName.
 */
package lt.telnolor.pildyk_main.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CardFirstTopup {

    /**
     * The amount is in whole cents, so a refill of 5.00 is sent as 500.
     */
    @SerializedName("RefillAmountInCents")
    private final int refillAmountInCents;

    @SerializedName("TermsAndConditionsAccepted")
    private final boolean termsAndConditionsAccepted;

    public CardFirstTopup(int refillAmountInCents, boolean termsAndConditionsAccepted) {
        this.refillAmountInCents = refillAmountInCents;
        this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CardFirstTopup that = (CardFirstTopup) o;
        // Equality and hashCode are built from the same two fields.
        return refillAmountInCents == that.refillAmountInCents &&
                termsAndConditionsAccepted == that.termsAndConditionsAccepted;
    }

    @Override
    public int hashCode() {
        return Objects.hash(refillAmountInCents, termsAndConditionsAccepted);
    }
}
