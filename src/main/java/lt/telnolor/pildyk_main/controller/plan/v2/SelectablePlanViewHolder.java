/*
 * Binds one DataPlanItem to a PlanOfferCardV2 in a RecyclerView list. bind reads the wrapped
 * SelectablePlanItem's selected flag once and uses it to choose the card's selection state,
 * accessibility text, price, buckets and label style. It also wires info, card and label clicks to
 * the listeners given at construction. A card click flips the flag through setSelected before the
 * item listener is told.
 */
package lt.telnolor.pildyk_main.controller.plan.v2;

import app.ui.PlanTextUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.controller.plan.PlanItemClickListener;
import lt.telnolor.pildyk_main.controller.plan.PlanOfferCardV2;

public class SelectablePlanViewHolder extends RecyclerView.ViewHolder {
    private final PlanItemClickListener listener;
    public final PlanOfferCardV2 planOfferCardView;
    private final PlanOfferCardV2.PlanInfoClickListener infoClickListener;

    public SelectablePlanViewHolder(PlanOfferCardV2 planOfferCard, PlanItemClickListener listener, PlanOfferCardV2.PlanInfoClickListener infoClickListener) {
        super(planOfferCard);
        this.planOfferCardView = planOfferCard;
        this.listener = listener;
        this.infoClickListener = infoClickListener;
    }

    public void bind(DataPlanItem item) {
        // Read once so the text, price and buckets set below all match. A later toggle through
        // setSelected only updates the card's selected look, not these values.
        boolean isPlanSelected = item.getSelectablePlanItem().isSelected();
        planOfferCardView.selectPlan(item.getSelectablePlanItem().isSelected());
        planOfferCardView.setInfoClickListener(() -> {
            infoClickListener.onPlanInfoClicked(item.getSelectablePlanItem());
            return Unit.INSTANCE;
        });
        String defaultDescription = item.getContentDescription(planOfferCardView.getContext());
        String description;

        if (isPlanSelected) {
            description = planOfferCardView.getContext().getString(R.string.plan_card_selected_plan);
            // The accessibility description puts the selected or unselected state first, then the
            // item's own description on a new line.
            planOfferCardView.setContentDescription(description + "\n" + defaultDescription);
        } else {
            description = planOfferCardView.getContext().getString(R.string.plan_card_unselected_plan);
            planOfferCardView.setContentDescription(description + "\n" + defaultDescription);
        }

        PlanTextUtils.setButtonClassName(planOfferCardView);

        // Toggles rather than sets: a click on an already selected card deselects it, and the
        // listener then receives the item with its flag flipped.
        planOfferCardView.setOnClickListener(v -> {
            setSelected(item);
            listener.onItemSelected(item.getSelectablePlanItem());
        });
        planOfferCardView.setPrice(isPlanSelected ? item.getPriceSelected() : item.getPrice());
        planOfferCardView.setBuckets(isPlanSelected ? item.getBucketsSelected() : item.getBuckets(), item.getFirstUnlimited());

        java.util.List<PlanOfferCardV2.OfferCardLabel> planLabelList = new java.util.ArrayList<>();
        // Each DataPlanItem label is converted to the card's label type before setLabels; label
        // clicks are forwarded to listener.onLabelClick.
        for (DataPlanItem.Label planLabel : item.getLabels()) planLabelList.add(planLabel.toPlanLabel());
        planOfferCardView.setLabels(planLabelList, isPlanSelected, label -> {
            listener.onLabelClick(label);
            return Unit.INSTANCE;
        });

        planOfferCardView.setPromoVisibility(item.isPromo());
        planOfferCardView.setPromoLabel(item.getPromoLabel());

    }

    public void setSelected(DataPlanItem item) {
        boolean selected = item.getSelectablePlanItem().isSelected();
        item.getSelectablePlanItem().setSelected(!selected);
        planOfferCardView.selectPlan(item.getSelectablePlanItem().isSelected());
    }
}
