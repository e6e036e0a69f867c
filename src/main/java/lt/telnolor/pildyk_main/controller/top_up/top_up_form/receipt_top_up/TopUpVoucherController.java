/*
 * Shows the voucher top-up screen: it inflates a form, injects its presenter, shows the stored
 * phone number, and passes the typed code to the presenter when submit is pressed. The presenter
 * answers through the TopUpVoucherView methods, either opening a result banner as the new router
 * root or showing an on-screen error. The view must be attached to the presenter before any
 * presenter call that reads it, and is detached when the view is destroyed. Window insets pad the
 * toolbar and, while the keyboard shows, the scrolling form.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up;

import app.binding.ProfileFormBinding;
import app.util.InsetsHelper;
import app.util.KeyboardUtils;

import formatting.PriceFormatter;

import eventbus.BusSubscriber;
import eventbus.EventBusRegistrar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;
import lt.telnolor.pildyk_main.controller.top_up.OrderType;
import lt.telnolor.pildyk_main.model.response.RefillResponse;

public class TopUpVoucherController extends BaseController implements TopUpVoucherView, BusSubscriber {

    public static final String TAG = "TopUpVoucherController";

    private ProfileFormBinding binding;

    @Inject TopUpVoucherPresenter presenter;
    @Inject ReviewHelper reviewHelper;

    /**
     * The cast needs component() to return an object implementing TopUpVoucherComponent; this must
     * run before presenter or reviewHelper is used, as both stay null until injected.
     */
    private void setUpDagger() {
        TopUpVoucherComponent component = (TopUpVoucherComponent) component();
        component.inject(this);
    }

    private void setUpToolbar() {
        binding.toolbar.setTitle(R.string.module_top_up_voucher_title);
        binding.toolbar.setBackVisible(true);
        binding.toolbar.bindBackListener(getActivity());
    }

    @Override
    protected Object createComponent() {
        // Derives this screen's component from the HomeControllerComponent that findComponent
        // locates for this controller.
        return findComponent(this, HomeControllerComponent.class).plusTopUpVoucherComponent();
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        // The top inset pushes the toolbar below the status bar; the form gets bottom padding
        // equal to the bottom inset only while the keyboard is visible, and is reset to zero
        // otherwise so the padding does not linger after the keyboard closes.
        InsetsHelper.setInsetsListener(binding.toolbar, (insets, v) -> {
            binding.toolbar.setPadding(0, insets.top, 0, 0);

            if (InsetsHelper.isImeVisible(view)) {
                binding.scrollViewLayout.setPadding(0, 0, 0, insets.bottom);
            } else {
                binding.scrollViewLayout.setPadding(0, 0, 0, 0);
            }

            return Unit.INSTANCE;
        }, false);
    }

    @Override
    protected void onChangeStarted(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);

        // Removes the listener as soon as the screen starts leaving, before its view is destroyed.
        if (!changeType.isEnter) {
            InsetsHelper.clearInsetsListener(binding.toolbar);
        }
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = ProfileFormBinding.inflate(inflater);

        setUpDagger();

        /** Register event bus **/
        EventBusRegistrar.register(this);

        // Must precede getUserPhoneNumber below, which calls back into the view right away.
        presenter.setView(this);

        /** Set UI **/
        setUpToolbar();

        presenter.getUserPhoneNumber();

        /** Set listener **/
        binding.submit.setOnClickListener(v -> {
            // Sends the raw text, possibly empty; validation happens in the presenter.
            presenter.onConfirmPressed(binding.formInput.getText().toString());
            KeyboardUtils.hideKeyboard(binding.submit.getContext(), v);
        });

        return binding.getRoot();
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        /** Unregister event bus **/
        EventBusRegistrar.unregister(this);

        presenter.setView(null);

        super.onDestroyView(view);
    }

    @Override public void onLocaleChanged() {
        setUpToolbar();
    }

    @Override public void onSuccess(RefillResponse response) {
        String amount = PriceFormatter.format(response.getAmount());
        OrderType type = OrderType.VOUCHER;
        ResultModal resultModal = ResultModal.create(getActivity(), reviewHelper, type, amount, response.getTransactionId(), response.getCampaignName());

        ((MainActivity)getActivity()).replaceRouterRoot(new ResultBannerController(resultModal));
    }

    @Override public void showInvalidVoucherError() {
        onScreenError(getActivity().getString(R.string.module_top_up_phone_invalid_number_error),
                      getActivity().getString(R.string.common_button_close),
                      "GENERAL");
    }

    @Override public void userPhoneNumber(String phoneNumber) {
        // Fills the label from a localized format string with a fixed prefix and the stored
        // number.
        binding.label.setText(getActivity().getResources().getString(R.string.module_phone_number_text, "+370", phoneNumber));
    }
}
