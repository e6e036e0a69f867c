/*
 * Finds the new-password step's progress bar, two password edit texts with their input layouts,
 * next and back buttons and loader layout in a given view, and stores them in the controller's
 * fields. Unbind later sets those fields back to null. The constructor binds everything at once,
 * and unbind may run only once.
 */
package lt.telnolor.pildyk_main.controller.registration.new_password_step;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;

public class RegistrationNewPasswordController_ViewBinding implements Unbinder {
  private RegistrationNewPasswordController target;

  public RegistrationNewPasswordController_ViewBinding(RegistrationNewPasswordController target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw IllegalStateException naming
    // the field, so the layout must contain all eight views.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The first ids map to the password and the second ids to the repeated password. Swapping them
    // in the layout would swap which view each controller field holds.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.first_edit_text, "field 'passwordEditText'", PildykEditText.class);
    target.repeatPasswordEditText = Utils.findRequiredViewAsType(source, R.id.second_edit_text, "field 'repeatPasswordEditText'", PildykEditText.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'nextButton'", PildykButton.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageButton.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.first_input_layout, "field 'passwordLayout'", PildykTextInputLayout.class);
    target.repeatPasswordLayout = Utils.findRequiredViewAsType(source, R.id.second_input_layout, "field 'repeatPasswordLayout'", PildykTextInputLayout.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RegistrationNewPasswordController target = this.target;
    // Clearing this.target before the fields makes any later unbind call throw here, so a binding
    // cannot be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.passwordEditText = null;
    target.repeatPasswordEditText = null;
    target.nextButton = null;
    target.backButton = null;
    target.passwordLayout = null;
    target.repeatPasswordLayout = null;
    target.loaderLayout = null;
  }
}
