/*
 * Finds the phone-number step's input layout, edit text, next and back buttons and loader overlay
 * in a given view, stores them in the controller's fields, and later sets them back to null. All
 * lookups run in the constructor, so the fields can be used only once it returns. Unbind is
 * allowed once per binding.
 */
package lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;

public class RegistrationPhoneNumberController_ViewBinding implements Unbinder {
  private RegistrationPhoneNumberController target;

  public RegistrationPhoneNumberController_ViewBinding(RegistrationPhoneNumberController target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the view has no child with that id or the
    // child is of another type; the message names the quoted field.
    target.numberInputLayout = Utils.findRequiredViewAsType(source, R.id.first_input_layout, "field 'numberInputLayout'", PildykTextInputLayout.class);
    target.numberEditText = Utils.findRequiredViewAsType(source, R.id.first_edit_text, "field 'numberEditText'", PildykEditText.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'nextButton'", PildykButton.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageButton.class);
    target.overlayLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'overlayLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RegistrationPhoneNumberController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberInputLayout = null;
    target.numberEditText = null;
    target.nextButton = null;
    target.backButton = null;
    target.overlayLayout = null;
  }
}
