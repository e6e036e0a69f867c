/*
 * Shows price plans as PlanOfferCard rows in a RecyclerView, wrapping each plan in a
 * SelectablePlanItem that starts unselected. Each view holder reports taps back to this adapter.
 * In single-selection mode the adapter clears the other items and redraws, then forwards the item
 * to the outer listener. In other modes it only forwards. One viewType, fixed at construction,
 * applies to every row.
 */
package lt.telnolor.pildyk_main.controller.plan;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.model.response.PricePlanResponse;

public class SelectablePlanAdapter extends RecyclerView.Adapter<SelectablePlanViewHolder> implements PlanItemClickListener {
    private List<SelectablePlanItem> selectablePlanItems;
    private final PlanItemClickListener listener;
    private int viewType;

    public SelectablePlanAdapter(List<PricePlanResponse> pricePlanResponses, PlanItemClickListener listener, int viewType) {
        this.listener = listener;
        this.viewType = viewType;

        // The items are copies built once here, so selection lives on them and not on the given
        // responses.
        selectablePlanItems = new ArrayList<>();
        for (PricePlanResponse pricePlanResponse : pricePlanResponses) {
            selectablePlanItems.add(new SelectablePlanItem(pricePlanResponse, false));
        }
    }

    public void deselectItems() {
        for (SelectablePlanItem selectablePlanItem : selectablePlanItems) {
            selectablePlanItem.setSelected(false);
        }
        // Redraws every row, since any of them may have been showing as selected.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return selectablePlanItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the constructor's mode, so a holder's getItemViewType tells it
        // the selection mode.
        return viewType;
    }

    @Override
    public void onBindViewHolder(SelectablePlanViewHolder selectablePlanViewHolder, int position) {
        // Stores the item on the holder as it is bound; setClicked on the next line needs it set.
        selectablePlanViewHolder.bind(selectablePlanViewHolder.selectablePlanItem = selectablePlanItems.get(position));
        // Reapplies the saved flag, so a recycled holder does not keep the clicked look of its
        // previous row.
        selectablePlanViewHolder.setClicked(selectablePlanViewHolder.selectablePlanItem.isSelected(), viewType);
    }

    @Override
    public void onItemSelected(SelectablePlanItem selectablePlanItem) {
        // In single selection mode only the chosen item may stay selected
        if (viewType == SelectablePlanViewHolder.SINGLE_SELECTION) {
            for (SelectablePlanItem item : selectablePlanItems) {
                // Example: A is selected and the user taps B. The holder has already marked B
                // selected, so here A is cleared and B stays selected.
                if (!item.equals(selectablePlanItem) && item.isSelected()) {
                    item.setSelected(false);
                } else if (item.equals(selectablePlanItem) && selectablePlanItem.isSelected()) {
                    item.setSelected(true);
                }
            }
            notifyDataSetChanged();
        }
        // Runs in every mode, after any single-selection cleanup, and passes the item whether it
        // ended up selected or not.
        listener.onItemSelected(selectablePlanItem);
    }

    @Override
    public SelectablePlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row is a PlanOfferCard whatever the view type. The holder gets this adapter as its
        // listener, so taps pass through onItemSelected above.
        PlanOfferCard menuCardView = new PlanOfferCard(viewGroup.getContext());
        SelectablePlanViewHolder selectablePlanViewHolder = new SelectablePlanViewHolder(menuCardView, this);

        return selectablePlanViewHolder;
    }
}
