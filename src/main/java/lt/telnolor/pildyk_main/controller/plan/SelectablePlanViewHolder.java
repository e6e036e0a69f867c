/*
 * Holds one PlanOfferCard row and the SelectablePlanItem it shows. bind fills the card from the
 * plan, picking a card style from the plan and the row's view type. setClicked keeps the item's
 * selected flag and the card's clicked look in step. A tap flips that state and then reports the
 * item to the listener, which the adapter passes as itself.
 */
package lt.telnolor.pildyk_main.controller.plan;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import lt.telnolor.pildyk_main.model.response.PricePlanResponse;
import app.util.UiUtils;

public class SelectablePlanViewHolder extends RecyclerView.ViewHolder {

    public PlanOfferCard planOfferCardView;
    public SelectablePlanItem selectablePlanItem;

    /**
     * These are the selection modes that the adapter returns as its view type; SINGLE_SELECTION
     * makes the adapter clear other items on each tap.
     */
    public final static int SINGLE_SELECTION = 1;
    public final static int MULTI_SELECTION = 2;
    public final static int EXPANDABLE = 3;

    public SelectablePlanViewHolder(PlanOfferCard flatMenuCardView, PlanItemClickListener listener) {
        super(flatMenuCardView);

        ButterKnife.bind(this, flatMenuCardView);
        planOfferCardView = flatMenuCardView;

        planOfferCardView.setOnClickListener(v -> {
            // Toggles from the card's current clicked state before notifying. selectablePlanItem
            // must already be set by bind, because setClicked writes to it.
            setClicked(!planOfferCardView.isClicked(), getItemViewType());
            listener.onItemSelected(selectablePlanItem);
        });
    }

    /**
     * Every style gets the name, promo name, promo label, promo price, price and suffix. Only the
     * image and expandable styles also get the image list.
     */
    private void createPlanCardViewsByType(PricePlanResponse pricePlanResponse) {
        String name = pricePlanResponse.getName();
        String promoLabel = pricePlanResponse.getPromoLabel();
        String promoText = pricePlanResponse.getPromoName();
        String priceSuffix = pricePlanResponse.getPriceSuffix();
        // Both getPromoPrice and getPrice are dereferenced here, so a plan must have both prices
        // set.
        String promoPrice = UiUtils.formatPrice(pricePlanResponse.getPromoPrice().doubleValue());
        String price = UiUtils.formatPrice(pricePlanResponse.getPrice().doubleValue());

        // The style comes from filterByViewType, given the plan and this row's view type. A value
        // that matches no case leaves the card content as it was.
        switch (PlanOfferCardViewType.filterByViewType(pricePlanResponse, getItemViewType())) {
            case TEXT_ONLY:
                planOfferCardView.showBasicTextCard(
                        name,
                        promoText,
                        promoLabel,
                        promoPrice,
                        price,
                        priceSuffix
                );
                break;
            case TEXT_AND_IMAGE:
                planOfferCardView.showImageCard(
                        name,
                        promoText,
                        promoLabel,
                        promoPrice,
                        price,
                        priceSuffix,
                        pricePlanResponse.getImageList()
                );
                break;
            case TEXT_SCALED_DATA:
                planOfferCardView.showScaledDataCard(
                        name,
                        promoText,
                        promoLabel,
                        promoPrice,
                        price,
                        priceSuffix
                );
                break;
            case EXPANDABLE:
                planOfferCardView.showExpandableCard(
                        name,
                        promoText,
                        promoLabel,
                        promoPrice,
                        price,
                        priceSuffix,
                        pricePlanResponse.getImageList()
                );
                break;
            case TEXT_WITH_INFINITY:
                planOfferCardView.showInfinityTextCard(
                        name,
                        promoText,
                        promoLabel,
                        promoPrice,
                        price,
                        priceSuffix
                );
                break;
        }
    }

    public void bind(PricePlanResponse pricePlanResponse) {
        // The cast requires the adapter to pass a SelectablePlanItem; any other PricePlanResponse
        // throws ClassCastException.
        selectablePlanItem = (SelectablePlanItem) pricePlanResponse;
        planOfferCardView.setIsUnlimitedSms(pricePlanResponse.getSmsUnlimited());
        // The regular price is set as the old price before the style method runs, and that method
        // also receives it as price.
        planOfferCardView.setOldPrice(UiUtils.formatPrice(pricePlanResponse.getPrice().doubleValue()), pricePlanResponse.getPriceSuffix());
        createPlanCardViewsByType(pricePlanResponse);
    }

    public void setClicked(boolean clicked, int viewType) {
        // The item flag is set before the card look, so the state onBindViewHolder later reads
        // matches what the card shows.
        selectablePlanItem.setSelected(clicked);
        planOfferCardView.setClicked(clicked, viewType);
    }
}
