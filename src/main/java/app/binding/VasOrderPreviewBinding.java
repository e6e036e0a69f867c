/*
 * Binds the order preview layout to typed fields for the toolbar, the service's icon and texts,
 * the info list, the warning block, the payment row, the two checkboxes and the three action
 * buttons. inflate builds the tree from the layout resource and passes its root to bind, which
 * finds each view by id in a fixed order. The payment row is not held as a view: bind hands it to
 * VasPaymentMethodBinding, and the nested holder is kept instead. A missing view makes bind throw
 * and return nothing, so every field of a holder is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

/**
 * VAS order preview screen: toolbar, the service's icon, title and message, its info rows, a
 * late payment warning, the payment method row with the save card and subscription checkboxes,
 * and the order, cancel and resume buttons.
 */
public final class VasOrderPreviewBinding {
  /**
   * Private; getRoot is the only way to reach the screen's root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final ImageView vasIcon;

  @NonNull
  public final PildykTextView vasTitle;

  @NonNull
  public final PildykTextView vasMessage;

  /**
   * Only the list view itself is bound; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView vasInfoRecyclerView;

  @NonNull
  public final LinearLayout vasWarningContainer;

  @NonNull
  public final PildykTextView vasWarningText;

  @NonNull
  public final PildykTextView chosePaymentTypeText;

  /**
   * Holds the nested binding, not a view; the row's own view is paymentMethodView.getRoot(), and
   * its icon, label and card number are reached through it.
   */
  @NonNull
  public final VasPaymentMethodBinding paymentMethodView;

  @NonNull
  public final LinearLayout containerCheckboxes;

  @NonNull
  public final LinearLayout saveCardWrapper;

  @NonNull
  public final AppCompatCheckBox saveCardCheckBox;

  @NonNull
  public final LinearLayout subscriptionWrapper;

  @NonNull
  public final AppCompatCheckBox changeDefaultPaymentCheckBox;

  @NonNull
  public final PildykTextView subscribeLabel;

  @NonNull
  public final PildykButton orderVasButton;

  @NonNull
  public final PildykButton cancelVasButton;

  @NonNull
  public final PildykButton resumeVasButton;

  /**
   * Private, so every instance comes from bind after all lookups have passed.
   */
  private VasOrderPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TopNavigationToolbar toolbar,
      @NonNull ImageView vasIcon,
      @NonNull PildykTextView vasTitle,
      @NonNull PildykTextView vasMessage,
      @NonNull RecyclerView vasInfoRecyclerView,
      @NonNull LinearLayout vasWarningContainer,
      @NonNull PildykTextView vasWarningText,
      @NonNull PildykTextView chosePaymentTypeText,
      @NonNull VasPaymentMethodBinding paymentMethodView,
      @NonNull LinearLayout containerCheckboxes,
      @NonNull LinearLayout saveCardWrapper,
      @NonNull AppCompatCheckBox saveCardCheckBox,
      @NonNull LinearLayout subscriptionWrapper,
      @NonNull AppCompatCheckBox changeDefaultPaymentCheckBox,
      @NonNull PildykTextView subscribeLabel,
      @NonNull PildykButton orderVasButton,
      @NonNull PildykButton cancelVasButton,
      @NonNull PildykButton resumeVasButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vasIcon = vasIcon;
    this.vasTitle = vasTitle;
    this.vasMessage = vasMessage;
    this.vasInfoRecyclerView = vasInfoRecyclerView;
    this.vasWarningContainer = vasWarningContainer;
    this.vasWarningText = vasWarningText;
    this.chosePaymentTypeText = chosePaymentTypeText;
    this.paymentMethodView = paymentMethodView;
    this.containerCheckboxes = containerCheckboxes;
    this.saveCardWrapper = saveCardWrapper;
    this.saveCardCheckBox = saveCardCheckBox;
    this.subscriptionWrapper = subscriptionWrapper;
    this.changeDefaultPaymentCheckBox = changeDefaultPaymentCheckBox;
    this.subscribeLabel = subscribeLabel;
    this.orderVasButton = orderVasButton;
    this.cancelVasButton = cancelVasButton;
    this.resumeVasButton = resumeVasButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VasOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes produce
    // no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VasOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent only supplies layout parameters,
    // and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.vas_order_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasOrderPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run toolbar first and resume button last, each writing its id before searching,
    // so a break leaves id naming the first missing view in that order.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches below the root, never the root itself, and returns null when no
      // descendant has the id.
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vas_icon;
      ImageView vasIcon = ViewBindings.findChildViewById(rootView, id);
      if (vasIcon == null) {
        break missingId;
      }

      id = R.id.vas_title;
      PildykTextView vasTitle = ViewBindings.findChildViewById(rootView, id);
      if (vasTitle == null) {
        break missingId;
      }

      id = R.id.vas_message;
      PildykTextView vasMessage = ViewBindings.findChildViewById(rootView, id);
      if (vasMessage == null) {
        break missingId;
      }

      id = R.id.vas_info_recycler_view;
      RecyclerView vasInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vasInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.vas_warning_container;
      LinearLayout vasWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (vasWarningContainer == null) {
        break missingId;
      }

      id = R.id.vas_warning_text;
      PildykTextView vasWarningText = ViewBindings.findChildViewById(rootView, id);
      if (vasWarningText == null) {
        break missingId;
      }

      id = R.id.chose_payment_type_text;
      PildykTextView chosePaymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (chosePaymentTypeText == null) {
        break missingId;
      }

      id = R.id.payment_method_view;
      // Looked up as a plain View because its typed fields come from its own binding, not from
      // this class.
      View paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }
      // The nested bind checks the row's icon, label and card number and throws its own exception,
      // naming the row's missing child, without passing through this block's missingId path. It
      // also requires the row's root to be a LinearLayout.
      VasPaymentMethodBinding binding_paymentMethodView = VasPaymentMethodBinding.bind(paymentMethodView);

      id = R.id.container_checkboxes;
      // The steps after the payment row run only if the nested bind returned, so a broken row
      // stops the lookups before the checkboxes are searched.
      LinearLayout containerCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckboxes == null) {
        break missingId;
      }

      id = R.id.save_card_wrapper;
      LinearLayout saveCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (saveCardWrapper == null) {
        break missingId;
      }

      id = R.id.save_card_check_box;
      AppCompatCheckBox saveCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheckBox == null) {
        break missingId;
      }

      id = R.id.subscription_wrapper;
      LinearLayout subscriptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionWrapper == null) {
        break missingId;
      }

      id = R.id.change_default_payment_check_box;
      AppCompatCheckBox changeDefaultPaymentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (changeDefaultPaymentCheckBox == null) {
        break missingId;
      }

      id = R.id.subscribe_label;
      PildykTextView subscribeLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLabel == null) {
        break missingId;
      }

      id = R.id.order_vas_button;
      PildykButton orderVasButton = ViewBindings.findChildViewById(rootView, id);
      if (orderVasButton == null) {
        break missingId;
      }

      id = R.id.cancel_vas_button;
      PildykButton cancelVasButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelVasButton == null) {
        break missingId;
      }

      id = R.id.resume_vas_button;
      PildykButton resumeVasButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeVasButton == null) {
        break missingId;
      }

      // Reached only when every lookup passed; the cast then requires the layout's root to be a
      // LinearLayout, and the constructor receives the nested binding in place of the row view.
      return new VasOrderPreviewBinding((LinearLayout) rootView, toolbar, vasIcon, vasTitle, vasMessage, vasInfoRecyclerView, vasWarningContainer, vasWarningText,
          chosePaymentTypeText, binding_paymentMethodView, containerCheckboxes, saveCardWrapper,
          saveCardCheckBox, subscriptionWrapper, changeDefaultPaymentCheckBox, subscribeLabel,
          orderVasButton, cancelVasButton, resumeVasButton);
    }
    // Reached only through a break; the message carries the full resource name, e.g. one ending in
    // id/order_vas_button when only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
