/*
 * Feeds BankItem rows to a RecyclerView. setBankList replaces the whole backing list and redraws
 * it. onCreateViewHolder inflates item_bank and gives each holder the same click listener, and
 * onBindViewHolder passes the item at a position to its holder.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.R;

public class BankListAdapter extends RecyclerView.Adapter<BankListViewHolder> {

  private final List<BankItem> bankObjectsList = new ArrayList<>();

  private final BankItemClickListener listener;

  public BankListAdapter(BankItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return bankObjectsList.size();
  }

  /**
   * The items are copied into the adapter's own list, so later changes to the caller's list are
   * not seen; a null argument makes addAll throw.
   */
  public void setBankList(final List<BankItem> bankList) {
    bankObjectsList.clear();
    bankObjectsList.addAll(bankList);
    // Every row is refreshed, since no per-item difference is worked out.
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(
    @NonNull BankListViewHolder bankListViewHolder, int position
  ) {
    bankListViewHolder.bind(bankObjectsList.get(position));
  }

  @NonNull
  @Override
  public BankListViewHolder onCreateViewHolder(
    @NonNull ViewGroup parent, int viewType
  ) {
    // attachToRoot is false because the RecyclerView adds the item view itself.
    final View view = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.item_bank, parent, false);
    return new BankListViewHolder(view, listener);
  }
}
