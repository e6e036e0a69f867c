/*
 * Binds a FrameLayout screen with a top navigation toolbar, a nested scroll view, a RecyclerView,
 * a MaterialButton and three text views. The one-argument inflate delegates with no parent and no
 * attach; the three-argument form builds the tree from a fixed layout resource, may add it to a
 * parent, and hands the root to bind. bind looks up all seven children by id and builds the
 * binding only when each is present, otherwise throwing a NullPointerException that names the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

import androidx.viewbinding.ViewBindings;

public final class TopToolbarScrollBinding {
  private final FrameLayout rootView;

  public final MaterialButton button;

  public final NestedScrollView scrollView;

  public final TopNavigationToolbar toolbar;

  /**
   * Filled from the id scrollRecyclerView.
   */
  public final RecyclerView recyclerView;

  /**
   * Filled from the id scrollTitleView.
   */
  public final TextView titleView;

  /**
   * Filled from the id scrollSubtitleView.
   */
  public final TextView subtitleView;

  public final TextView footerView;

  private TopToolbarScrollBinding(FrameLayout rootView, MaterialButton button,
      NestedScrollView scrollView, TopNavigationToolbar toolbar,
      RecyclerView recyclerView, TextView titleView,
      TextView subtitleView, TextView footerView) {
    this.rootView = rootView;
    this.button = button;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot derive layout parameters, and nothing is attached; the
   * caller adds getRoot to a container itself.
   */
  public static TopToolbarScrollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopToolbarScrollBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root joins the parent only through addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131558519, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopToolbarScrollBinding bind(View rootView) {
    int id;
    // Lookups run in field order; a break leaves id on the first absent view, whose resource name
    // then goes into the exception message.
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast throws ClassCastException if the view under this id is not a
      // TopNavigationToolbar; a null result passes the cast and is caught by the check below.
      TopNavigationToolbar toolbar = (TopNavigationToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scrollRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollTitleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.scrollSubtitleView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.footerView;
      TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after all seven lookups, so a root of another
      // type fails here with ClassCastException.
      return new TopToolbarScrollBinding((FrameLayout) rootView, button, scrollView, toolbar,
          recyclerView, titleView, subtitleView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
