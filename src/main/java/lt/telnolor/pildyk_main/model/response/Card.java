/*
 * Credit card details returned by GET /creditcard, with Gson mapping each field from its
 * capitalised JSON key. The no-argument constructor sets status to INACTIVE, so a response with no
 * Status key still leaves status non-null. Setters let callers change the object after parsing.
 */
package lt.telnolor.pildyk_main.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import lt.telnolor.pildyk_main.model.types.CreditCardStatus;

public class Card {

    @SerializedName("Status") CreditCardStatus status;

    @SerializedName("Number") String number;

    @SerializedName("ExpirationDate") String expirationDate;

    @SerializedName("Method") String method;

    /**
     * The brand argument is stored in method, which getMethod returns and which maps to the Method
     * key.
     */
    public Card(String number, String expirationDate, CreditCardStatus status,
            String brand) {
        this.number = number;
        this.expirationDate = expirationDate;
        this.status = status;
        this.method = brand;
    }

    public Card() {
        this.status = CreditCardStatus.INACTIVE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Card card = (Card) o;
        // The negated OR is true only when number, expiration date and status all match; method is
        // ignored, so two cards that differ only in brand are equal, and Objects.equals treats two
        // null numbers as equal.
        return !(!Objects.equals(number, card.number) || !Objects.equals(
                expirationDate, card.expirationDate) || status != card.status);
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getMethod() {
        return method;
    }

    public String getNumber() {
        return number;
    }

    public CreditCardStatus getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, expirationDate, status);
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStatus(CreditCardStatus status) {
        this.status = status;
    }
}
