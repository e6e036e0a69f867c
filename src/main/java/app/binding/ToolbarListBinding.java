/*
 * Binds a ConstraintLayout screen holding two buttons, a nested content layout, a RecyclerView and
 * title and subtitle text views. The one-argument inflate passes no parent and no attach to the
 * three-argument form, which builds the tree from a fixed layout resource and may add it to a
 * parent before bind runs. bind looks up all six children by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import androidx.viewbinding.ViewBindings;

public final class ToolbarListBinding {
  private final ConstraintLayout rootView;

  public final PildykButton firstButton;

  public final PildykButton secondButton;

  /**
   * Found by id below the root, so it is a different object from the layout getRoot returns even
   * though both are ConstraintLayouts.
   */
  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  public final PildykTextView titleView;

  public final PildykTextView subtitleView;

  private ToolbarListBinding(ConstraintLayout rootView,
      PildykButton firstButton, PildykButton secondButton,
      ConstraintLayout contentLayout, RecyclerView recyclerView,
      PildykTextView titleView, PildykTextView subtitleView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout parameters and is left for the
   * caller to attach.
   */
  public static ToolbarListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is added only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(2131558518, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarListBinding bind(View rootView) {
    int id;
    // The buttons are checked before the content views; whichever id is absent first in this order
    // is the one reported.
    missingId: {
      id = R.id.firstButton;
      PildykButton firstButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      PildykButton secondButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      PildykTextView titleView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      PildykTextView subtitleView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ToolbarListBinding((ConstraintLayout) rootView, firstButton, secondButton,
          contentLayout, recyclerView, titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
