/*
 * Base view holder for overview list rows; subclasses fill their view from one item of type T in
 * bind.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseOverviewViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseOverviewViewHolder(View view) {
        super(view);
    }

    public abstract void bind(T o);
}
