/*
 * Binds the order preview layout to final fields and groups three sections into their own
 * bindings: the payment method, the amount to pay and the discounted amount. bind checks
 * twenty-one children under the root in a fixed order and builds the binding only when all of them
 * exist. A missing child ends the walk and its id is reported. Both inflate forms build the layout
 * and route its root through the same bind, so every instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykButton;

import lt.telnolor.pildyk_main.R;

/**
 * Typed view holder for the order preview screen: toolbar, the ordered and extra plan tables,
 * payment method, card promo banner, card checkboxes, amount, balance, terms and order button.
 */
public final class OrderPreviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final TableLayout orderedItemsTable;

  /**
   * The container and the table are two distinct views: the container is the section around the
   * extra plans, and the table is where their rows go.
   */
  @NonNull
  public final LinearLayout extraPlansContainer;

  @NonNull
  public final TableLayout extraPlansTable;

  @NonNull
  public final TextView chosePaymentTypeText;

  /**
   * A nested binding rather than a view, so the payment method's children are reached through its
   * own fields.
   */
  @NonNull
  public final ViewPaymentMethodBinding paymentMethod;

  /**
   * The promo title, text and notice are looked up from the screen root like every other view, not
   * from inside this container.
   */
  @NonNull
  public final LinearLayout promoContainer;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView promoNotice;

  @NonNull
  public final LinearLayout saveCardWrapper;

  @NonNull
  public final CheckBox saveCardCheckBox;

  @NonNull
  public final LinearLayout subscriptionWrapper;

  @NonNull
  public final CheckBox changeDefaultPaymentCheckBox;

  @NonNull
  public final TextView subscribeLabel;

  /**
   * amountToPay and amountToPayDiscount have different binding types. The discount one reuses the
   * price-with-discount binding that extra plan rows also use.
   */
  @NonNull
  public final ViewAmountToPayBinding amountToPay;

  @NonNull
  public final ViewPriceWithDiscountBinding amountToPayDiscount;

  @NonNull
  public final TextView remainingBalanceLabel;

  @NonNull
  public final TextView remainingBalance;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final PildykButton orderButton;

  /**
   * The constructor is private and every argument is non-null, because only bind calls it, after
   * every lookup has succeeded.
   */
  private OrderPreviewBinding(@NonNull LinearLayout rootView, @NonNull TopNavigationToolbar toolbar, @NonNull TableLayout orderedItemsTable, @NonNull LinearLayout extraPlansContainer, @NonNull TableLayout extraPlansTable, @NonNull TextView chosePaymentTypeText, @NonNull ViewPaymentMethodBinding paymentMethod, @NonNull LinearLayout promoContainer, @NonNull TextView promoTitle, @NonNull TextView promoText, @NonNull TextView promoNotice, @NonNull LinearLayout saveCardWrapper, @NonNull CheckBox saveCardCheckBox, @NonNull LinearLayout subscriptionWrapper, @NonNull CheckBox changeDefaultPaymentCheckBox, @NonNull TextView subscribeLabel, @NonNull ViewAmountToPayBinding amountToPay, @NonNull ViewPriceWithDiscountBinding amountToPayDiscount, @NonNull TextView remainingBalanceLabel, @NonNull TextView remainingBalance, @NonNull TextView termsText, @NonNull PildykButton orderButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.orderedItemsTable = orderedItemsTable;
    this.extraPlansContainer = extraPlansContainer;
    this.extraPlansTable = extraPlansTable;
    this.chosePaymentTypeText = chosePaymentTypeText;
    this.paymentMethod = paymentMethod;
    this.promoContainer = promoContainer;
    this.promoTitle = promoTitle;
    this.promoText = promoText;
    this.promoNotice = promoNotice;
    this.saveCardWrapper = saveCardWrapper;
    this.saveCardCheckBox = saveCardCheckBox;
    this.subscriptionWrapper = subscriptionWrapper;
    this.changeDefaultPaymentCheckBox = changeDefaultPaymentCheckBox;
    this.subscribeLabel = subscribeLabel;
    this.amountToPay = amountToPay;
    this.amountToPayDiscount = amountToPayDiscount;
    this.remainingBalanceLabel = remainingBalanceLabel;
    this.remainingBalance = remainingBalance;
    this.termsText = termsText;
    this.orderButton = orderButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPreviewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that the shared exit below can name the view that was
    // missing.
    int id;
    // Worked case: if promo_title is absent, the walk stops there with id set to promo_title.
    // Views after it, such as order_button, are never looked up, so the message names promo_title
    // even if they are missing too.
    missingId: {
      id = R.id.toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ordered_items_table;
      TableLayout orderedItemsTable = ViewBindings.findChildViewById(rootView, id);
      if (orderedItemsTable == null) {
        break missingId;
      }

      id = R.id.extra_plans_container;
      LinearLayout extraPlansContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraPlansContainer == null) {
        break missingId;
      }

      id = R.id.extra_plans_table;
      TableLayout extraPlansTable = ViewBindings.findChildViewById(rootView, id);
      if (extraPlansTable == null) {
        break missingId;
      }

      id = R.id.chose_payment_type_text;
      TextView chosePaymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (chosePaymentTypeText == null) {
        break missingId;
      }

      id = R.id.payment_method;
      // Nested sections are found as plain Views first, so a missing container breaks out here,
      // before ViewPaymentMethodBinding.bind is reached.
      View paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }
      // The nested bind runs here, before any of the promo views are looked up.
      ViewPaymentMethodBinding paymentMethod = ViewPaymentMethodBinding.bind(paymentMethodView);

      id = R.id.promo_container;
      LinearLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.promo_title;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.promo_text;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.promo_notice;
      TextView promoNotice = ViewBindings.findChildViewById(rootView, id);
      if (promoNotice == null) {
        break missingId;
      }

      id = R.id.save_card_wrapper;
      LinearLayout saveCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (saveCardWrapper == null) {
        break missingId;
      }

      id = R.id.save_card_check_box;
      CheckBox saveCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheckBox == null) {
        break missingId;
      }

      id = R.id.subscription_wrapper;
      LinearLayout subscriptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWrapper == null) {
        break missingId;
      }

      id = R.id.change_default_payment_check_box;
      CheckBox changeDefaultPaymentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (changeDefaultPaymentCheckBox == null) {
        break missingId;
      }

      id = R.id.subscribe_label;
      TextView subscribeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLabel == null) {
        break missingId;
      }

      id = R.id.amount_to_pay;
      View amountToPayView = ViewBindings.findChildViewById(rootView, id);
      if (amountToPayView == null) {
        break missingId;
      }
      // Same pattern as the payment method: the container must be found before its own binding is
      // built.
      ViewAmountToPayBinding amountToPay = ViewAmountToPayBinding.bind(amountToPayView);

      id = R.id.amount_to_pay_discount;
      View amountToPayDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (amountToPayDiscountView == null) {
        break missingId;
      }
      ViewPriceWithDiscountBinding amountToPayDiscount = ViewPriceWithDiscountBinding.bind(amountToPayDiscountView);

      id = R.id.remaining_balance_label;
      TextView remainingBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalanceLabel == null) {
        break missingId;
      }

      id = R.id.remaining_balance;
      TextView remainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalance == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.order_button;
      PildykButton orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws even
      // though all twenty-one children were found.
      return new OrderPreviewBinding((LinearLayout) rootView, toolbar, orderedItemsTable, extraPlansContainer, extraPlansTable, chosePaymentTypeText, paymentMethod, promoContainer, promoTitle, promoText, promoNotice, saveCardWrapper, saveCardCheckBox, subscriptionWrapper, changeDefaultPaymentCheckBox, subscribeLabel, amountToPay, amountToPayDiscount, remainingBalanceLabel, remainingBalance, termsText, orderButton);
    }
    // getResourceName turns the last id tried into its package:type/entry name, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attach stays false so that bind gets the
    // layout's own root. When attaching is asked for, the root is added by hand below.
    View root = inflater.inflate(R.layout.order_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
