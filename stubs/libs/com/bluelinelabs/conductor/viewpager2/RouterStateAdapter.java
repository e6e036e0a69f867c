// Stand-in for conductor-viewpager2's RouterStateAdapter (not served here): one child router per
// ViewPager2 page, with only the members the app calls. Pages are not state-saved when detached.
package com.bluelinelabs.conductor.viewpager2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;

public abstract class RouterStateAdapter extends RecyclerView.Adapter<RouterStateAdapter.RouterViewHolder> {

    private final Controller host;

    public RouterStateAdapter(@NonNull Controller host) {
        this.host = host;
    }

    public abstract void configureRouter(@NonNull Router router, int position);

    @NonNull
    @Override
    public RouterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChangeHandlerFrameLayout container = new ChangeHandlerFrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RouterViewHolder(container);
    }

    @Override
    public void onBindViewHolder(@NonNull RouterViewHolder holder, int position) {
        holder.position = position;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RouterViewHolder holder) {
        Router router = host.getChildRouter(holder.container, "page_" + holder.position);
        configureRouter(router, holder.position);
        router.rebindIfNeeded();
        holder.router = router;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RouterViewHolder holder) {
        // Unlike conductor-viewpager2, which saves a detached page router's state and restores it
        // when the page returns, this stub removes the router outright, so a reattached page is
        // set up afresh by configureRouter.
        if (holder.router != null) {
            host.removeChildRouter(holder.router);
            holder.router = null;
        }
    }

    public static class RouterViewHolder extends RecyclerView.ViewHolder {
        final ChangeHandlerFrameLayout container;
        int position;
        Router router;

        RouterViewHolder(ChangeHandlerFrameLayout container) {
            super(container);
            this.container = container;
        }
    }
}
