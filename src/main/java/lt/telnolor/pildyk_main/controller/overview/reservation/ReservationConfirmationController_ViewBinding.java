/*
 * Fills a ReservationConfirmationController's six view fields from a source view by resource id,
 * and clears them again later. The constructor does every lookup at once, so the target's fields
 * are all set before it returns. unbind reverses the binding and may be called only once per
 * binding instance. The binding keeps its own reference to the target, and unbind drops that
 * reference before clearing the fields.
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

public class ReservationConfirmationController_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind and null afterwards. The check in unbind reads
   * it to tell whether the binding is already spent.
   */
  private ReservationConfirmationController target;

  @UiThread
  public ReservationConfirmationController_ViewBinding(
      ReservationConfirmationController target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType is given the field name for its error text. A missing id or a view of another class
    // fails here at bind time, not later on first use.
    target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageButton.class);
    target.toolbarTittle = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarTittle'", PildykTextView.class);
    target.confirmationLayout = Utils.findRequiredViewAsType(source, R.id.confirmation_layout, "field 'confirmationLayout'", PildykTextInputLayout.class);
    target.confirmation = Utils.findRequiredViewAsType(source, R.id.et_confirmation, "field 'confirmation'", PildykEditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", PildykButton.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ReservationConfirmationController target = this.target;
    // A second unbind on the same instance throws here instead of nulling the target's fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the controller's references to these views. The controller must not
    // read these fields after unbind.
    target.toolbarBackButton = null;
    target.toolbarTittle = null;
    target.confirmationLayout = null;
    target.confirmation = null;
    target.btnConfirm = null;
    target.loaderLayout = null;
  }
}
