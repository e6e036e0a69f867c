/*
 * Finds the temporary-password step's input layout, edit text, message view, next and back buttons
 * and loader layout in a given view, and stores them in the controller's fields. Unbind later sets
 * those fields back to null. The constructor binds all six views at once, and unbind releases them
 * once.
 */
package lt.telnolor.pildyk_main.controller.registration.temporary_password_step;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class RegistrationTemporaryPasswordController_ViewBinding implements Unbinder {
  private RegistrationTemporaryPasswordController target;

  public RegistrationTemporaryPasswordController_ViewBinding(
      RegistrationTemporaryPasswordController target, View source) {
    this.target = target;

    target.titleInputLayout = Utils.findRequiredViewAsType(source, R.id.first_input_layout, "field 'titleInputLayout'", PildykTextInputLayout.class);
    target.numberEditText = Utils.findRequiredViewAsType(source, R.id.first_edit_text, "field 'numberEditText'", PildykEditText.class);
    // messageEditText is looked up as a PildykTextView, not an edit text. The layout's
    // text_view_message view must be of that type, or the lookup throws IllegalStateException.
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.text_view_message, "field 'messageEditText'", PildykTextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'nextButton'", PildykButton.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageButton.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RegistrationTemporaryPasswordController target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleInputLayout = null;
    target.numberEditText = null;
    target.messageEditText = null;
    target.nextButton = null;
    target.backButton = null;
    target.loaderLayout = null;
  }
}
