/*
 * Shows the registration step where a temporary password is either typed or filled in by a
 * VerificationCodeRetriever, then passed to RegistrationTemporaryPasswordPresenter. onCreateView
 * inflates the form, injects, binds itself as the presenter's view and starts code listening;
 * onDestroyView stops listening and unbinds. The presenter calls back through
 * RegistrationTemporaryPasswordView, either pushing the new-password screen or replacing the
 * backstack with an error banner for an unregistered user. While on screen the root is padded for
 * system insets, and any edit clears the input error.
 */
package lt.telnolor.pildyk_main.controller.registration.temporary_password_step;

import verification.VerificationCodeRetriever;

import app.util.InsetsHelper;
import app.util.KeyboardUtils;
import app.util.RouterTransactions;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

import app.binding.InputFormBinding;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.bluelinelabs.conductor.RouterTransaction;

import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.base.OnboardingController;
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordController;

public class RegistrationTemporaryPasswordController extends OnboardingController implements RegistrationTemporaryPasswordView, TextWatcher {

    public static final String TAG = "RegistrationTemporaryPasswordController";

    @Inject
    RegistrationTemporaryPasswordPresenter presenter;

    @Inject
    VerificationCodeRetriever verificationCodeRetriever;

    InputFormBinding binding;

    /**
     * component() must return the temporary-password component or the cast throws; this has to run
     * before presenter or verificationCodeRetriever is touched.
     */
    private void setUpDagger() {
        ((RegistrationTemporaryPasswordComponent) component()).inject(this);
    }

    private void setupVerificationCodeRetriever() {
        // Codes go to the presenter, and activities the retriever starts are launched through this
        // controller, so their results return via onActivityResult.
        verificationCodeRetriever.setListener(new VerificationCodeRetriever.Listener() {
            @Override
            public void onCodeReceived(String verificationCode) {
                presenter.onReceiveCode(verificationCode);
            }

            @Override
            public void start(Intent intent, int requestCode) {
                startActivityForResult(intent, requestCode);
            }
        });

        verificationCodeRetriever.startListening(getActivity());
    }

    @Override
    protected Object createComponent() {
        return PildykApp.get(getActivity()).registrationTemporaryPasswordComponent();
    }

    @Override
    public void displayError(String message, String errorCode) {
        // Logs the failure with its error code before showing the message under the input.
        AnalyticsTracker.track(UiEvents.RegisterEvents.step2Error(errorCode));
        binding.inputLayout.setErrorEnabled(true);
        binding.inputLayout.setError(message);
    }

    @Override
    public void emptyTemporaryPassword() {
        binding.inputLayout.setErrorEnabled(true);
        binding.inputLayout.setError(getResources().getString(2131951723));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling so the retriever sees results of activities it
        // launched through the listener.
        verificationCodeRetriever.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Pads the root by the top and bottom system insets, with the sides at zero; the listener
        // is removed again in onChangeStarted.
        InsetsHelper.setInsetsListener(view, (Insets insets, View v) -> {
            View root = v;
            root.setPadding(0, insets.top, 0, insets.bottom);
            return Unit.INSTANCE;
        }, true);
    }

    @Override
    protected void onChangeStarted(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        // Any non-enter change clears it, so the listener stays in place while this screen is
        // entering.
        if (!changeType.isEnter) {
            InsetsHelper.clearInsetsListener(getView());
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater,
                                ViewGroup container) {
        // The binding comes first because onViewStarted writes the title through showPhoneNumber.
        binding = InputFormBinding.inflate(inflater);

        // Order matters: fields must be injected before use, and the presenter needs this view
        // before the retriever can deliver a code or onViewStarted runs.
        setUpDagger();
        presenter.setView(this);
        setupVerificationCodeRetriever();
        presenter.onViewStarted();

        binding.submitButton.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(binding.input.getContext(), v);
            presenter.onNextPressed(binding.input.getText().toString());
        });
        binding.closeButton.setOnClickListener(v -> ((MainActivity) getActivity()).onBackPressed());
        binding.input.addTextChangedListener(this);

        networkErrorHandler.attachListener(this);

        return binding.getRoot();
    }

    @Override
    protected void onDestroyView(View view) {
        // Stops the retriever before the presenter loses its view, since a received code makes the
        // presenter call getView().
        hideProgress();
        verificationCodeRetriever.stopListening(getActivity());
        presenter.setView(null);
        super.onDestroyView(view);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any edit clears the error, including text set by setVerificationCode.
        binding.inputLayout.setErrorEnabled(false);
        binding.inputLayout.setError(null);
    }

    @Override
    public void openRegistrationNewPassScreen() {
        AnalyticsTracker.track(UiEvents.RegisterEvents.step2Success());
        getRouter().pushController(RouterTransactions.createDefaultTransaction(new RegistrationNewPasswordController()));
    }

    @Override
    public void setVerificationCode(String code) {
        binding.input.setText(code);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        binding.titleText.setText(getResources().getString(2131952084, phoneNumber));
    }

    @Override
    public void showUserNotRegisteredException(String errorMessage) {
        // The banner's replace action names the identification number-entry screen by tag and
        // carries the full-registration flow type.
        final ResultModal.ReplaceAction action = new ResultModal.ReplaceAction(2131951708, "IdentificationEnterNumberController", IdentificationFlowType.FULL_REGISTRATION);
        final ResultModal resultModal = new ResultModal(-1, getResources().getString(2131951792), errorMessage, "", "", 2131231158, null, ResultType.ERROR, true, true, ResultModal.NoAction.INSTANCE, action, ResultModal.ButtonsLayout.HORIZONTAL);
        // Needs a non-empty backstack; get(0) throws on an empty one.
        final RouterTransaction firstScreen = (RouterTransaction) getRouter().getBackstack().get(0);

        // Keep only the first screen and show the error banner on top of it
        List<RouterTransaction> list = new ArrayList<>();
        list.add(firstScreen);
        list.add(RouterTransactions.createDefaultTransaction(new ResultBannerController(resultModal)));
        // The whole stack is replaced, so this step and every screen after the first are dropped
        // beneath the banner.
        getRouter().setBackstack(list, new FadeChangeHandler());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
