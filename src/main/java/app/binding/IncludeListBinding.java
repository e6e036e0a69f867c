/*
 * Binds a screen layout that embeds two included sub-layouts, a list and a toolbar. bind finds
 * each included root by id and hands it to the matching nested binding's bind, so headerInclude
 * and footerInclude are bindings rather than views and expose their own children. Any view absent,
 * checked in order, ends with a NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

import androidx.viewbinding.ViewBindings;

public final class IncludeListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleTextBinding2 headerInclude;

  @NonNull
  public final CardItemBinding footerInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopNavigationToolbar toolbar;

  private IncludeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleTextBinding2 headerInclude, @NonNull CardItemBinding footerInclude,
      @NonNull RecyclerView recyclerView, @NonNull TopNavigationToolbar toolbar) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361840;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The header binding is built before the footer is looked up, so an exception from
      // SimpleTextBinding2.bind propagates to the caller and skips every later check.
      SimpleTextBinding2 binding_headerInclude = SimpleTextBinding2.bind(headerInclude);

      id = 2131362059;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // As with the header, any failure inside CardItemBinding.bind reaches the caller unchanged.
      CardItemBinding binding_footerInclude = CardItemBinding.bind(footerInclude);

      id = 2131362877;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363176;
      TopNavigationToolbar toolbar =
          (TopNavigationToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout, so a root
      // of another type throws ClassCastException.
      return new IncludeListBinding((ConstraintLayout) rootView, binding_headerInclude,
          binding_footerInclude, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
