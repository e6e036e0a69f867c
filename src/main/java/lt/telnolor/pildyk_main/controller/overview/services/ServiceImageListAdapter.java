/*
 * Shows a list of image URLs in a RecyclerView. setItems replaces the adapter's own copy of the
 * URLs and redraws. onCreateViewHolder inflates one item view per holder, and onBindViewHolder
 * passes the URL at each position to its holder for loading.
 */
package lt.telnolor.pildyk_main.controller.overview.services;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ServiceImageListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<lt.telnolor.pildyk_main.controller.overview.services.ServiceImageViewHolder> {
    /**
     * The adapter owns this copy, so the caller's list can change later without changing what is
     * shown.
     */
    private final List<String> items = new ArrayList<>();

    public ServiceImageListAdapter() {
        super();
    }

    @java.lang.Override()
    public int getItemCount() {
        return items.size();
    }

    public void setItems(java.util.List<java.lang.String> items) {
        // Clearing first makes setItems a full replace rather than an append, and
        // notifyDataSetChanged then rebinds every visible row. A null argument fails in addAll
        // after the old items are already cleared.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @java.lang.Override()
    public void onBindViewHolder(lt.telnolor.pildyk_main.controller.overview.services.ServiceImageViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @java.lang.Override()
    public lt.telnolor.pildyk_main.controller.overview.services.ServiceImageViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558545, parent, false);
        return new ServiceImageViewHolder(view);
    }
}
