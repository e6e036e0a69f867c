/*
 * Binds the account top-up screen's views onto a TopUpAccountController and clears them again. The
 * constructor looks up each view by resource id inside the given root view and writes it straight
 * into a controller field, so those fields must be visible from this package. Later, unbind nulls
 * the same fields so the controller stops holding the views. The binding has to be constructed
 * before unbind is called, and unbind works only once per binding.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class TopUpAccountController_ViewBinding implements Unbinder {
  /**
   * Holds the controller until unbind runs and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private TopUpAccountController target;

  /**
   * Each lookup throws through Utils.findRequiredViewAsType when the id is absent from source or
   * the found view is not of the given class; the quoted text names the field in that error.
   */
  public TopUpAccountController_ViewBinding(TopUpAccountController target, View source) {
    this.target = target;

    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", PildykTextView.class);
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
    target.topUpItemContainer = Utils.findRequiredViewAsType(source, R.id.top_up_selection, "field 'topUpItemContainer'", LinearLayout.class);
    target.typeImage = Utils.findRequiredViewAsType(source, R.id.main_block_image_view, "field 'typeImage'", ImageView.class);
    target.topUpTypeName = Utils.findRequiredViewAsType(source, R.id.main_block_value_text_view, "field 'topUpTypeName'", PildykTextView.class);
    target.additionalInfo = Utils.findRequiredViewAsType(source, R.id.additional_info_field, "field 'additionalInfo'", PildykTextView.class);
    target.additionalCreditCardInfo = Utils.findRequiredViewAsType(source, R.id.additional_credit_card_info_field, "field 'additionalCreditCardInfo'", PildykTextView.class);
    target.smallBankLogo = Utils.findRequiredViewAsType(source, R.id.bank_logo_field, "field 'smallBankLogo'", ImageView.class);
    target.topUpMoneyAmount = Utils.findRequiredViewAsType(source, R.id.top_up_money_amount, "field 'topUpMoneyAmount'", PildykTextView.class);
    // The ids, not the field names, decide which view each field gets: expandButton receives the
    // view with id top_up_button, while topUpButton below receives confirm_button.
    target.expandButton = Utils.findRequiredViewAsType(source, R.id.top_up_button, "field 'expandButton'", ImageButton.class);
    target.topUpButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'topUpButton'", PildykButton.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", PildykTextView.class);
    target.leftMoneyAmount = Utils.findRequiredViewAsType(source, R.id.money_amount_left, "field 'leftMoneyAmount'", PildykTextView.class);
    target.rememberCreditCardLayout = Utils.findRequiredViewAsType(source, R.id.remember_card_layout, "field 'rememberCreditCardLayout'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.credit_card_remember_checkbox, "field 'checkBox'", AppCompatCheckBox.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TopUpAccountController target = this.target;
    // A second unbind reaches this check with target already null and throws, because the next
    // line clears it before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null removes the controller's references to views of the bound layout.
    target.toolbarText = null;
    target.toolbarBackButton = null;
    target.topUpItemContainer = null;
    target.typeImage = null;
    target.topUpTypeName = null;
    target.additionalInfo = null;
    target.additionalCreditCardInfo = null;
    target.smallBankLogo = null;
    target.topUpMoneyAmount = null;
    target.expandButton = null;
    target.topUpButton = null;
    target.phoneNumber = null;
    target.leftMoneyAmount = null;
    target.rememberCreditCardLayout = null;
    target.checkBox = null;
    target.loaderLayout = null;
  }
}
