/*
 * Binds the list_screen layout: a ConstraintLayout root with a toolbar, title and subtitle texts,
 * a nested scroll view, a RecyclerView and a LinearLayout. inflate creates the tree and passes its
 * root to bind, which finds each view by id in turn and throws naming the first id it cannot find.
 * Several fields differ from their layout ids, so bind, not the field names, shows which ids the
 * layout must declare.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

public final class ListScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up last in bind, so its id is reported only when all other views are present.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the id content_scroll_view.
   */
  @NonNull
  public final NestedScrollView scrollViewLayout;

  /**
   * Bound from custom_toolbar_list, not from toolbar.
   */
  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bound from view_all_dates.
   */
  @NonNull
  public final LinearLayout viewAllDates;

  private ListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollViewLayout,
      @NonNull TopNavigationToolbar toolbar, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle, @NonNull LinearLayout viewAllDates) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollViewLayout = scrollViewLayout;
    this.toolbar = toolbar;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewAllDates = viewAllDates;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the returned view. When attachToParent is true the
    // root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the constructor and goes to the throw, with id set to
    // the failing lookup.
    missingId: {
      id = R.id.content_scroll_view;
      // Returns null when no descendant of the root has this id; a view of another type causes
      // ClassCastException on assignment.
      NestedScrollView scrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = R.id.custom_toolbar_list;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_all_dates;
      LinearLayout viewAllDates = ViewBindings.findChildViewById(rootView, id);
      if (viewAllDates == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after every lookup has passed.
      return new ListScreenBinding((ConstraintLayout) rootView, recyclerView, scrollViewLayout,
          toolbar, txtSubtitle, txtTitle, viewAllDates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
