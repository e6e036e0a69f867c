/*
 * Binds the discount price layout to a holder with its regular and promo price texts. inflate
 * builds the tree and passes the root to bind. bind either returns both texts or throws naming the
 * missing id. No text is set here; callers fill both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;

/**
 * Typed view holder for the discount price layout: the regular price above the promo price.
 */
public final class ViewPriceWithDiscountBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView regularPrice;

  @NonNull
  public final TextView promoPrice;

  private ViewPriceWithDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView regularPrice, @NonNull TextView promoPrice) {
    this.rootView = rootView;
    this.regularPrice = regularPrice;
    this.promoPrice = promoPrice;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceWithDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The regular price is looked up first, so if both texts are absent the message names
      // regular_price.
      id = R.id.regular_price;
      TextView regularPrice = ViewBindings.findChildViewById(rootView, id);
      if (regularPrice == null) {
        break missingId;
      }

      id = R.id.promo_price;
      TextView promoPrice = ViewBindings.findChildViewById(rootView, id);
      if (promoPrice == null) {
        break missingId;
      }

      // Reached only when both lookups passed; the cast then requires the layout's root to be a
      // ConstraintLayout.
      return new ViewPriceWithDiscountBinding((ConstraintLayout) rootView, regularPrice, promoPrice);
    }
    // Reached only through a break, with id naming the absent text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPriceWithDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceWithDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.view_price_with_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
