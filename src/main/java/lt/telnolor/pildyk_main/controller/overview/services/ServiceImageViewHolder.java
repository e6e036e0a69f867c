/*
 * Holds the image view of one service image row and loads a URL into it with Glide, tied to the
 * item view.
 */
package lt.telnolor.pildyk_main.controller.overview.services;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ServiceImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private final Drawable placeHolderDrawable = new ColorDrawable(0);
    /**
     * Looked up once in the constructor and reused on every bind.
     */
    ImageView imageView;

    public ServiceImageViewHolder(android.view.View itemView) {
        super(itemView);
        imageView = itemView.findViewById(2131362993);
    }

    /**
     * Each bind starts a new load into the same view, so Glide replaces any load still running
     * when a recycled holder is rebound.
     */
    public void bind(java.lang.String imageUrl) {
        // The transparent drawable is shown both while loading and on failure.
        Glide.with(itemView)
                .applyDefaultRequestOptions(new RequestOptions().placeholder(placeHolderDrawable).error(placeHolderDrawable))
                .load(imageUrl)
                .into(imageView);
    }
}
