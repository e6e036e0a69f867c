/*
 * Shows the phone-number form of the registration step, checks the typed number locally, and
 * passes acceptable input to the presenter, which answers through the view methods. onCreateView
 * inflates the binding, injects dependencies and attaches the presenter before wiring the
 * listeners, and onDestroyView detaches it again. Success pushes the temporary-password screen. An
 * unregistered user gets a backstack of the root screen plus a result banner. Other errors appear
 * under the input field and are tracked as analytics events.
 */
package lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.bluelinelabs.conductor.RouterTransaction;

import app.binding.EditFormBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.base.OnboardingController;
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordController;

import app.util.AppPreferences;
import app.util.InsetsHelper;
import app.util.KeyboardUtils;
import app.util.RouterTransactions;
import app.util.StringUtils;

public class RegistrationPhoneNumberController extends OnboardingController implements RegistrationPhoneNumberView,
        TextWatcher {

    public static final String TAG = "RegistrationPhoneNumberController";

    /**
     * Set in onCreateView; the view callbacks below dereference it, so they expect the view to
     * have been created.
     */
    private EditFormBinding binding;

    @Inject
    RegistrationPhoneNumberPresenter presenter;

    @Inject
    AppPreferences preferenceManager;

    @Override
    protected Object createComponent() {
        return PildykApp.get(getActivity()).registrationPhoneNumberComponent();
    }

    /**
     * Fills presenter, preferenceManager and the base fields such as networkErrorHandler; it must
     * run before either of those is touched in onCreateView.
     */
    private void setUpDagger() {
        ((RegistrationPhoneNumberComponent) component()).inject(this);
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup viewGroup) {
        binding = EditFormBinding.inflate(layoutInflater);
        setUpDagger();
        // Attaching here lets the presenter's callbacks reach this controller; onDestroyView
        // undoes it.
        presenter.setView(this);
        // The shared error presenter is the one the presenter uses for every error except the
        // unregistered-user case.
        networkErrorHandler.attachListener(this);
        binding.submitButton.setOnClickListener(v -> {
                    String phoneNo = binding.input.getText().toString();
                    KeyboardUtils.hideKeyboard(binding.inputLayout.getContext(), v);
                    // Only an input of exactly 8 characters reaches the presenter; for example, a
                    // 7-character entry falls to the length message. The presenter then checks it
                    // again with PhoneNumberValidator.
                    if (!StringUtils.isNullOrEmpty(phoneNo) && phoneNo.length() == 8) {
                        presenter.initiateRegistration(phoneNo);
                    } else {
                        // An empty field gets its own message, and any non-empty length other than
                        // 8 gets the second one.
                        if (StringUtils.isNullOrEmpty(phoneNo)) {
                            binding.inputLayout.setErrorEnabled(true);
                            binding.inputLayout
                                    .setError(StringUtils
                                            .styledResource(binding.inputLayout.getContext(),
                                                    2131951723));

                        } else {
                            binding.inputLayout.setErrorEnabled(true);
                            binding.inputLayout
                                    .setError(StringUtils
                                            .styledResource(binding.inputLayout.getContext(),
                                                    2131952391));
                        }
                    }
                }
        );

        // Stretches the prefix view to the full height of the input and centres it, so the prefix
        // text sits vertically centred next to the typed number.
        ViewGroup.LayoutParams layoutParams = binding.inputLayout.getPrefixTextView()
                .getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.inputLayout.getPrefixTextView().setLayoutParams(layoutParams);
        binding.inputLayout.getPrefixTextView().setGravity(Gravity.CENTER);
        binding.closeButton.setOnClickListener(view -> getRouter().handleBack());
        // Registering this controller as a TextWatcher lets onTextChanged clear a shown error as
        // soon as the user edits.
        binding.input.addTextChangedListener(this);
        return binding.getRoot();
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Pads the root view with the top and bottom values the helper passes in; onChangeStarted
        // removes the listener when this controller leaves.
        InsetsHelper.setInsetsListener(view, (i, v) -> {
            v.setPadding(0, i.top, 0, i.bottom);
            return Unit.INSTANCE;
        }, true);
    }

    @Override
    protected void onChangeStarted(@NonNull ControllerChangeHandler changeHandler,
            @NonNull ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        View view = getView();
        // Only exit transitions clear the listener, and getView() may be null, so it is checked
        // first.
        if (!changeType.isEnter && view != null) {
            InsetsHelper.clearInsetsListener(view);
        }
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Detaching before super stops the presenter from addressing this controller while the
        // view is torn down.
        presenter.setView(null);
        super.onDestroyView(view);
    }

    @Override
    public void showInvalidPhone() {
        // Goes through displayError, so the local rejection is tracked with the "GENERAL" code and
        // shown under the field like server errors.
        displayError(
                getActivity().getString(2131951734),
                "GENERAL"
        );
    }

    @Override
    public void showUserNotRegisteredException(String message) {
        // The banner's replace action refers to "IdentificationEnterNumberController" with the
        // FULL_REGISTRATION flow type.
        ResultModal.ReplaceAction replaceAction = new ResultModal.ReplaceAction(
                2131951708,
                "IdentificationEnterNumberController",
                IdentificationFlowType.FULL_REGISTRATION
        );

        // The server's message becomes the banner body, and the banner is typed as an error with
        // horizontal buttons.
        ResultModal resultModal = new ResultModal(
                -1,
                getResources().getString(2131951792),
                message,
                "",
                "",
                2131231158,
                null,
                ResultType.ERROR,
                true,
                true,
                ResultModal.NoAction.INSTANCE,
                replaceAction,
                ResultModal.ButtonsLayout.HORIZONTAL
        );

        // The new backstack keeps only the root transaction with the banner above it; for example,
        // [root, X, this] becomes [root, banner]. get(0) expects a non-empty backstack.
        RouterTransaction rootTransaction = getRouter().getBackstack().get(0);
        List<RouterTransaction> transactions = new ArrayList<>();
        transactions.add(rootTransaction);
        transactions.add(RouterTransactions.createDefaultTransaction(
                new ResultBannerController(resultModal)
        ));
        getRouter().setBackstack(transactions, new FadeChangeHandler());
    }

    @Override
    public void displayError(String preDefError, String serverError) {
        // serverError only goes to analytics; the field shows preDefError.
        AnalyticsTracker.track(UiEvents.RegisterEvents.step1Error(serverError));
        binding.inputLayout.setErrorEnabled(true);
        binding.inputLayout.setError(StringUtils.styledError(binding.inputLayout.getContext(), preDefError)
        );
    }

    @Override
    public void openTempPassScreen() {
        // Success is tracked before navigating, and this screen stays beneath the pushed one.
        AnalyticsTracker.track(UiEvents.RegisterEvents.step1Success());
        getRouter()
                .pushController(
                        RouterTransactions.createDefaultTransaction(
                                new RegistrationTemporaryPasswordController()
                        )
                );
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit clears a shown error, whether it came from the local checks or from the server.
        binding.inputLayout.setErrorEnabled(false);
        binding.inputLayout.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
