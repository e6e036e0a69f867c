/*
 * Binds the main_screen layout, whose root is a ConstraintLayout. Two of its children are not
 * stored as views: each is found by id and wrapped in its own binding by calling that binding's
 * bind on it. The list and toolbar are stored directly. A missing id in this layout throws here,
 * while a missing child inside a nested view throws from the nested bind with that child's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding {
  /**
   * bind casts the root to ConstraintLayout, so main_screen's top-level view must be one.
   */
  private final ConstraintLayout rootView;

  public final SimpleTextBinding2 header;

  public final CardItemBinding emptyState;

  public final RecyclerView list;

  public final TopNavigationToolbar toolbar;

  private MainScreenBinding(final ConstraintLayout rootView,
      final SimpleTextBinding2 header, final CardItemBinding emptyState,
      final RecyclerView list, final TopNavigationToolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.emptyState = emptyState;
    this.list = list;
    this.toolbar = toolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainScreenBinding bind(View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.header;
      // Found as a plain View and checked for null before SimpleTextBinding2.bind wraps it on the
      // next line.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SimpleTextBinding2 headerBinding = SimpleTextBinding2.bind(header);

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // CardItemBinding.bind casts this view to FrameLayout and needs its five children, so a
      // missing child throws from inside that call with that child's id rather than from here.
      CardItemBinding emptyStateBinding = CardItemBinding.bind(emptyState);

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up last, so when it fails, both nested bindings were already built
      // and are dropped.
      TopNavigationToolbar toolbar = (TopNavigationToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MainScreenBinding((ConstraintLayout) rootView, headerBinding, emptyStateBinding,
          list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
