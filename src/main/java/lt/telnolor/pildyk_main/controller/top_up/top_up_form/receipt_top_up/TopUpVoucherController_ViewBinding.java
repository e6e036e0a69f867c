/*
 * Binds the voucher top-up screen's views, including the secure-number input and its loader
 * animation, onto a TopUpVoucherController, and clears those fields in unbind. The constructor
 * resolves each view by resource id inside source and assigns it to the controller field of
 * matching type. Unbind copies the target, marks the binding cleared, then nulls every field it
 * set, so calling unbind twice throws.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class TopUpVoucherController_ViewBinding implements Unbinder {
  private TopUpVoucherController target;

  public TopUpVoucherController_ViewBinding(TopUpVoucherController target, View source) {
    this.target = target;

    // topUpImageView and titleText use the ids main_block_image_view and
    // main_block_value_text_view, the same ids the account top-up binding reads for its type image
    // and type name.
    target.topUpImageView = Utils.findRequiredViewAsType(source, R.id.main_block_image_view, "field 'topUpImageView'", ImageView.class);
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.main_block_value_text_view, "field 'titleText'", PildykTextView.class);
    target.smallBankLogoView = Utils.findRequiredViewAsType(source, R.id.bank_logo_field, "field 'smallBankLogoView'", ImageView.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", PildykTextView.class);
    target.topUpButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'topUpButton'", PildykButton.class);
    // inputLayout and editText come from two separate ids, so the layout must contain the text
    // input layout and the edit text as distinct views.
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.receipt_secure_number_layout, "field 'inputLayout'", PildykTextInputLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.receipt_secure_number, "field 'editText'", PildykEditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", PildykTextView.class);
    target.secureCodeHintText = Utils.findRequiredViewAsType(source, R.id.secure_code_hint_text_view, "field 'secureCodeHintText'", PildykTextView.class);
    // The loader is split across two fields: the FrameLayout with id loader_layout and the
    // LottieAnimationView with id loader_view, both looked up in the same source.
    target.animationLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'animationLayout'", FrameLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.loader_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    TopUpVoucherController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topUpImageView = null;
    target.toolbarBackButton = null;
    target.titleText = null;
    target.smallBankLogoView = null;
    target.toolbarText = null;
    target.topUpButton = null;
    target.inputLayout = null;
    target.editText = null;
    target.phoneNumber = null;
    target.secureCodeHintText = null;
    target.animationLayout = null;
    target.animationView = null;
  }
}
