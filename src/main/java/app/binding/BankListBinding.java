/*
 * Binds the bank list layout into typed fields. inflate builds the layout with no parent and
 * passes the new root to bind. bind looks up the toolbar, then the list, and returns a binding
 * only when both exist. Every failure goes through one exit, so the exception names the id that
 * was being checked when the lookup stopped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;

/**
 * Bank list screen: a toolbar above the list of banks.
 */
public final class BankListBinding {
  private final ConstraintLayout rootView;

  public final TopNavigationToolbar toolbar;

  public final RecyclerView recyclerView;

  private BankListBinding(ConstraintLayout rootView, TopNavigationToolbar toolbar,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BankListBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view stays unattached; the caller must add getRoot() itself.
    return bind(inflater.inflate(R.layout.bank_list, null, false));
  }

  public static BankListBinding bind(View rootView) {
    int id;
    // This is a labelled block: a missing view breaks out with id still set to that view's id. For
    // example, a missing list leaves id at recycler_bank_view for the message below.
    missingId: {
      id = R.id.toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_bank_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // here even though both children were found.
      return new BankListBinding((ConstraintLayout) rootView, toolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
