/*
 * A copy of a PricePlanResponse with an added selected flag that the adapter and view holder
 * change as the user taps plan cards.
 */
package lt.telnolor.pildyk_main.controller.plan;

import java.math.BigDecimal;

import lt.telnolor.pildyk_main.model.response.PricePlanResponse;

public class SelectablePlanItem extends PricePlanResponse {

    private boolean isSelected;

    public SelectablePlanItem(PricePlanResponse pricePlanResponse, boolean isSelected) {
        // Copies each field through the response's getters, so the item is a separate object;
        // pricePlanResponse must not be null.
        super(pricePlanResponse.getId(),
                pricePlanResponse.getDisplaySectionId(),
                pricePlanResponse.getPrice(),
                pricePlanResponse.getName(),
                pricePlanResponse.getPromoText(),
                pricePlanResponse.getPriceSuffix(),
                pricePlanResponse.getTariffsInfoList(),
                pricePlanResponse.getSmsUnlimited(),
                pricePlanResponse.getDataUnlimited(),
                pricePlanResponse.getImageList(),
                pricePlanResponse.getPromoPrice(),
                pricePlanResponse.getPromoName(),
                pricePlanResponse.getPromoLabel());
        this.isSelected = isSelected;
    }

    /**
     * Builds an item from four fields only, so isSelected keeps Java's default of false.
     */
    public SelectablePlanItem(Integer id, BigDecimal price, String name, String promoText) {
        super(id, price, name, promoText);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
