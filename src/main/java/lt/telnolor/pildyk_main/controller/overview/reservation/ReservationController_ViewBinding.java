/*
 * Looks up nine views for a ReservationController by resource id inside a source view and writes
 * them straight into the controller's fields. unbind nulls them all again. The fields are assigned
 * directly from this class, so they must stay reachable from this package rather than private.
 * Lookups run in field order, and the first missing or mistyped view throws. That leaves every
 * later field unset.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class ReservationController_ViewBinding implements Unbinder {
  private ReservationController target;

  @UiThread
  public ReservationController_ViewBinding(ReservationController target, View source) {
    this.target = target;

    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
    target.toolbarTittle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTittle'", PildykTextView.class);
    // Each text input and its wrapping layout come from separate ids: name_surname_layout with
    // et_name_surname, and phone_number_layout with et_phone_number. Both ids of each pair must
    // exist in the layout.
    target.fullNameLayout = Utils.findRequiredViewAsType(source, R.id.name_surname_layout, "field 'fullNameLayout'", PildykTextInputLayout.class);
    target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_layout, "field 'phoneNumberLayout'", PildykTextInputLayout.class);
    target.phoneNumberHint = Utils.findRequiredViewAsType(source, R.id.et_phone_number_hint, "field 'phoneNumberHint'", PildykTextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'phoneNumber'", PildykEditText.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.et_name_surname, "field 'fullName'", PildykEditText.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", PildykButton.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled. That lets the method still
    // clear the controller's fields after the binding has let go of it.
    ReservationController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBackButton = null;
    target.toolbarTittle = null;
    target.fullNameLayout = null;
    target.phoneNumberLayout = null;
    target.phoneNumberHint = null;
    target.phoneNumber = null;
    target.fullName = null;
    target.btnContinue = null;
    target.loaderLayout = null;
  }
}
