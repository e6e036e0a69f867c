/*
 * Shows a one-field form where the user confirms a reservation, and sends the typed text to
 * ReservationConfirmationPresenter together with the order id, full name and phone number read
 * from its Bundle. The presenter answers through ReservationConfirmationView: it toggles the
 * confirm button as the text changes and sets or clears field errors. On success the controller
 * pushes a result banner and tracks a lead event. Injection goes through a ReservationComponent
 * derived from the activity component, and it must finish in onCreateView before the controller
 * registers itself as the presenter's view.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;

import app.binding.TextFieldFormBinding;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;

import di.ActivityComponent;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.base.BaseController;

import app.util.InsetsHelper;
import app.util.RouterTransactions;
import app.util.StringUtils;

public class ReservationConfirmationController extends BaseController implements ReservationConfirmationView {
    /**
     * Public key for the order id argument; the constructor reads the order id under this same
     * string literal.
     */
    public static final String ORDER_ID = "oderId";
    public static final String TAG = "ReservationConfirmationController";
    private TextFieldFormBinding binding;
    private final String fullName;
    private final String msisdn;
    private final int orderId;
    private final String orderTitle;
    @Inject
    ReservationConfirmationPresenter presenter;

    /**
     * Reads all four arguments once. A missing order id becomes 0 through Bundle.getInt, and
     * missing strings come back as null.
     */
    public ReservationConfirmationController(Bundle args) {
        this.orderId = args.getInt("oderId");
        this.orderTitle = args.getString("oderTitle");
        this.fullName = args.getString("fullName");
        this.msisdn = args.getString("msisdn");
    }

    // Pads the toolbar by the top inset.
    private static Unit applyTopInset(Insets insets, View view) {
        view.setPadding(0, insets.top, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Works only because component() returns the ReservationComponent built in createComponent,
     * since the result is cast to that type.
     */
    private void setUpDagger() {
        ((ReservationComponent) component()).inject(this);
    }

    private void setUpToolbar() {
        this.binding.toolbar.setBackVisible(true);
        this.binding.toolbar.setTitle(R.string.res_char_call_survey_char_check);
        this.binding.toolbar.bindBackListener(getActivity());
    }

    @Override
    public void disableConfirmButton() {
        this.binding.button.setEnabled(false);
    }

    @Override
    public void displayError(String message, String analyticsMessage) {
        setError(this.binding.inputLayout, message);
        AnalyticsTracker.track(UiEvents.MarketingEvents.error(analyticsMessage));
    }

    @Override
    public void enableConfirmButton() {
        this.binding.button.setEnabled(true);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        InsetsHelper.setInsetsListener(this.binding.toolbar, (insets, toolbarView) -> applyTopInset((Insets) insets, (View) toolbarView), false);
    }

    @Override
    protected void onChangeStarted(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        // On an exit change, the insets listener added to the toolbar in onAttach is removed.
        if (!changeType.isEnter) {
            InsetsHelper.clearInsetsListener(this.binding.toolbar);
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = TextFieldFormBinding.inflate(inflater);
        // Injection must run before setView below, because the presenter field stays null until
        // then.
        setUpDagger();
        setUpToolbar();
        this.presenter.setView(this);
        // Passes the text, order id, full name and phone number in the parameter order of
        // onConfirmClicked.
        this.binding.button.setOnClickListener(view -> this.presenter.onConfirmClicked(this.binding.editText.getText().toString(), this.orderId, this.fullName, this.msisdn));
        this.binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reports on each text change whether an error is showing and whether the text is
                // blank; the presenter decides the button state and whether to reset the error.
                presenter.onConfirmationTextChanged(binding.inputLayout.isErrorEnabled(), StringUtils.isBlank(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public void paintRegularInput() {
        // Undoes the error look: hint style restored, error flag and message cleared, and the text
        // reset to the black_3 color.
        this.binding.inputLayout.setHintTextAppearance(R.style.TextAppearance_Conductor_Hint);
        this.binding.inputLayout.setErrorEnabled(false);
        this.binding.inputLayout.setError(null);
        this.binding.editText.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_3));
    }

    @Override
    public void showConfirmationEmptyError() {
        setError(this.binding.inputLayout, R.string.generics_generics_char_error_char_field);
    }

    @Override
    public void showReservationSuccess() {
        // Title and message come from string resources, shown with the thumbs drawable,
        // ResultType.SUCCESS, NoAction, HomeCloseAction and a horizontal button layout; the banner
        // is pushed with the default transaction.
        ResultModal resultModal = new ResultModal(-1, getActivity().getString(R.string.res_char_reservation_char_sucess), getActivity().getString(R.string.res_char_reservation_char_sucess_msg), "", "", R.drawable.ic_thumbs, null, ResultType.SUCCESS, true, true, ResultModal.NoAction.INSTANCE, new ResultModal.HomeCloseAction(), ResultModal.ButtonsLayout.HORIZONTAL);
        getRouter().pushController(RouterTransactions.createDefaultTransaction(new ResultBannerController(resultModal)));
        AnalyticsTracker.track(UiEvents.MarketingEvents.leadComplete(this.orderTitle));
    }

    @Override
    protected ReservationComponent createComponent() {
        // The ReservationComponent is created as a child of the ActivityComponent found from this
        // controller.
        return findComponent(this, ActivityComponent.class).plusReservationComponent();
    }
}
