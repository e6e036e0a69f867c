/*
 * Renders the new-password step of registration and forwards user input to
 * RegistrationNewPasswordPresenter, which answers through the RegistrationNewPasswordView
 * callbacks implemented here. onCreateView inflates the layout, injects the presenter through the
 * component from createComponent, and wires the submit button, close button, text watcher and
 * focus listeners. Each keystroke in the password field goes to the presenter, which sets errors
 * and enables or disables the emailLayout field. On submit, the emailInput text is sent as the
 * repeated password. On success, the router root is replaced with the social registration screen,
 * and onDestroyView detaches the view from the presenter.
 */
package lt.telnolor.pildyk_main.controller.registration.new_password_step;

import app.util.InsetsHelper;
import app.util.KeyboardUtils;
import app.util.RouterTransactions;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;

import app.binding.LoginFormBinding;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.base.OnboardingController;
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialController;

public class RegistrationNewPasswordController extends OnboardingController implements RegistrationNewPasswordView {

    public static final String TAG = "RegistrationNewPasswordController";

    @Inject
    RegistrationNewPasswordPresenter presenter;
    private LoginFormBinding binding;

    /**
     * Installs a focus listener that hides the soft keyboard once the field loses focus. When any
     * field gains focus, the listener resets the repeat field if it is showing an error.
     */
    private void hideKeyboardIfHasNoFocus(TextInputEditText view) {
        view.setOnFocusChangeListener(((v, hasFocus) -> {
            if (!hasFocus) {
                KeyboardUtils.hideKeyboard(getActivity(), v);
            } else {
                // Focusing a field clears a pending repeat-password error
                if (binding.emailLayout.isErrorEnabled()) {
                    // Restores the normal hint style, drops the error and empties the field, so
                    // the user retypes the repeat password from scratch.
                    binding
                            .emailLayout
                            .setHintTextAppearance(R.style.form_text_field_style);
                    binding
                            .emailLayout
                            .setErrorEnabled(false);
                    binding
                            .emailInput
                            .setText("");
                }
            }
        }));
    }

    /**
     * Must run before anything touches presenter, because the field stays null until the component
     * injects it.
     */
    private void setUpDagger() {
        ((RegistrationNewPasswordComponent) component()).inject(this);
    }

    /**
     * Looks up the component for this step on the application object reached through the current
     * activity.
     */
    @NonNull
    @Override
    protected Object createComponent() {
        return PildykApp.get(getActivity())
                .registrationNewPasswordComponent();
    }

    /**
     * Called by the presenter while the new password is empty or invalid, so the repeat field
     * cannot be used until the first field passes.
     */
    @Override
    public void disableRepeatPasswordLayout() {
        binding.emailLayout.setEnabled(false);
        binding.emailLayout.setError(null);
    }

    @Override
    public void displayError(String error, String errorCursor) {
        binding.passwordLayout.setErrorEnabled(true);
        binding.passwordLayout.setError(error);
    }

    /**
     * Pads the root view by the top and bottom system insets and keeps the side padding at zero,
     * so the content stays clear of the system bars.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        InsetsHelper.setInsetsListener(view, ((insets, view1) -> {
            view1.setPadding(0, insets.top, 0, insets.bottom);
            return Unit.INSTANCE;
        }), true);
    }

    @Override
    protected void onChangeStarted(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        // When the controller is leaving, the listener set in onAttach is removed.
        if (!changeType.isEnter) {
            InsetsHelper.clearInsetsListener(getView());
        }
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // The binding must exist before setUpDagger and the listeners below, since every view
        // callback reads from it.
        binding = LoginFormBinding.inflate(inflater);

        setUpDagger();
        presenter.setView(this);
        networkErrorHandler.attachListener(this);

        // The password field is the first argument and emailInput is the second, which the
        // presenter treats as the repeated password.
        binding
                .submitButton
                .setOnClickListener(v -> presenter.onNextPressed(binding.passwordInput.getText().toString(), binding.emailInput.getText().toString()));

        binding
                .closeButton
                .setOnClickListener(v -> ((MainActivity) getActivity()).onBackPressed());

        // Only onTextChanged is used, so validation runs on every change, including deletions down
        // to an empty field.
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                presenter.onPasswordTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        hideKeyboardIfHasNoFocus(binding.passwordInput);
        hideKeyboardIfHasNoFocus(binding.emailInput);

        networkErrorHandler.attachListener(this);
        return binding.getRoot();
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Clears the presenter's view reference before the view is torn down, so later presenter
        // callbacks that check hasView skip this screen.
        presenter.setView(null);
        super.onDestroyView(view);
    }

    @Override
    public void passwordsNotEquals() {
        binding.emailLayout.setErrorEnabled(true);
        binding.emailLayout.setError(getResources().getString(R.string.password_repeat_not_equal));
    }

    /**
     * Clears the error on the new-password field and re-enables the repeat field. Any error
     * already shown on the repeat field is left as it is.
     */
    @Override
    public void resetLayout() {
        binding.passwordLayout.setErrorEnabled(false);
        binding.passwordLayout.setError(null);
        binding.emailLayout.setEnabled(true);
    }

    @Override
    public void showAlreadyRegisteredError() {
        // getActivity is null once the controller is detached, and in that case the popup is
        // skipped.
        Context context = getActivity();
        if (context != null) {
            onPopupError(context.getString(R.string.error_user_already_exists));
        }
    }

    @Override
    public void showMaintenanceError() {
        onMaintenanceError();
    }

    @Override
    public void showNewPasswordEmpty() {
        binding.passwordLayout.setErrorEnabled(true);
        binding.passwordLayout.setError(getResources().getString(R.string.empty_field));
        binding.emailLayout.clearFocus();
    }

    @Override
    public void showNewPasswordError() {
        binding.passwordLayout.setErrorEnabled(true);
        binding.passwordLayout.setError(getResources().getString(R.string.min_8_char_password));
    }

    @Override
    public void showNoInternetError() {
        Context context = getActivity();
        if (context != null) {
            onPopupError(context.getString(R.string.error_no_internet));
        }
    }

    @Override
    public void showPasswordEmpty() {
        binding.emailLayout.setErrorEnabled(true);
        binding.emailLayout.setError(getResources().getString(R.string.empty_field));
        binding.emailLayout.clearFocus();
    }

    @Override
    public void showRepeatPasswordEmpty() {
        binding.emailLayout.setErrorEnabled(true);
        binding.emailLayout.setError(getResources().getString(R.string.empty_field));
        binding.emailLayout.clearFocus();
    }

    @Override
    public void showSuccessScreen() {
        // Records two analytics events first. Then setRoot replaces the whole back stack with
        // RegisterSocialController, so back navigation cannot return to this step.
        AnalyticsTracker.track(UiEvents.RegisterEvents.step3Success());
        AnalyticsTracker.track(UiEvents.RegisterEvents.newAccountCreated());
        getRouter().setRoot(RouterTransactions.createDefaultTransaction(new RegisterSocialController()));
    }

    @Override
    public void showUnknownError() {
        Context context = getActivity();
        if (context != null) {
            onPopupError(context.getString(R.string.error_unknown));
        }
    }

    // Back navigation is consumed on this step
    @Override
    public boolean handleBack() {
        return true;
    }
}
