/*
 * Binds the payment method row layout to typed fields for its icon, title, card number and change
 * control. inflate builds the tree from the layout resource and passes its root to bind. bind
 * finds each view by id and either returns all four or throws naming the first one missing. The
 * root is a ConstraintLayout, unlike the LinearLayout root of the order preview's own payment row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;

/**
 * Typed view holder for the payment method row: icon, method title, card number and change button.
 */
public final class ViewPaymentMethodBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView methodIcon;

  @NonNull
  public final TextView methodTitle;

  @NonNull
  public final TextView cardNumber;

  /**
   * Typed as a plain View, so any kind of view carrying this id satisfies bind.
   */
  @NonNull
  public final View changeMethodButton;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private ViewPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView methodIcon, @NonNull TextView methodTitle, @NonNull TextView cardNumber, @NonNull View changeMethodButton) {
    this.rootView = rootView;
    this.methodIcon = methodIcon;
    this.methodTitle = methodTitle;
    this.cardNumber = cardNumber;
    this.changeMethodButton = changeMethodButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is icon, title, card number, change control; a break leaves id naming the first
      // absent one, e.g. card_number when only that view is missing.
      id = R.id.method_icon;
      ImageView methodIcon = ViewBindings.findChildViewById(rootView, id);
      if (methodIcon == null) {
        break missingId;
      }

      id = R.id.method_title;
      TextView methodTitle = ViewBindings.findChildViewById(rootView, id);
      if (methodTitle == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.change_method_button;
      View changeMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMethodButton == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the cast then requires the layout's root to be a
      // ConstraintLayout.
      return new ViewPaymentMethodBinding((ConstraintLayout) rootView, methodIcon, methodTitle, cardNumber, changeMethodButton);
    }
    // Reached only through a break; getResourceName expands the numeric id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout attributes produce no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.view_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
