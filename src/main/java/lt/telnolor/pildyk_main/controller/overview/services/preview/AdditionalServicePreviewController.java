/*
 * Shows the details of one additional service, which it reads from its constructor arguments. An
 * injected presenter does the loading and handles the actions, and it fills the screen by calling
 * back through the view methods that write into a shared list-screen binding. The setup order
 * matters. onCreateView inflates the binding, injects, registers on the event bus, attaches the
 * presenter, wires the buttons and builds the cancellation dialog. onAttach then pads the toolbar
 * for window insets, and that listener is cleared when the controller leaves. onDestroyView undoes
 * registration, the dialog and the presenter link. A successful order or cancellation ends on a
 * result banner screen.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview;

import app.binding.ListScreenBinding2;
import app.util.InsetsHelper;
import app.util.RouterTransactions;
import app.util.UiUtils;

import eventbus.BusSubscriber;
import eventbus.EventBusRegistrar;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.banners.result.ResultCampaign;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationConfirmationDialog;
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationViewModel;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalService;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController;
import lt.telnolor.pildyk_main.controller.plan.v2.SelectablePlanItem;
import lt.telnolor.pildyk_main.model.domain.OrderResult;

public class AdditionalServicePreviewController extends BaseController implements
        AdditionalServicePreviewView, BusSubscriber, PlanCancellationConfirmationDialog.DialogButtonActionListener {

    /**
     * Sent as the "classTag" argument when the order preview opens, so that screen gets this
     * controller's tag.
     */
    public static final String TAG = "AdditionalServicePreviewController";
    /**
     * Bundle key under which the constructor expects a Serializable AdditionalService.
     */
    public static final String KEY_ADDITIONAL_SERVICE = "key.additional_service";
    /**
     * Passed to UiUtils.updateDividers together with the summary layout when the view is created.
     */
    public static final String DIVIDER_CONTAINER = "container";

    @Inject
    AdditionalServicePreviewPresenter presenter;
    @Inject
    DateFormatter dateFormatter;
    /**
     * Read once in the constructor and kept for the controller's lifetime. It is handed to the
     * presenter both for loading and for ordering.
     */
    private final AdditionalService data;
    /**
     * Built in onCreateView. It is set to null only when dismissConfirmation finds it showing.
     */
    private PlanCancellationConfirmationDialog dialogConfirmation;

    /**
     * Assigned in onCreateView. Every view callback and onAttach write through it, so they rely on
     * the view already existing.
     */
    ListScreenBinding2 binding;

    /**
     * If the key is missing, data is null. If the stored value is a different Serializable, the
     * cast throws ClassCastException.
     */
    public AdditionalServicePreviewController(Bundle args) {

        super(args);
        data = (AdditionalService) args.getSerializable(KEY_ADDITIONAL_SERVICE);
    }

    @Override
    protected Object createComponent() {

        // Needs a HomeControllerComponent that findComponent can reach. From it, this builds the
        // preview subcomponent whose module wraps this controller.
        return findComponent(this, HomeControllerComponent.class)
                .plusAdditionalServicePreviewComponent(new AdditionalServicePreviewModule(this));
    }

    @Override
    protected void onAttach(@NonNull View view) {

        super.onAttach(view);

        // Adds the top inset as toolbar top padding, so the toolbar sits below the system bar
        // area.
        InsetsHelper.setInsetsListener(binding.toolbar, (Insets insets, View v) -> {
            binding.toolbar.setPadding(0, insets.top, 0, 0);
            return Unit.INSTANCE;
        }, false);
    }

    @Override
    protected void onChangeStarted(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {

        super.onChangeStarted(changeHandler, changeType);

        // Removes the inset listener only on leaving changes. Entering changes keep the listener
        // that onAttach installs.
        if (!changeType.isEnter) {
            InsetsHelper.clearInsetsListener(binding.toolbar);
        }
    }

    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {

        binding = ListScreenBinding2.inflate(inflater);

        ((AdditionalServicePreviewComponent) component()).inject(this);

        // Paired with the unregister call in onDestroyView, so each created view registers exactly
        // once.
        EventBusRegistrar.register(this);

        binding.toolbar.setBackVisible(true);
        binding.toolbar.setTitle(R.string.plan_top_up_plan);
        binding.toolbar.bindBackListener(getActivity());

        // Attaches this controller as the view, then asks the presenter to load the service taken
        // from the arguments.
        presenter.setView(this);
        presenter.loadAdditionalServices(data);

        // The secondary button orders the displayed service. Only the two
        // showAdditionalServiceOrder variants make it visible, and hideAdditionalServiceOrder
        // hides it.
        binding.secondaryButton.setOnClickListener(v -> presenter.onServiceOrderPressed(data));

        // The primary button starts cancellation, and setCancelVisibility controls whether it is
        // shown.
        binding.primaryButton.setOnClickListener(v -> presenter.onServiceCancelPressed());

        UiUtils.updateDividers(binding.summaryLayout, DIVIDER_CONTAINER);

        // Prepares the struck-out grey text that the discounted price layout uses.
        binding.strikeOutView.setTextColor(getActivity().getResources().getColor(R.color.grey_500));
        binding.strikeOutView.showStrikeOut(true);

        // Runs after injection because the dialog needs the injected dateFormatter.
        createDialog();

        return binding.getRootView();
    }

    @Override
    protected void onDestroyView(@NonNull View view) {

        // Teardown order: leave the bus, close any open dialog, and detach the presenter before
        // the view is released.
        EventBusRegistrar.unregister(this);

        dismissConfirmation();

        // Detaches the view so the presenter has no callback target. Injection in the next
        // onCreateView assigns the field again.
        presenter.setView(null);
        presenter = null;
        super.onDestroyView(view);
    }

    @Override
    public void onLocaleChanged() {

        // Reloads data and resets the toolbar title so that locale-dependent strings are shown
        // again.
        presenter.refreshData();
        binding.toolbar.setTitle(R.string.plan_top_up_plan);
    }

    @Override
    public void setTitle(String title) {

        binding.summaryView.setText(title);
    }

    @Override
    public void setDescription(String description) {

        binding.unitView.setText(description);
    }

    /**
     * Each call builds a new adapter and a new flexbox layout manager, so the image list always
     * starts from the given items.
     */
    @Override
    public void setImages(List<String> images) {

        AdditionalServicesImageListAdapter adapter = new AdditionalServicesImageListAdapter();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setJustifyContent(0);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        adapter.setItems(images);
    }

    @Override
    public void setCancelVisibility(boolean isVisible) {

        binding.primaryButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showKeyword(String keyword) {

        // The keyword lives in captionView inside bodyLayout. hideKeyword hides the whole
        // bodyLayout.
        binding.bodyLayout.setVisibility(View.VISIBLE);
        binding.captionView.setText(keyword);
    }

    @Override
    public void showValidityDays(int count) {

        // Validity mode writes a fixed label into timeView and the day count into dateView.
        // showRenewsOn reuses these same two views, so the mode called last wins.
        binding.timeView.setText(R.string.common_valid_by);
        binding.dateView.setText(getActivity().getString(R.string.common_plan_days_period, count));
    }

    @Override
    public void showRenewsOn(String time, String date) {

        binding.timeView.setText(time);
        binding.dateView.setText(date);
    }

    @Override
    public void showAdditionalServiceOrder(String value, String unit) {

        // Single price: footerView shows the formatted price and footerLayout is hidden. For
        // example, ("4.99", "eur") shows "4.99EUR" with the number larger than EUR.
        binding.footerView.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.VISIBLE);
        binding.footerView.setText(createFormattedPrice(value, unit));
    }

    @Override
    public void showAdditionalServiceOrder(String value, String discount, String unit) {

        // Discounted price: footerLayout replaces footerView. The first value goes into valueView,
        // formatted. The second goes into the struck-out view as plain text, for example ("3.99",
        // "4.99", "eur") gives 3.99EUR large and 4.99EUR struck out.
        binding.footerView.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        binding.secondaryButton.setVisibility(View.VISIBLE);
        binding.valueView.setText(createFormattedPrice(value, unit));
        binding.strikeOutView.setText(String.format("%s%s", discount, formatPriceSuffix(unit)));
    }

    @Override
    public void hideAdditionalServiceOrder() {

        // Hides only the order button and the discounted layout, and leaves footerView alone.
        // hidePrice hides both price views but not the button.
        binding.secondaryButton.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
    }

    @Override
    public void hidePrice() {

        binding.footerView.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyword() {

        binding.bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideDataAmountDescription() {

        binding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showDataAmountDescription(String description) {

        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.titleView.setText(description);
    }

    @Override
    public void onNegative() {

        // Closes the dialog but keeps the reference, so showConfirmation can reuse it.
        dialogConfirmation.dismiss();
    }

    @Override
    public void onPositive() {

        // Confirmation is forwarded to the presenter, and the dialog stays open until
        // showCancelSuccess dismisses it.
        presenter.onPlanCancellationConfirmed();
    }

    @Override
    public void showCancelSuccess() {


        // The dialog is closed before the success banner is pushed on top of the current stack.
        dismissConfirmation();

        ResultModal resultModal = new ResultModal(
                -1,
                getActivity().getString(R.string.additional_service_cancel_success_title),
                "",
                "",
                "",
                R.drawable.sign_thumbs,
                null,
                ResultType.SUCCESS,
                true,
                true,
                ResultModal.NoAction.INSTANCE,
                new ResultModal.HomeCloseAction(),
                ResultModal.ButtonsLayout.HORIZONTAL);

        ((MainActivity)getActivity()).getRouter().pushController(RouterTransactions.createDefaultTransaction(new ResultBannerController(resultModal)));
    }

    @Override
    public void showApiSuccessScreen(OrderResult result) {

        String title = getActivity().getString(R.string.vas_order_success_banner_title);
        String description = getActivity().getString(R.string.vas_order_success_banner_description);
        ResultCampaign campaign = null;

        // A campaign is attached only when both the transaction id and the campaign name are
        // present. Otherwise the banner gets null.
        if (result.getTransactionId() != null && result.getCampaignName() != null) {
            campaign = new ResultCampaign(result.getTransactionId(), result.getCampaignName());
        }

        ResultModal.HomeCloseAction action = new ResultModal.HomeCloseAction();

        // Unlike the cancel banner, this one replaces the router root, so going back cannot return
        // to the preview.
        ResultModal resultModal = new ResultModal(
                -1,
                title,
                description,
                "",
                "",
                R.drawable.sign_thumbs,
                campaign,
                ResultType.SUCCESS,
                true,
                true,
                ResultModal.NoAction.INSTANCE,
                action,
                ResultModal.ButtonsLayout.HORIZONTAL);
        ((MainActivity)getActivity()).replaceRouterRoot(new ResultBannerController(resultModal));
    }

    @Override
    public void openOrderPreview(ArrayList<SelectablePlanItem> response) {

        // The order preview receives this screen's tag and the plan list under fixed string keys.
        Bundle args = new Bundle();
        args.putString("classTag", TAG);
        args.putSerializable("selected_plans_response_list", response);
        getRouter().pushController(RouterTransactions.createDefaultTransaction(new OrderPreviewController(args)));
    }

    @Override
    public void showConfirmation(List<PlanCancellationViewModel> data) {

        // The adapter is filled before the dialog is shown, so the dialog opens with the current
        // items.
        dialogConfirmation.populateAdapter(data);
        dialogConfirmation.show();
    }

    private void createDialog() {

        // The activity is cast to AppCompatActivity, and this controller receives both button
        // callbacks.
        dialogConfirmation = new PlanCancellationConfirmationDialog((AppCompatActivity) getActivity(), dateFormatter);
        dialogConfirmation.bindDialogButtonListener(this);
    }

    private void dismissConfirmation() {
        // Only a dialog that is showing is dismissed and released. A hidden dialog keeps its
        // reference.
        if (dialogConfirmation != null && dialogConfirmation.isShowing()) {
            dialogConfirmation.dismiss();
            dialogConfirmation = null;
        }
    }

    /**
     * @param value price value in major units
     * @param unit currency shown as postfix
     * @return formatted price where currency made smaller
     */
    private SpannableString createFormattedPrice(String value, String unit) {

        // Example: value "4.99" with unit "eur" builds "4.99EUR". The big span covers indices 0 to
        // 4 and the small span covers 4 to 7.
        StringBuilder text = new StringBuilder();
        text.append(value);
        String currency = formatPriceSuffix(unit);
        text.append(currency);

        SpannableString formattedPrice = new SpannableString(text);

        // getDimension returns pixels as a float. Truncating to int matches AbsoluteSizeSpan's
        // pixel-size constructor.
        int bigSize = (int) getResources().getDimension(R.dimen.font_size_bigger);
        int smallSize = (int) getResources().getDimension(R.dimen.font_size_small);

        formattedPrice.setSpan(new AbsoluteSizeSpan(bigSize), text.indexOf(value), text.indexOf(value) + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        formattedPrice.setSpan(new AbsoluteSizeSpan(smallSize), text.indexOf(currency), text.indexOf(currency) + currency.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return formattedPrice;
    }

    private String formatPriceSuffix(String unit) {
        // The suffix is just the upper-cased unit, so "eur" becomes "EUR".
        return unit.toUpperCase();
    }
}
