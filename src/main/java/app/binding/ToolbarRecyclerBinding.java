/*
 * Binds a layout with a ConstraintLayout root to a top navigation toolbar and a RecyclerView. It
 * uses the same two IDs as ToolbarListBinding2, but inflates its own layout. bind checks the
 * toolbar first and then the list, and throws with the resource name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

public final class ToolbarRecyclerBinding {
  private final ConstraintLayout rootView;

  public final TopNavigationToolbar toolbar;

  public final RecyclerView recyclerView;

  private ToolbarRecyclerBinding(ConstraintLayout rootView,
      TopNavigationToolbar toolbar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent and leaves it unattached.
   */
  public static ToolbarRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned. Attaching is done by addView.
    View root = inflater.inflate(2131558453, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarRecyclerBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A missing toolbar breaks out here before the list is checked, so id holds 2131362170 in that
    // case.
    missingId: {
      id = 2131362170;
      TopNavigationToolbar toolbar = (TopNavigationToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362877;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ToolbarRecyclerBinding((ConstraintLayout) rootView, toolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The name the screens use for the toolbar.
  public TopNavigationToolbar getCustomToolbar() {
    // Same object as the public toolbar field, so both accessors return one toolbar.
    return toolbar;
  }
}
