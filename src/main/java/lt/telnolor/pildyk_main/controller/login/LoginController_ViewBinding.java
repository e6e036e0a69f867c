/*
 * Binds the views of the login screen layout to a LoginController's fields and later releases
 * them. The constructor looks up each view by resource id in the inflated source, checks its class
 * and stores it directly in the controller's package-visible field. unbind nulls the same fields
 * and the stored target, so each binding can be released only once. Because every lookup reads
 * from source, the binding can only be created after the layout has been inflated.
 */
package lt.telnolor.pildyk_main.controller.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class LoginController_ViewBinding implements Unbinder {
  /**
   * The controller whose fields are filled. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private LoginController target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested class.
   * The quoted string only names the field in that error message. If a lookup fails part way, the
   * fields assigned before it stay set.
   */
  public LoginController_ViewBinding(LoginController target, View source) {
    this.target = target;

    // Every line is independent of the others. A new bound field needs one line here and a
    // matching null assignment in unbind.
    target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_layout, "field 'phoneNumberLayout'", PildykTextInputLayout.class);
    target.editPhoneNumberHint = Utils.findRequiredViewAsType(source, R.id.edit_phone_number_hint, "field 'editPhoneNumberHint'", PildykTextView.class);
    target.numberField = Utils.findRequiredViewAsType(source, R.id.edit_phone_number_input, "field 'numberField'", PildykEditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", PildykTextInputLayout.class);
    target.passwordField = Utils.findRequiredViewAsType(source, R.id.edit_password_input, "field 'passwordField'", PildykEditText.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", PildykButton.class);
    target.forgetPasswordButton = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'forgetPasswordButton'", PildykTextView.class);
    target.registrationButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'registrationButton'", PildykTextView.class);
    target.overlayLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'overlayLayout'", FrameLayout.class);
    target.rememberMeCheckBox = Utils.findRequiredViewAsType(source, R.id.remember_me_check_box, "field 'rememberMeCheckBox'", AppCompatCheckBox.class);
    target.icFingerprint = Utils.findRequiredViewAsType(source, R.id.ic_fingerprint, "field 'icFingerprint'", ImageView.class);
    target.fingerprintLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_layout, "field 'fingerprintLayout'", ConstraintLayout.class);
    target.credentialsLayout = Utils.findRequiredViewAsType(source, R.id.credentials_layout, "field 'credentialsLayout'", ConstraintLayout.class);
    target.usePasswordButton = Utils.findRequiredViewAsType(source, R.id.use_password, "field 'usePasswordButton'", PildykTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'title'", PildykTextView.class);
    target.fingerprintAnimation = Utils.findRequiredViewAsType(source, R.id.fingerprint_animation, "field 'fingerprintAnimation'", LottieAnimationView.class);
    target.fingerprintFailAnimation = Utils.findRequiredViewAsType(source, R.id.fingerprint_fail_animation, "field 'fingerprintFailAnimation'", LottieAnimationView.class);
    target.fingerprintSuccessAnimation = Utils.findRequiredViewAsType(source, R.id.fingerprint_success_animation, "field 'fingerprintSuccessAnimation'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    LoginController target = this.target;
    // The target is read into a local so the field can be cleared before the views are. A null
    // target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every reference lets the controller outlive its view without holding the old view
    // tree. No listeners were set in this class, so there is nothing else to remove.
    target.phoneNumberLayout = null;
    target.editPhoneNumberHint = null;
    target.numberField = null;
    target.passwordLayout = null;
    target.passwordField = null;
    target.loginButton = null;
    target.forgetPasswordButton = null;
    target.registrationButton = null;
    target.overlayLayout = null;
    target.rememberMeCheckBox = null;
    target.icFingerprint = null;
    target.fingerprintLayout = null;
    target.credentialsLayout = null;
    target.usePasswordButton = null;
    target.title = null;
    target.fingerprintAnimation = null;
    target.fingerprintFailAnimation = null;
    target.fingerprintSuccessAnimation = null;
  }
}
