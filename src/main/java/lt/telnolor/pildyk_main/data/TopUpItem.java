/*
 * A plain holder read through getters. Only additionalValue and cardRemovable have setters, so
 * they are the fields that can change on an existing item.
 */
package lt.telnolor.pildyk_main.data;

import lt.telnolor.pildyk_main.model.types.TopUpType;

/**
 * One row of the older top-up method list: its type and title and, for a saved card, the card
 * number, an extra line of text and whether the card may be removed.
 */
public class TopUpItem {

    private TopUpType type;
    private String title;
    private String cardNumber;
    private String additionalValue;
    /**
     * A Java boolean, so it is false until setCardRemovable is called.
     */
    private boolean cardRemovable;

    public TopUpType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getAdditionalValue() {
        return additionalValue;
    }

    public void setAdditionalValue(String additionalValue) {
        this.additionalValue = additionalValue;
    }

    public boolean isCardRemovable() {
        return cardRemovable;
    }

    public void setCardRemovable(boolean cardRemovable) {
        this.cardRemovable = cardRemovable;
    }
}
