/*
 * Immutable request body for ordering an additional service: it holds the chosen price plan id
 * plus the payment-method choices, and PildykApi.orderAdditionalService sends it together with an
 * Authorization header. Every field is final and set once in the constructor, and there are no
 * getters, so values leave the object only through serialization or equals/hashCode.
 */
package lt.telnolor.pildyk_main.model.request;

import java.util.Objects;

public class AdditionalOfferOrderData {

    private final int pricePlanId;
    private final String currentPaymentMethod;
    private final String selectedPaymentMethod;
    private final boolean changePaymentMethodToDefault;
    private final boolean hasCreditCard;
    private final boolean addCreditCardToProfile;

    public AdditionalOfferOrderData(int pricePlanId, String currentPaymentMethod, String selectedPaymentMethod, boolean changePaymentMethodToDefault, boolean hasCreditCard, boolean addCreditCardToProfile) {
        this.pricePlanId = pricePlanId;
        this.currentPaymentMethod = currentPaymentMethod;
        this.selectedPaymentMethod = selectedPaymentMethod;
        this.changePaymentMethodToDefault = changePaymentMethodToDefault;
        this.hasCreditCard = hasCreditCard;
        this.addCreditCardToProfile = addCreditCardToProfile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdditionalOfferOrderData that = (AdditionalOfferOrderData) o;
        // Two orders are equal when their pricePlanId values match; the payment strings and the
        // three flags are not compared, so two orders for plan 5 with different selected payment
        // methods compare equal.
        return pricePlanId == that.pricePlanId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pricePlanId, currentPaymentMethod, selectedPaymentMethod, changePaymentMethodToDefault, hasCreditCard, addCreditCardToProfile);
    }
}
