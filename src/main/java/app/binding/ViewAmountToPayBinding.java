/*
 * Binds the amount-to-pay layout to a holder with its single price text. inflate builds the tree
 * and passes the root to bind. bind either finds the price view and returns the holder or throws
 * naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;

/**
 * Typed view holder for the amount-to-pay layout: a single price text.
 */
public final class ViewAmountToPayBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  private ViewAmountToPayBinding(@NonNull LinearLayout rootView, @NonNull TextView price) {
    this.rootView = rootView;
    this.price = price;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountToPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so if the holder is built, price is set; the search covers the root's
      // descendants, not the root.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type fails at this cast.
      return new ViewAmountToPayBinding((LinearLayout) rootView, price);
    }
    // Reached only when price is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewAmountToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and addView
    // attaches when asked.
    View root = inflater.inflate(R.layout.view_amount_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
