/*
 * Shows the second forgot-password step, where the user types a temporary code or receives one
 * automatically, and the code is sent with the stored phone number to get login tokens. The
 * controller owns the view binding and passes input to TemporaryPasswordPresenter. The presenter
 * answers through TemporaryPasswordView to show errors, fill the field or navigate. A
 * VerificationCodeRetriever runs from view creation to view destruction and hands any received
 * code to the presenter, which submits it without a button press. Injection must happen in
 * onCreateView before the presenter or retriever is used, and the presenter's view is cleared when
 * the view is destroyed.
 */
package lt.telnolor.pildyk_main.controller.forget_password.temporary_password;

import verification.VerificationCodeRetriever;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import app.binding.EditFormBinding3;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import app.util.InsetsHelper;
import app.util.KeyboardUtils;
import app.util.RouterTransactions;
import app.util.StringUtils;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.bluelinelabs.conductor.RouterTransaction;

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
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordController;
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;

public class TemporaryPasswordController extends OnboardingController implements TemporaryPasswordView, TextWatcher {
    public static final String TAG = "TemporaryPasswordController";
    /**
     * Inflated anew in each onCreateView; every view callback below reads it, so each assumes the
     * view exists.
     */
    private EditFormBinding3 binding;
    @Inject
    TemporaryPasswordPresenter presenter;
    @Inject
    VerificationCodeRetriever verificationCodeRetriever;

    private void setUpDagger() {
        ((TemporaryPasswordComponent) component()).inject(this);
    }
    private void setupVerificationCodeRetriever() {
        // A received code goes straight to the presenter, which both shows it in the field and
        // submits it.
        verificationCodeRetriever.setListener(new VerificationCodeRetriever.Listener() {
            @Override
            public void onCodeReceived(String str) {
                TemporaryPasswordController.this.presenter.onReceiveCode(str);
            }

            @Override
            public void start(Intent intent, int i) {
                // The retriever may need an activity launched; its result comes back through
                // onActivityResult and is passed on to the retriever.
                TemporaryPasswordController.this.startActivityForResult(intent, i);
            }
        });
        // Started only after presenter.setView, so a code that arrives at once finds a view to
        // write into; stopped again in onDestroyView.
        verificationCodeRetriever.startListening(getActivity());
    }
    @Override
    protected Object createComponent() {
        // Supplies, from the application, the object that setUpDagger casts to
        // TemporaryPasswordComponent.
        return PildykApp.get(getActivity()).temporaryPasswordComponent();
    }
    @Override
    public void displayError(String str, String str2) {
        // The second argument is only reported to analytics; the first is the text shown under the
        // field.
        AnalyticsTracker.track(UiEvents.ForgotPasswordEvents.step2Error(str2));
        this.binding.inputLayout.setErrorEnabled(true);
        this.binding.inputLayout.setError(StringUtils.styledError(getActivity(), str));
    }
    @Override
    public void emptyTemporaryPassword() {
        binding.inputLayout.setErrorEnabled(true);
        // Shows a fixed resource message when the submitted text was null or empty; no request is
        // made in that case.
        binding.inputLayout.setError(StringUtils.styledResource(getActivity(), 2131951723));
    }
    @Override
    public void onActivityResult(int i, int i2, Intent data) {
        super.onActivityResult(i, i2, data);
        verificationCodeRetriever.onActivityResult(i, i2, data);
    }
    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // While attached, pads the root by the top and bottom system insets so the form stays
        // clear of the system bars.
        InsetsHelper.setInsetsListener(view, (insets, v) -> {
            v.setPadding(0, insets.top, 0, insets.bottom);
            return  Unit.INSTANCE;
        }, true);
    }
    @Override
    protected void onChangeStarted(ControllerChangeHandler controllerChangeHandler, ControllerChangeType controllerChangeType) {
        super.onChangeStarted(controllerChangeHandler, controllerChangeType);
        // The inset listener is removed only when this screen is leaving; entering keeps the one
        // set in onAttach.
        if (!controllerChangeType.isEnter) {
            InsetsHelper.clearInsetsListener(getView());
        }
    }
    @Override
    protected View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = EditFormBinding3.inflate(layoutInflater);
        // Order matters: injection first, then the presenter gets its view, then the retriever
        // starts, then onViewStarted fills the title with the phone number.
        setUpDagger();
        presenter.setView(this);
        setupVerificationCodeRetriever();
        presenter.onViewStarted();
        // Any edit, including setText from setVerificationCode, clears the current field error
        // through onTextChanged.
        binding.editText.addTextChangedListener(this);
        binding.backButton.setOnClickListener(view -> getRouter().popCurrentController());
        binding.submitButton.setOnClickListener(view -> {
            // The keyboard is hidden before submitting; the raw text goes to the presenter, which
            // refuses an empty value.
            KeyboardUtils.hideKeyboard(binding.editText.getContext(), view);
            presenter.makeLogin(binding.editText.getText().toString());
        });
        // Registers this controller as a listener of the injected error handler, the same type the
        // presenter sends general failures to.
        networkErrorHandler.attachListener(this);
        return binding.getRoot();
    }
    @Override
    protected void onDestroyView(View view) {
        // Teardown mirrors onCreateView: the retriever stops listening before the presenter's view
        // reference is cleared.
        verificationCodeRetriever.stopListening(getActivity());
        presenter.setView(null);
        super.onDestroyView(view);
    }
    @Override
    public void afterTextChanged(Editable editable) {
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Any keystroke removes the error set by displayError or emptyTemporaryPassword.
        removeErrorMessages(binding.inputLayout);
    }
    @Override
    public void openEnterNewPasswordScreen() {
        AnalyticsTracker.track(UiEvents.ForgotPasswordEvents.step2Success());
        // Called by the presenter after it stores the tokens; the new-password screen is pushed
        // over this one, which stays on the back stack.
        getRouter().pushController(RouterTransactions.createDefaultTransaction(new NewPasswordController()));
    }
    @Override
    public void setVerificationCode(String str) {
        // Fills the field with a code the retriever received; the presenter submits it itself, so
        // no button press is needed.
        binding.editText.setText(str);
    }
    @Override
    public void showPhoneNumber(String str) {
        binding.titleText.setText(getResources().getString(R.string.forget_pass_step_2_title, new Object[]{str}));
    }
    @Override
    public void showUserNotRegisteredException(String str) {
        ResultModal.ReplaceAction replaceAction = new ResultModal.ReplaceAction(
                R.string.identificationFlow_ResultBanner_button_createAccount,
                "IdentificationEnterNumberController",
                IdentificationFlowType.FULL_REGISTRATION);
        ResultModal.NoAction noAction = ResultModal.NoAction.INSTANCE;

        // Error-type banner whose text is the server message passed in, with the no-op action and
        // the create-account action laid out horizontally.
        ResultModal registrationAnnouncement = new ResultModal(
                -1,
                getResources().getString(2131951792),
                str, "", "", R.drawable.vec_cancel, null,
                ResultType.ERROR, true, true, noAction,
                replaceAction, ResultModal.ButtonsLayout.HORIZONTAL);

        // The new stack keeps only the root entry and puts the banner on top, so every screen
        // above the root, this one included, is dropped: a stack of [A, B, this] becomes [A,
        // banner]; get(0) is valid while this controller is on the stack.
        RouterTransaction in = getRouter().getBackstack().get(0);
        List<RouterTransaction> transactions = new ArrayList<>();
        transactions.add(in);
        transactions.add(RouterTransactions.createDefaultTransaction(new ResultBannerController(registrationAnnouncement)));

        // The fade handler shows the whole swap as one fade instead of a push animation.
        getRouter().setBackstack(transactions, new FadeChangeHandler());
    }
}
