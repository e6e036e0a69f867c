/*
 * Binds a scrolling list screen: bind finds seven required children under a constraint-layout
 * root, among them a nested scroll view, a recycler view and a no-data view, and returns them as
 * public final fields. inflate creates the tree, optionally attaches it, and always goes through
 * bind, so a binding exists only when every child was found. A missing child yields a
 * NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.NoDataView;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import androidx.viewbinding.ViewBindings;

public final class ScrollListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PildykButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PildykTextView titleView;

  @NonNull
  public final NoDataView noDataView;

  private ScrollListBinding(@NonNull ConstraintLayout rootView, @NonNull PildykButton actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout stateLayout, @NonNull RecyclerView recyclerView,
      @NonNull PildykTextView titleView, @NonNull NoDataView noDataView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.noDataView = noDataView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the layout params written on the root are not applied, since there is
    // no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning root rather than parent relies on attachToRoot being false; addView below performs
    // the optional attach and throws NullPointerException if parent is null.
    View root = inflater.inflate(2131558447, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which one
    // failed.
    int id;
    missingId: {
      // First lookup: if it fails, no other child is searched and the error names only this id.
      id = 2131362010;
      PildykButton actionButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362535;
      ConstraintLayout contentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362653;
      // findChildViewById matches the id anywhere below the root, so the scroll view need not be a
      // direct child.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362768;
      ConstraintLayout stateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = 2131362874;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363136;
      PildykTextView titleView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363256;
      // Because of the cast to NoDataView, a view with this id of another type throws
      // ClassCastException, not the missing-view exception.
      NoDataView noDataView = (NoDataView) ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      return new ScrollListBinding((ConstraintLayout) rootView, actionButton, contentLayout,
          scrollView, stateLayout, recyclerView, titleView, noDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
