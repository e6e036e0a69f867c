/*
 * Binds the update-password layout to an UpdatePasswordController. The constructor stores each
 * view in the controller's fields and wires the next and back buttons to debounced click handlers
 * that call the controller. unbind nulls those fields, removes both click listeners and drops the
 * stored click views. It may run only once.
 */
package lt.telnolor.pildyk_main.controller.login.update_password;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;

public class UpdatePasswordController_ViewBinding implements Unbinder {
  private UpdatePasswordController target;

  /**
   * Kept only so unbind can remove the listener set on it. backClickView serves the same purpose
   * for the back button.
   */
  private View nextClickView;

  private View backClickView;

  public UpdatePasswordController_ViewBinding(UpdatePasswordController target, View source) {
    this.target = target;

    target.tempPasswordEditLayout = Utils.findRequiredViewAsType(source, R.id.temp_password_input_layout, "field 'tempPasswordEditLayout'", PildykTextInputLayout.class);
    target.passwordEditLayout = Utils.findRequiredViewAsType(source, R.id.first_input_layout, "field 'passwordEditLayout'", PildykTextInputLayout.class);
    target.repeatPasswordEditLayout = Utils.findRequiredViewAsType(source, R.id.second_input_layout, "field 'repeatPasswordEditLayout'", PildykTextInputLayout.class);
    target.titleEditText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'titleEditText'", TextView.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.text_view_message, "field 'messageEditText'", TextView.class);
    target.tempPasswordEditText = Utils.findRequiredViewAsType(source, R.id.temp_password_edit_text, "field 'tempPasswordEditText'", PildykEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.first_edit_text, "field 'passwordEditText'", PildykEditText.class);
    target.repeatedPasswordEditText = Utils.findRequiredViewAsType(source, R.id.second_edit_text, "field 'repeatedPasswordEditText'", PildykEditText.class);
    // Clickable views are first found as a plain View and then cast, because the same view
    // receives both the field and the listener. The description names both bindings, so an error
    // for a missing id says which one failed.
    View view = Utils.findRequiredView(source, R.id.button, "field 'nextButton' and method 'onButtonNextPressed'");
    target.nextButton = Utils.castView(view, R.id.button, "field 'nextButton'", PildykButton.class);
    nextClickView = view;
    // The listener calls the target parameter captured at bind time, not the field, so unbind has
    // to remove it to break that link. Debouncing drops rapid repeated taps, so a double tap does
    // not run onButtonNextPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonNextPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onButtonBackPressed'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageButton.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonBackPressed();
      }
    });
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader_layout, "field 'loaderLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordController target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempPasswordEditLayout = null;
    target.passwordEditLayout = null;
    target.repeatPasswordEditLayout = null;
    target.titleEditText = null;
    target.messageEditText = null;
    target.tempPasswordEditText = null;
    target.passwordEditText = null;
    target.repeatedPasswordEditText = null;
    target.nextButton = null;
    target.backButton = null;
    target.loaderLayout = null;

    // Both click views were assigned in the constructor, so they are non-null on the first unbind.
    // Removing the listeners stops taps from reaching the old controller.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
