/*
 * Shows a list of TopUpItem rows in a RecyclerView. Each row is drawn by a TopUpViewHolder that
 * receives the tap and remove callbacks given to the adapter. setTopUpList replaces the data and
 * redraws every row, and showCardRemovedSuccessfully updates the holder bound last.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.data.TopUpItem;

public class TopUpListAdapter extends RecyclerView.Adapter<TopUpViewHolder> {

    /**
     * Owned list: setTopUpList copies entries in, so later changes to the caller's list don't
     * reach the adapter.
     */
    private final List<TopUpItem> topUpList;
    private final TopUpItemClickListener onItemListener;
    private final TopUpItemClickListener onRemoveItemListener;

    // Most recently bound holder; updated when a card is removed.
    private TopUpViewHolder viewHolder;

    public TopUpListAdapter(TopUpItemClickListener onItemListener) {
        // Without a removal callback, confirming a removal in a row calls a listener that does
        // nothing.
        this(onItemListener, item -> {});
    }

    public TopUpListAdapter(TopUpItemClickListener onItemListener, TopUpItemClickListener onRemoveItemListener) {
        this.topUpList = new ArrayList<>();
        this.onItemListener = onItemListener;
        this.onRemoveItemListener = onRemoveItemListener;
    }

    @NonNull
    @Override
    public TopUpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.top_up_item, viewGroup, false);
        return new TopUpViewHolder(view, onItemListener, onRemoveItemListener);
    }

    @Override
    public void onBindViewHolder(@NonNull TopUpViewHolder holder, int position) {
        // Remembers this holder for showCardRemovedSuccessfully; viewHolder stays null until the
        // first bind.
        viewHolder = holder;
        holder.bind(topUpList.get(position));
    }

    @Override
    public int getItemCount() {
        return topUpList.size();
    }

    public void setTopUpList(List<TopUpItem> list) {
        topUpList.clear();
        topUpList.addAll(list);
        // Tells the RecyclerView that every row may have changed, so all visible rows are bound
        // again.
        notifyDataSetChanged();
    }

    /**
     * Clears the item's additional value and removable flag, then hides the card views of the
     * last-bound holder. Called before any bind, it throws NullPointerException.
     */
    public void showCardRemovedSuccessfully(TopUpItem item) {
        viewHolder.removeAdditionalInfo(item);
        viewHolder.hideCreditCardInformationAndRemoveButton();
    }
}
