/*
 * Binds a list screen: a ConstraintLayout root holding a RecyclerView, a toolbar view and two
 * included sub-layouts that get their own bindings. bind looks up each child in order, wraps each
 * included view in its nested binding as soon as it is found, and stops at the first missing id.
 * inflate creates the tree and hands its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

public final class ListScreenBinding3 {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included empty-list view. Its bind casts that view to TextView, so the include's
   * root must be a TextView.
   */
  @NonNull
  public final SimpleTextBinding2 emptyListText;

  @NonNull
  public final CardItemBinding emptySpaceItem;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TopNavigationToolbar topNavigation;

  private ListScreenBinding3(@NonNull ConstraintLayout rootView,
      @NonNull SimpleTextBinding2 emptyListText, @NonNull CardItemBinding emptySpaceItem,
      @NonNull RecyclerView list, @NonNull TopNavigationToolbar topNavigation) {
    this.rootView = rootView;
    this.emptyListText = emptyListText;
    this.emptySpaceItem = emptySpaceItem;
    this.list = list;
    this.topNavigation = topNavigation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is attached to nothing and its layout_
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558468, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding3 bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.emptyListText;
      View emptyListText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListText == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a failure inside it surfaces before
      // emptySpaceItem, list or topNavigation is checked.
      SimpleTextBinding2 binding_emptyListText = SimpleTextBinding2.bind(emptyListText);

      id = R.id.emptySpaceItem;
      View emptySpaceItem = ViewBindings.findChildViewById(rootView, id);
      if (emptySpaceItem == null) {
        break missingId;
      }
      // CardItemBinding.bind receives the found included view itself as its root, not this
      // screen's root.
      CardItemBinding binding_emptySpaceItem = CardItemBinding.bind(emptySpaceItem);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.topNavigation;
      TopNavigationToolbar topNavigation = ViewBindings.findChildViewById(rootView, id);
      if (topNavigation == null) {
        break missingId;
      }

      return new ListScreenBinding3((ConstraintLayout) rootView, binding_emptyListText,
          binding_emptySpaceItem, list, topNavigation);
    }
    // id still holds the last id tried. If both includes and list are present but topNavigation is
    // absent, the message names topNavigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
