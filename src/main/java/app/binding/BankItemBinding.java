/*
 * Holds the logo view of one bank row, found once by bind so callers can reach it without further
 * lookups. bind searches the given root for the logo and throws with the id's resource name when
 * it is absent. The root itself must be a ConstraintLayout, or the cast throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;

/**
 * One row of the bank list (layout item_bank): the bank's logo button.
 */
public final class BankItemBinding {
  private final ConstraintLayout rootView;

  public final ImageButton logo;

  private BankItemBinding(ConstraintLayout rootView, ImageButton logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BankItemBinding bind(View rootView) {
    // The id is held in a variable so the error can name it, giving a message such as "Missing
    // required view with ID: pkg:id/bank_list_image".
    int id = R.id.bank_list_image;
    ImageButton logo = ViewBindings.findChildViewById(rootView, id);
    if (logo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BankItemBinding((ConstraintLayout) rootView, logo);
  }
}
