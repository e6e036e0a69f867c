/*
 * Request body for POST /ordercampaignmessage: the same payment fields as AdditionalOfferOrderData
 * plus the id of the campaign message being ordered. Every field is final and set in the
 * constructor, and there are no getters.
 */
package lt.telnolor.pildyk_main.model.request;

import java.util.Objects;

public class MarketingOfferMessageData {

    /**
     * Id of the marketing message being ordered, separate from pricePlanId; both fields take part
     * in equality.
     */
    private final int id;
    private final int pricePlanId;
    private final String currentPaymentMethod;
    private final String selectedPaymentMethod;
    private final boolean changePaymentMethodToDefault;
    private final boolean hasCreditCard;
    private final boolean addCreditCardToProfile;

    public MarketingOfferMessageData(int id, int pricePlanId, String currentPaymentMethod, String selectedPaymentMethod, boolean changePaymentMethodToDefault, boolean hasCreditCard, boolean addCreditCardToProfile) {
        this.id = id;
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
        MarketingOfferMessageData that = (MarketingOfferMessageData) o;
        // Equality uses only id and pricePlanId, so two offers with id 3 and plan 7 are equal
        // whatever payment method or flags they carry.
        return id == that.id &&
                pricePlanId == that.pricePlanId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, pricePlanId, currentPaymentMethod, selectedPaymentMethod, changePaymentMethodToDefault, hasCreditCard, addCreditCardToProfile);
    }
}
