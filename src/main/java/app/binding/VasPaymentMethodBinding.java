/*
 * Binds the payment method row of the order preview to typed fields for its icon, label and card
 * number. VasOrderPreviewBinding calls bind on the row it finds in its own layout, and inflate
 * builds a standalone row. bind either returns all three views or throws naming the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

/**
 * Payment method row of the VAS order preview: the method's icon, its name and the card number.
 */
public final class VasPaymentMethodBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final PildykTextView paymentLabel;

  @NonNull
  public final PildykTextView paymentCardNumber;

  /**
   * Private, so instances come only from bind.
   */
  private VasPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView paymentIcon,
      @NonNull PildykTextView paymentLabel, @NonNull PildykTextView paymentCardNumber) {
    this.rootView = rootView;
    this.paymentIcon = paymentIcon;
    this.paymentLabel = paymentLabel;
    this.paymentCardNumber = paymentCardNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload; a caller without a container passes null and false, and
   * then the root's layout attributes produce no layout parameters.
   */
  @NonNull
  public static VasPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it only when attachToParent is true.
    View root = inflater.inflate(R.layout.vas_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is icon, label, card number; a break leaves id naming the first of them that is
      // absent.
      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_label;
      PildykTextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.payment_card_number;
      PildykTextView paymentCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNumber == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, which is also the root the outer
      // preview binding depends on.
      return new VasPaymentMethodBinding((LinearLayout) rootView, paymentIcon, paymentLabel,
          paymentCardNumber);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
