/*
 * Screen where the user replaces a temporary password with a new one, entered twice. The
 * constructor reads the temporary password from the arguments bundle. onCreateView injects
 * dependencies, binds the views and prefills the temporary field, and onAttach and onDetach
 * connect and disconnect the presenter. Button taps pass the raw field text to the presenter. The
 * presenter calls back through the view methods here to mark field errors, toggle the loader, show
 * a toast, or replace the navigation root with a success or failure screen.
 */
package lt.telnolor.pildyk_main.controller.login.update_password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bluelinelabs.conductor.RouterTransaction;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.top_up.SuccessController;
import lt.telnolor.pildyk_main.controller.top_up.UnsuccessfulController;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;

public class UpdatePasswordController extends BaseController implements UpdatePasswordView {
  /**
   * Sent as the origin tag in the bundles given to the success and failure screens.
   */
  public static final String TAG = "tag.UpdatePasswordController";
  /**
   * Bundle key read in the constructor. If the bundle lacks it, oldPassword is null.
   */
  private static final String KEY_PASSWORD = "key.password";

  @Inject UpdatePasswordPresenter presenter;

  PildykTextInputLayout tempPasswordEditLayout;
  PildykTextInputLayout passwordEditLayout;
  PildykTextInputLayout repeatPasswordEditLayout;
  TextView titleEditText;
  TextView messageEditText;
  PildykEditText tempPasswordEditText;
  PildykEditText passwordEditText;
  PildykEditText repeatedPasswordEditText;
  PildykButton nextButton;
  ImageButton backButton;
  FrameLayout loaderLayout;

  private final String oldPassword;

  /**
   * args must be non-null, because getString is called on it directly.
   */
  public UpdatePasswordController(Bundle args) {
    super();
    this.oldPassword = args.getString(KEY_PASSWORD);
  }

  private void setUpDagger() {
    ((UpdatePasswordComponent) component()).inject(this);
  }

  @Override protected Object createComponent() {
    // setUpDagger casts the result of component() to UpdatePasswordComponent, so this object must
    // implement that interface.
    return PildykApp.get(getActivity()).updatePasswordComponent();
  }

  @Override public void hideProgressLoader() {
    loaderLayout.setVisibility(View.GONE);
  }

  @Override protected void onAttach(View view) {
    super.onAttach(view);
    // The presenter was injected in onCreateView, which Conductor runs before attach, so it is set
    // by this point.
    presenter.setView(this);
  }

  void onButtonBackPressed() {
    presenter.onHomeButtonPressed();
  }

  void onButtonNextPressed() {
    // Arguments go in the order new, repeated, temporary, which matches onNextPressed's
    // parameters. Swapping them would validate the wrong fields. The presenter does all the
    // checks.
    presenter.onNextPressed(passwordEditText.getText().toString(),
        repeatedPasswordEditText.getText().toString(), tempPasswordEditText.getText().toString());
  }

  @Override
  protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.controller_update_password, container, false);

    // Injection comes first so the presenter exists before onAttach. Binding must come before
    // setText, because tempPasswordEditText is only assigned by ButterKnife.bind.
    setUpDagger();
    ButterKnife.bind(this, view);
    tempPasswordEditText.setText(oldPassword);
    return view;
  }

  @Override protected void onDetach(View view) {
    // The presenter's view is cleared before super, so the presenter holds no reference to this
    // controller while it is detached.
    presenter.setView(null);
    super.onDetach(view);
  }

  @Override public void openSuccessScreen() {
    Bundle bundle = new Bundle();
    bundle.putString("successClassTag", TAG);
    // setRoot replaces the whole back stack, so going back from the success screen cannot return
    // here.
    getRouter().setRoot(RouterTransaction.with(new SuccessController(bundle)));
  }

  @Override public void showDifferentPasswordsError() {
    // Both new-password fields are marked. The temporary field is left unchanged.
    setError(passwordEditLayout, R.string.msg_password_not_match);
    setError(repeatPasswordEditLayout, R.string.msg_password_not_match);
  }

  @Override public void showEmptyPasswordError() {
    setError(passwordEditLayout, R.string.err_could_not_value_be_empty);
    setError(repeatPasswordEditLayout, R.string.err_could_not_value_be_empty);
  }

  @Override public void showEmptyTempPasswordError() {
    // Only the temporary field is marked.
    setError(tempPasswordEditLayout, R.string.err_could_not_value_be_empty);
  }

  @Override public void showPasswordError() {
    setError(passwordEditLayout, R.string.err_password_creation_rules);
    setError(repeatPasswordEditLayout, R.string.err_password_creation_rules);
  }

  @Override public void showProgressLoader() {
    loaderLayout.setVisibility(View.VISIBLE);
  }

  @Override public void showServerError() {
    Toast.makeText(getActivity(), getActivity().getString(R.string.err_server_error),
        Toast.LENGTH_SHORT).show();
  }

  @Override public void showTempPassExpiredError() {
    Bundle bundle = new Bundle();
    bundle.putString("classTag", TAG);
    // This is the same error type string the presenter matches in handleError. It is passed to the
    // failure screen under "error_type", and setRoot again clears the back stack.
    bundle.putString("error_type", "WebApi.TemporaryPasswordExpired");
    getRouter().setRoot(RouterTransaction.with(new UnsuccessfulController(bundle)));
  }
}
