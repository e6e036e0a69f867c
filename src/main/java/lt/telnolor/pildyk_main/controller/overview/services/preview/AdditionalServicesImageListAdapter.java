/*
 * Shows a list of image strings, each bound to a ServiceImageViewHolder inflated from the service
 * image item layout. The list is replaced as a whole through setItems.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.controller.overview.services.ServiceImageViewHolder;

public class AdditionalServicesImageListAdapter extends RecyclerView.Adapter<ServiceImageViewHolder> {

    /**
     * The adapter owns this list and refills it in setItems.
     */
    private final List<String> items = new ArrayList<>();

    @NonNull
    @Override
    public ServiceImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_additional_service_image, parent, false);

        return new ServiceImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceImageViewHolder holder, int position) {

        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    /**
     * The given items are copied, so later changes to the caller's list do not reach the adapter.
     * Every row is then rebound.
     */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
