/*
 * Keeps its own copy of the tariff plans and creates one row view per item from tariffs_data_item,
 * binding each row to the plan at its position. Every view holder gets the single listener passed
 * in at construction.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.model.response.PricePlanResponse;

public class TariffsListAdapter extends RecyclerView.Adapter<TariffsListViewHolder> {

    private final List<PricePlanResponse> pricePlanResponseList = new ArrayList<>();
    private final TariffItemClickListener listener;

    public TariffsListAdapter(TariffItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole copy and redraws every row. A null list throws from addAll after the old
     * items have already been cleared.
     */
    public void setTariffsList(ArrayList<PricePlanResponse> list) {
        pricePlanResponseList.clear();
        pricePlanResponseList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public TariffsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tariffs_data_item, parent, false);
        return new TariffsListViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(TariffsListViewHolder holder, int position) {
        holder.bind(pricePlanResponseList.get(position));
    }

    @Override
    public int getItemCount() {
        return pricePlanResponseList.size();
    }
}
