/*
 * Holds what an order of price plans needs: the plan ids, the current and selected payment
 * methods, and three flags about default payment method and credit card handling. All fields are
 * final. Equality and hashing cover all six fields, so instances with the same contents compare
 * equal and hash alike.
 */
package lt.telnolor.pildyk_main.controller.plan;

import java.util.List;
import java.util.Objects;

public class PricePlanOrderData {

    private final List<Integer> pricePlanIds;
    private final String currentPaymentMethod;
    private final String selectedPaymentMethod;
    private final boolean changePaymentMethodToDefault;
    private final boolean hasCreditCard;
    private final boolean addCreditCardToProfile;

    public PricePlanOrderData(List<Integer> pricePlanIds, String currentPaymentMethod, String selectedPaymentMethod,
                              boolean changePaymentMethodToDefault, boolean hasCreditCard, boolean addCreditCardToProfile) {
        // The caller's list reference is kept as given, so changing that list afterwards changes
        // what equals and hashCode return.
        this.pricePlanIds = pricePlanIds;
        this.currentPaymentMethod = currentPaymentMethod;
        this.selectedPaymentMethod = selectedPaymentMethod;
        this.changePaymentMethodToDefault = changePaymentMethodToDefault;
        this.hasCreditCard = hasCreditCard;
        this.addCreditCardToProfile = addCreditCardToProfile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same class rather than instanceof, so a subclass instance never
        // equals a PricePlanOrderData.
        if (null == o || PricePlanOrderData.class != o.getClass()) {
            return false;
        }

        PricePlanOrderData that = (PricePlanOrderData) o;
        // Objects.equals counts two nulls as equal. The list check goes element by element in
        // order, so ids [1, 2] and [2, 1] are not equal.
        return Objects.equals(pricePlanIds, that.pricePlanIds)
                && Objects.equals(currentPaymentMethod, that.currentPaymentMethod)
                && Objects.equals(selectedPaymentMethod, that.selectedPaymentMethod)
                && changePaymentMethodToDefault == that.changePaymentMethodToDefault
                && hasCreditCard == that.hasCreditCard
                && addCreditCardToProfile == that.addCreditCardToProfile;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, which keeps the rule that equal objects share a
        // hash; a null field adds 0 inside Objects.hash.
        return Objects.hash(pricePlanIds, currentPaymentMethod, selectedPaymentMethod,
                changePaymentMethodToDefault, hasCreditCard, addCreditCardToProfile);
    }
}
