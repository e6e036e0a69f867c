/*
 * Drives the new-password step of password recovery. The first input (emailInput) takes the new
 * password and the second (passwordInput) its repetition. onCreateView inflates the layout,
 * injects the presenter through the component and registers itself as the presenter's view. Text
 * watchers forward typing to the presenter, which calls back into the NewPasswordView methods to
 * set errors and unlock the repeat field. Submitting sends both texts to the presenter, and on
 * success the router root is replaced with a result banner; onDestroyView detaches the watchers
 * and the view first.
 */
package lt.telnolor.pildyk_main.controller.forget_password.new_password;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import app.binding.LoginFormBinding;

import app.util.InsetsHelper;
import app.util.KeyboardUtils;
import app.util.RouterTransactions;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.base.OnboardingController;

public class NewPasswordController extends OnboardingController implements NewPasswordView {

    public static final String TAG = "NewPasswordController";

    /**
     * Set in showSuccess; until it is true, handleBack consumes every back press.
     */
    private boolean canGoBack = false;
    /**
     * Assigned in onCreateView; every view callback below reads it, so none may run before that.
     */
    private LoginFormBinding binding;

    @Inject
    NewPasswordPresenter presenter;

    @Override
    protected Object createComponent() {
        // setUpDagger casts this object to NewPasswordComponent, so the app must return that type
        // here.
        return PildykApp.get(getActivity()).newPasswordComponent();
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Pad the view by the top and bottom system insets
        InsetsHelper.setInsetsListener(view, (insets, insetsView) -> {
            insetsView.setPadding(0, insets.top, 0, insets.bottom);
            // The listener is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        }, true);
    }

    @Override
    protected void onChangeStarted(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        // The insets listener is removed only on exit changes, so a view leaving the screen is no
        // longer padded.
        if (!changeType.isEnter) {
            InsetsHelper.clearInsetsListener(getView());
        }
    }

    /**
     * Fills presenter and the base-class fields; the presenter stays null until this runs.
     */
    private void setUpDagger() {
        ((NewPasswordComponent) component()).inject(this);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = LoginFormBinding.inflate(inflater);
        // Injection must come after inflation and before setView, since presenter is null until
        // inject runs.
        setUpDagger();
        presenter.setView(this);

        // The repeat field starts locked; the presenter unlocks it through resetLayout once the
        // new password passes validation.
        disableRepeatPasswordLayout();

        // Close pops only this controller, whereas success replaces the router root.
        binding.closeButton.setOnClickListener(v -> getRouter().popCurrentController());

        binding.submitButton.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(binding.emailInput.getContext(), view);
            presenter.onConfirmPressed(
                    binding.emailInput.getText().toString(),
                    binding.passwordInput.getText().toString());
        });
        // Registers this controller with the network error handler inherited from the base class.
        networkErrorHandler.attachListener(this);
        // passwordTextWatcher goes on emailInput, the new-password field;
        // repeatPasswordTextWatcher goes on passwordInput, the repeat field.
        binding.emailInput.addTextChangedListener(passwordTextWatcher);
        binding.passwordInput.addTextChangedListener(repeatPasswordTextWatcher);
        return binding.getRoot();
    }

    @Override
    protected void onDestroyView(View view) {
        // Watchers are removed before the view goes so they cannot fire against a destroyed
        // layout.
        binding.emailInput.removeTextChangedListener(passwordTextWatcher);
        binding.passwordInput.removeTextChangedListener(repeatPasswordTextWatcher);
        // After this, presenter.hasView() is false, so onPasswordTextChanged ignores late calls.
        presenter.setView(null);
        super.onDestroyView(view);
    }

    private final TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke; the presenter decides between the empty error, the
            // validation error and unlocking the repeat field.
            presenter.onPasswordTextChanged(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private final TextWatcher repeatPasswordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Editing the repeat field clears any mismatch or empty error at once; it is checked
            // again only on submit.
            binding.passwordLayout.setErrorEnabled(false);
            binding.passwordLayout.setError(null);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void disableRepeatPasswordLayout() {
        binding.passwordLayout.setEnabled(false);
        // Clearing the error here also drops a stale repeat error while the field is locked.
        binding.passwordLayout.setError(null);
    }

    @Override
    public void showNewPasswordEmpty() {
        // New-password errors are shown on emailLayout; focus is then taken off the repeat field.
        binding.emailLayout.setErrorEnabled(true);
        binding.emailLayout.setError(getResources().getString(R.string.sign_in_email_incorrect));
        binding.passwordLayout.clearFocus();
    }

    @Override
    public void showNewPasswordError() {
        binding.emailLayout.setErrorEnabled(true);
        binding.emailLayout.setError(getResources().getString(R.string.myb_settings_new_pass_validation_error));
    }

    @Override
    public void showRepeatPasswordEmpty() {
        binding.passwordLayout.setErrorEnabled(true);
        binding.passwordLayout.setError(getResources().getString(R.string.sign_in_email_incorrect));
        binding.passwordLayout.clearFocus();
    }

    @Override
    public void resetLayout() {
        binding.emailLayout.setErrorEnabled(false);
        binding.emailLayout.setError(null);

        // Unlocks the repeat field; its own error is left to the repeat watcher to clear.
        binding.passwordLayout.setEnabled(true);
    }

    @Override
    public void passwordsNotEquals() {
        binding.passwordLayout.setErrorEnabled(true);
        binding.passwordLayout.setError(getResources().getString(R.string.myb_settings_password_mismatch));
    }

    @Override
    public void showSuccess() {
        if (getActivity() != null) {
            // Lets handleBack defer to the base class once the reset has succeeded.
            canGoBack = true;
        }
        ResultModal resultModal = new ResultModal(-1,
                getActivity().getString(R.string.myb_settings_new_password_reset_successfully),
                "",
                "",
                "",
                R.drawable.image,
                null,
                ResultType.SUCCESS,
                true,
                true,
                ResultModal.NoAction.INSTANCE,
                new ResultModal.HomeCloseAction(),
                ResultModal.ButtonsLayout.HORIZONTAL);

        // setRoot replaces the whole back stack, so the banner cannot go back to this form.
        getRouter().setRoot(RouterTransactions.createDefaultTransaction(new ResultBannerController(resultModal)));
        AnalyticsTracker.track(UiEvents.ForgotPasswordEvents.step3Success());
        AnalyticsTracker.track(UiEvents.ForgotPasswordEvents.passwordResetSuccess());
    }

    @Override
    public void displayError(String title, String message) {
        // Only records the message for analytics; the title is not used and nothing is shown here.
        AnalyticsTracker.track(UiEvents.ForgotPasswordEvents.step3Error(message));
    }

    @Override
    public boolean handleBack() {
        // Example: before success canGoBack is false, so this returns true and the press is
        // swallowed; afterwards the base class decides.
        return !canGoBack || super.handleBack();
    }
}
