/*
 * Shows the first step of the forgotten-password flow. It reads a phone number, checks only its
 * length, and hands it to EnterNumberPresenter, which answers through the EnterNumberView methods.
 * onCreateView inflates the layout and runs injection, and only then binds the presenter and wires
 * the listeners, so presenter is set before any click or text event can reach it. An
 * eight-character entry starts the remote request; any other entry goes to the presenter only to
 * choose an error message. onDestroyView clears the presenter's view reference.
 */
package lt.telnolor.pildyk_main.controller.forget_password.enter_number;

import app.binding.SearchFormBinding;

import app.util.AppPreferences;
import app.util.InsetsHelper;
import app.util.KeyboardUtils;
import app.util.RouterTransactions;
import app.util.StringUtils;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.base.OnboardingController;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordController;
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;

public class EnterNumberController extends OnboardingController implements EnterNumberView,
    TextWatcher {

  public static final String TAG = "EnterNumberController";

  @Inject AppPreferences preferenceManager;
  @Inject EnterNumberPresenter presenter;

  private SearchFormBinding binding;

  /**
   * The component comes from the application object. setUpDagger casts it to EnterNumberComponent,
   * so anything else makes the cast throw ClassCastException.
   */
  @Override protected Object createComponent() {
    return PildykApp.get(getActivity()).enterNumberComponent();
  }

  /**
   * Must run before presenter or preferenceManager are used; onCreateView calls it right after
   * inflation.
   */
  private void setUpDagger() {
    ((EnterNumberComponent) component()).inject(this);
  }

  @Override
  public void clearError() {
    removeErrorMessages(binding.inputLayout, binding.headerText);
  }

  /**
   * reason is only sent to analytics; error is the text shown on the input layout.
   */
  @Override public void displayError(String error, String reason) {
    AnalyticsTracker.track(UiEvents.ForgotPasswordEvents.step1Error(reason));
    setError(binding.inputLayout, error, binding.headerText);
  }

  @Override
  protected void onAttach(View view) {
    super.onAttach(view);
    // Pads the root view by the top and bottom insets; left and right padding are always zero.
    InsetsHelper.setInsetsListener(view, (insets, childView) -> {
      childView.setPadding(0, insets.top, 0, insets.bottom);
      return Unit.INSTANCE;
    }, true);
  }

  @Override protected void onChangeStarted(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {
    super.onChangeStarted(changeHandler, changeType);
    // The listener is removed only when this controller is leaving, on pop or when another
    // controller covers it. onAttach installs it again each time the view is reattached.
    if (!changeType.isEnter) {
      InsetsHelper.clearInsetsListener(getView());
    }
  }

  @Override protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    binding = SearchFormBinding.inflate(inflater);

    // Injection happens after binding exists but before presenter is used on the next line; run
    // any later, presenter would still be null at setView.
    setUpDagger();
    presenter.setView(this);
    networkErrorHandler.attachListener(this);
    // Descriptions start empty; onTextChanged later copies the typed text into both.
    binding.inputField.setContentDescription("");
    binding.inputLayout.setContentDescription("");
    binding.submitButton.setOnClickListener(v -> {
      KeyboardUtils.hideKeyboard(binding.inputField.getContext(), v);
      String phoneNumber = binding.inputField.getText().toString();
      // Only the length is checked. For example, "12345678" goes to initiateRemind, while "" or
      // "1234" go to onButtonClicked, which picks the empty or the invalid message. Characters are
      // not validated here.
      if (!StringUtils.isNullOrEmpty(phoneNumber) && phoneNumber.length() == 8) {
        presenter.initiateRemind(phoneNumber);
      } else {
        presenter.onButtonClicked(phoneNumber);
      }
    });
    // Stretches the prefix view to the full height of the input layout and centres its text, so
    // the prefix lines up with the typed number.
    ViewGroup.LayoutParams params = binding.inputLayout.getPrefixTextView().getLayoutParams();
    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    binding.inputLayout.getPrefixTextView().setLayoutParams(params);
    binding.inputLayout.getPrefixTextView().setGravity(Gravity.CENTER);
    binding.closeButton.setOnClickListener(v -> getRouter().popCurrentController());
    // Registered after injection because every text change calls
    // presenter.onPhoneNumberTextChanged.
    binding.inputField.addTextChangedListener(this);
    return binding.getRoot();
  }

  @Override protected void onDestroyView(@NonNull View view) {
    // Cleared before super.onDestroyView, so presenter callbacks that arrive after this point find
    // no view.
    presenter.setView(null);
    super.onDestroyView(view);
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Copies the current text into both accessibility descriptions. Any edit also clears a shown
    // error through the presenter.
    binding.inputField.setContentDescription(s);
    binding.inputLayout.setContentDescription(s);
    presenter.onPhoneNumberTextChanged();
  }

  @Override public void afterTextChanged(Editable s) {

  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void openTempPassScreen() {
    AnalyticsTracker.track(UiEvents.ForgotPasswordEvents.step1Success());
    // Pushes the temporary-password screen on top of this one, so back navigation returns here.
    getRouter().pushController(RouterTransactions.createDefaultTransaction(new TemporaryPasswordController()));
  }

  @Override
  public void showEmptyNumberError() {
    setError(binding.inputLayout, R.string.please_enter_phone_number, binding.headerText);
  }

  @Override
  public void showUserNotRegisteredException(String message) {
    // The register action opens the full-registration identification flow from the banner.
    ResultModal.ReplaceAction action = new ResultModal.ReplaceAction(R.string.register_capitalized, "IdentificationEnterNumberController",
        IdentificationFlowType.FULL_REGISTRATION);
    ResultModal newBanner = new ResultModal(-1, getResources().getString(R.string.information_capitalized),
        message,
        "", "", R.mipmap.info_icon, null, ResultType.ERROR, true, true, ResultModal.NoAction.INSTANCE, action,
        ResultModal.ButtonsLayout.HORIZONTAL);
    // Keeps only the bottom entry of the back stack and places the banner on top. This screen and
    // every entry between are dropped, so back from the banner returns to that bottom entry.
    RouterTransaction mainRouter = getRouter().getBackstack().get(0);
    List<RouterTransaction> transactions = new ArrayList<>();
    transactions.add(mainRouter);
    transactions.add(RouterTransactions.createDefaultTransaction(new ResultBannerController(newBanner)));
    getRouter().setBackstack(transactions, new HorizontalChangeHandler());
  }

  @Override
  public void showWrongPhoneNumberError() {
    setError(binding.inputLayout, R.string.please_enter_valid_phone_number, binding.headerText);
  }
}
