/*
 * Binds one extra-plan row: a subtitle text plus two nested price bindings, one regular and one
 * promo. bind looks each child up under the row it is given and hands each price container to
 * ViewPriceWithDiscountBinding.bind. It stops at the first child that is not found and reports
 * that child's id. The row view is kept as the root without a cast, so any View type can be passed
 * in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;

/**
 * Typed view holder for an extra plan row. The row inflates the layout into itself, so bind takes
 * the row and the root is the row view, not the layout's LinearLayout.
 */
public final class ExtraPlanTableRowBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView regularPlanSubtitle;

  /**
   * Both price fields have the same binding type, so code that fills the regular price can fill
   * the promo price the same way.
   */
  @NonNull
  public final ViewPriceWithDiscountBinding regularPriceLayout;

  @NonNull
  public final ViewPriceWithDiscountBinding promoPriceLayout;

  private ExtraPlanTableRowBinding(@NonNull View rootView, @NonNull TextView regularPlanSubtitle, @NonNull ViewPriceWithDiscountBinding regularPriceLayout, @NonNull ViewPriceWithDiscountBinding promoPriceLayout) {
    this.rootView = rootView;
    this.regularPlanSubtitle = regularPlanSubtitle;
    this.regularPriceLayout = regularPriceLayout;
    this.promoPriceLayout = promoPriceLayout;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraPlanTableRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.regular_plan_subtitle;
      TextView regularPlanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (regularPlanSubtitle == null) {
        break missingId;
      }

      id = R.id.regular_price_layout;
      // The container is found as a plain View, because the nested binding is built from that
      // container rather than looked up by type.
      View regularPriceLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (regularPriceLayoutView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, before the promo container is
      // checked.
      ViewPriceWithDiscountBinding regularPriceLayout = ViewPriceWithDiscountBinding.bind(regularPriceLayoutView);

      id = R.id.promo_price_layout;
      View promoPriceLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (promoPriceLayoutView == null) {
        break missingId;
      }
      ViewPriceWithDiscountBinding promoPriceLayout = ViewPriceWithDiscountBinding.bind(promoPriceLayoutView);

      // rootView goes in as given, with no cast, unlike the bindings that cast to their layout's
      // root type.
      return new ExtraPlanTableRowBinding(rootView, regularPlanSubtitle, regularPriceLayout, promoPriceLayout);
    }
    // id still holds the child being checked when the walk stopped, so the message names that
    // child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
