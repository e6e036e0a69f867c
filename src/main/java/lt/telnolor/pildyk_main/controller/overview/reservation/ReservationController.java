/*
 * Drives a reservation form screen: it inflates the two-field layout, gets its presenter by
 * injection, and forwards text, focus and button events to that presenter. The presenter answers
 * through the ReservationView methods here to repaint inputs, toggle the continue button, show
 * errors or navigate. On a valid submit the presenter calls openConfirmation, which pushes the
 * confirmation screen with the entered name, number, order id and the title this controller
 * received in its arguments. API failures push a result banner instead. The setup order in
 * onCreateView matters because the presenter is usable only after injection and setView.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

import app.binding.EditFormBinding2;
import app.util.InsetsHelper;
import app.util.RouterTransactions;
import app.util.StringUtils;
import app.util.TextDrawable;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;

import javax.inject.Inject;

import di.ActivityComponent;

import kotlin.Unit;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.plan.ReservationView;

public class ReservationController extends BaseController implements ReservationView {

    public static final String TAG = "ReservationController";
    /**
     * ORDER_ID and ORDER_TITLE are read from this screen's arguments, and openConfirmation writes
     * them again, with FULL_NAME and MSISDN, into the confirmation screen's bundle.
     */
    public static final String ORDER_ID = "oderId";
    public static final String ORDER_TITLE = "oderTitle";
    public static final String FULL_NAME = "fullName";
    public static final String MSISDN = "msisdn";

    /**
     * Read once from the constructor arguments; orderId goes to the presenter on every continue
     * click, while orderTitle only travels on to the confirmation bundle.
     */
    private final int orderId;
    private final String orderTitle;

    /**
     * Assigned in onCreateView; every view method here dereferences it, so none of them may run
     * before the view is created.
     */
    EditFormBinding2 binding;

    /**
     * Filled in by setUpDagger; the field must not be private because the members injector assigns
     * it directly.
     */
    @Inject
    ReservationPresenter presenter;

    public ReservationController(Bundle args) {
        orderId = args.getInt(ORDER_ID);
        orderTitle = args.getString(ORDER_TITLE);
    }

    /**
     * The "+370" prefix is drawn as a left compound drawable with the field's own text size, font
     * and color, so it is never part of the editable text and the number sent on continue does not
     * include it.
     */
    private void createInputWithCountryCode() {

        Drawable countryName = new TextDrawable("+370", binding.editText2.getTextSize(),
                ResourcesCompat.getFont(getActivity(), R.font.poppins_regular),
                ContextCompat.getColor(getActivity(), R.color.txt_black));
        binding.editText2.setCompoundDrawablesWithIntrinsicBounds(countryName, null, null, null);
    }

    private void setTextChangeListeners() {

        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Passes whether the phone layout currently shows an error; if it does, the
                // presenter calls paintRegularInput, so typing clears the error.
                presenter.onPhoneNumberTextChanged(binding.inputLayout2.isErrorEnabled());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The second argument is true when the name is blank, and the presenter then
                // disables continue; a non-blank name enables it. Any error already showing is
                // cleared first.
                presenter.onFullNameTextChanged(
                        binding.inputLayout.isErrorEnabled(),
                        StringUtils.isBlank(charSequence.toString()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        binding.editText2.setOnFocusChangeListener((view, hasFocus) -> {
            // The flag is true only when the field gains focus with no error showing, which paints
            // the label plain grey; losing focus, or gaining it while in error, paints the label
            // the selected grey.
            presenter.onPhoneNumberFocusChanged(hasFocus && !binding.inputLayout2.isErrorEnabled());
        });
    }

    private void setUpDagger() {
        // The cast holds because createComponent returns a ReservationComponent.
        ReservationComponent component = (ReservationComponent) component();
        component.inject(this);
    }

    private void setUpToolbar() {
        binding.toolbar.setBackVisible(true);
        binding.toolbar.setTitle(R.string.app_get_free);
        binding.toolbar.bindBackListener(getActivity());
    }

    @Override
    public void disableContinueButton() {
        binding.button.setEnabled(false);
    }

    @Override
    public void enableContinueButton() {
        binding.button.setEnabled(true);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // The toolbar takes the top inset as its top padding and the root view takes the bottom
        // inset as its bottom padding, so the form stays clear of the system bars.
        InsetsHelper.setInsetsListener(binding.toolbar,
                (ift, it) -> {
                    it.setPadding(0, ift.top, 0, 0);
                    view.setPadding(0, 0, 0, ift.bottom);
                    return Unit.INSTANCE;
                }, false);
    }

    @Override
    protected void onChangeStarted(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        // The listener is removed only on exit transitions; an entering change keeps the one set
        // in onAttach.
        if (!changeType.isEnter) {
            InsetsHelper.clearInsetsListener(binding.toolbar);
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // The binding comes first because toolbar setup, presenter callbacks and listeners all use
        // it; injection must come before setView and onViewStarted, which both need the presenter.
        binding = EditFormBinding2.inflate(inflater);
        setUpDagger();
        setUpToolbar();
        presenter.setView(this);
        presenter.onViewStarted();
        // Listeners are attached after onViewStarted, so prefilling a cached number does not fire
        // the phone text watcher.
        createInputWithCountryCode();
        setTextChangeListeners();

        // The phone text goes first and the name second, matching the presenter's msisdn, fullName
        // parameter order.
        binding.button.setOnClickListener(v ->
                presenter.onContinueClicked(
                        binding.editText2.getText().toString(),
                        binding.editText.getText().toString(),
                        orderId));

        return binding.getRoot();
    }

    @Override
    public void openConfirmation(String fullName, String msisdn, int orderId) {

        Bundle args = new Bundle();
        args.putString(FULL_NAME, fullName);
        args.putString(MSISDN, msisdn);
        args.putInt(ORDER_ID, orderId);
        // orderTitle comes from this screen's own arguments, not from the presenter.
        args.putString(ORDER_TITLE, orderTitle);

        getRouter().pushController(RouterTransactions.createDefaultTransaction(new ReservationConfirmationController(args)));
    }

    @Override
    public void paintFullNameInputActive() {
        // Takes the name field out of its error state: regular hint style, error cleared, black
        // text.
        binding.inputLayout.setHintTextAppearance(R.style.regular_input);
        binding.inputLayout.setErrorEnabled(false);
        binding.inputLayout.setError(null);
        binding.editText.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_black));
    }

    @Override
    public void paintPhoneNumberInputActive() {
        binding.textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_grey));
    }

    @Override
    public void paintPhoneNumberInputInactive() {
        binding.textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_grey_selected));
    }

    @Override
    public void paintRegularInput() {
        // Applies the same reset to the phone field and also returns its label to plain grey.
        binding.inputLayout2.setHintTextAppearance(R.style.regular_input);
        binding.inputLayout2.setErrorEnabled(false);
        binding.inputLayout2.setError(null);
        binding.editText2.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_black));
        binding.textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.txt_grey));
    }

    @Override
    public void prefillPhoneNumber(String cachedMsisdn) {
        binding.editText2.setText(cachedMsisdn);
    }

    @Override
    public void showFullNameEmptyError() {
        setError(binding.inputLayout, R.string.error_input_required);
    }

    @Override
    public void showGenericApiError() {

        // An error-type result whose texts come from the two string resources; it is pushed onto
        // the router above this form.
        ResultModal model = new ResultModal(
                -1,
                getResources().getString(R.string.app_something_went_wrong_try_again),
                getResources().getString(R.string.alert_loading_data_try_again),
                "",
                "",
                R.drawable.ic_smile,
                null,
                ResultType.ERROR,
                true,
                true,
                ResultModal.NoAction.INSTANCE,
                ResultModal.PlainCloseAction.INSTANCE,
                ResultModal.ButtonsLayout.HORIZONTAL);

        getRouter().pushController(RouterTransactions.createDefaultTransaction(new ResultBannerController(model)));
    }

    @Override
    public void showMsisdnEmptyError() {
        // Both phone errors also pass the label textView to setError, which the name error does
        // not.
        setError(binding.inputLayout2, R.string.error_input_required, binding.textView);
    }

    @Override
    public void showShortPhoneError() {
        setError(binding.inputLayout2, R.string.error_number_not_long_enough, binding.textView);
    }

    @Override
    protected ReservationComponent createComponent() {
        // Resolves the activity-level component and derives the reservation subcomponent from it;
        // setUpDagger relies on this type.
        return findComponent(this, ActivityComponent.class)
                .plusReservationComponent();
    }

}
