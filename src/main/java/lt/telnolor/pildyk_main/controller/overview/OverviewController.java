/*
 * Drives the account overview screen as a Conductor controller. onCreateView inflates the binding,
 * injects dependencies, attaches the presenter and wires the adapters for balances, plans and
 * marketing banners, plus pull-to-refresh and the scroll-driven header fade. onAttach starts
 * loading through the presenter, which calls back through the OverviewView methods to fill lists,
 * toggle sections, open dialogs or push screens on the router. The activeDialog field tracks the
 * popup on screen: fingerprint and onboarding requests are skipped while it is visible, and
 * teardown dismisses it. onDestroyView detaches the adapters and nulls the presenter, so callbacks
 * that may arrive later check it first.
 */
package lt.telnolor.pildyk_main.controller.overview;

import app.binding.OverviewBinding;
import app.util.AppPreferences;
import app.util.InsetsHelper;
import app.util.RouterTransactions;
import app.util.UiUtils;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import logging.Logger;

import loading.LoadingHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;
import com.liaoinstan.springview.widget.SpringView;

import marketing.MarketingTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.IPageChangeListener;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaController;
import lt.telnolor.pildyk_main.controller.onboarding.OnboardingDialog;
import lt.telnolor.pildyk_main.controller.overview.balances.AccountBalanceItem;
import lt.telnolor.pildyk_main.controller.overview.balances.BalanceAdapter;
import lt.telnolor.pildyk_main.controller.overview.balances.BalanceItem;
import lt.telnolor.pildyk_main.controller.overview.balances.InnerBuckets;
import lt.telnolor.pildyk_main.controller.overview.balances.inner.BucketsInnerDialog;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageClickListener;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageRemoveListener;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewData;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesAdapter;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewController;
import lt.telnolor.pildyk_main.controller.overview.offers.upsell.SuggestedOfferHolderDomainModel;
import lt.telnolor.pildyk_main.controller.overview.plans.PlanItem;
import lt.telnolor.pildyk_main.controller.overview.plans.PlansAdapter;
import lt.telnolor.pildyk_main.controller.overview.plans.details.PlanDetailsDialog;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalService;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServicesListAdapter;
import lt.telnolor.pildyk_main.controller.overview.services.VASViewData;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewController;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController;
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewController;
import lt.telnolor.pildyk_main.model.features.InformationBanner;
import lt.telnolor.pildyk_main.model.recurring.RecurringRefillDomainModel;
import lt.telnolor.pildyk_main.view.PildykAlertDialog;

/**
 * Implements the presenter's view contract and also acts as the listener for pull-to-refresh,
 * parent tab page changes and banner clicks and removals, so all of these callbacks land in this
 * one object.
 */
public class OverviewController extends BaseController
        implements OverviewView, SpringView.OnFreshListener,
        IPageChangeListener, MarketingMessageClickListener, MarketingMessageRemoveListener {

    /**
     * Ratio of scroll to half the header height that the toolbar alpha must exceed before it is
     * applied. With a 400px header, half is 200; a scroll of 110 gives 0.55, which is not above
     * the threshold, while a scroll of 120 gives 0.6, which is applied.
     */
    private static final double ALPHA_START_TOOLBAR_CHANGES = 0.55d;
    /**
     * Bundle keys written in onSaveViewState and read back in onRestoreViewState.
     */
    public static final String KEY_SCROLL = "scroll";
    public static final String KEY_ALPHA_TOOLBAR = "alpha_toolbar";
    public static final String KEY_ALPHA_HEADER = "alpha_header";
    /**
     * Also sent to the pushed VAS order and order preview screens as their class tag value.
     */
    public static final String TAG = "OverviewController";
    /**
     * Argument key under which a non-VAS additional service is handed to its preview controller.
     */
    private static final String KEY_ADDITIONAL_SERVICE = "key.additional_service";
    public static final String KEY_MARKETING_MESSAGE = "key.special_offer";
    /**
     * Prefix prepended to the bare subscriber number in userPhoneNumber.
     */
    public static final String LT_NUMBER_CODE = "+370";


    OverviewBinding binding;
    /**
     * Created in setupPullToRefresh; onAttach later pads its refresh header by the top inset, so
     * it must exist before the first attach.
     */
    PullToRefreshHeader pullToRefreshHeader;
    /**
     * Final, so it outlives view recreation; setupBalances reattaches it to the new RecyclerView
     * each time a view is created.
     */
    private final BalanceAdapter balancesAdapter = new BalanceAdapter();
    /**
     * Recreated in every setupBanners call and nulled in onDestroyView.
     */
    private MarketingMessagesAdapter marketingMessagesAdapter;
    /**
     * Records banner impressions from onBannerChange; its state is reset whenever the host
     * activity stops.
     */
    private final MarketingTracker marketingTracker = new MarketingTracker();
    /**
     * Current toolbar and header alphas, kept in step with the views by the scroll listener and
     * saved with the view state.
     */
    private float alphaToolbar = 0.0f;
    private float alphaHeader = 1.0f;
    /**
     * Built in onCreateView before setupPlans attaches a listener to it.
     */
    private PlansAdapter plansAdapter;
    /**
     * Pending scroll offset restored from saved state. gotAllData applies it once and resets it to
     * 0, and 0 means nothing is pending.
     */
    private int scrollState = 0;

    @Inject
    OverviewPresenter presenter;

    @Inject
    AppPreferences preferenceManager;

    @Inject
    DateFormatter dateFormatter;

    /**
     * Read from the "scroll_down" argument; Bundle.getBoolean yields false when the key is absent.
     */
    private final boolean shouldScrollDown;
    private Dialog activeDialog;

    /**
     * The args bundle must not be null, because getBoolean is called on it directly.
     */
    public OverviewController(Bundle args) {
        shouldScrollDown = args.getBoolean("scroll_down");
    }

    /**
     * Null-safe, and only dismisses a dialog that is still showing.
     */
    private void handleDialogDismiss() {
        if ((activeDialog != null) && (activeDialog.isShowing())) {
            activeDialog.dismiss();
        }
    }

    /**
     * A row click casts every item to InnerBuckets. The info click branches on type: an account
     * balance opens the validity dialog, buckets open the bucket dialog, and any other type does
     * nothing.
     */
    private void setupBalances() {
        balancesAdapter.setListener(new BalanceAdapter.OnBalanceClickListener() {
            @Override
            public void onBalanceClick(BalanceItem balanceItem) {
                showInnerBuckets((InnerBuckets) balanceItem);
            }

            @Override
            public void onBalanceInfoClick(BalanceItem item) {
                if (item instanceof AccountBalanceItem) {
                    showAccountValidUntilDialog();
                } else if (item instanceof InnerBuckets) {
                    showInnerBuckets((InnerBuckets) item);
                }
            }
        });
        // With no item animator, resubmitted balance lists update in place without change
        // animations.
        binding.recyclerListFromList.otpListview.setItemAnimator(null);
        binding.recyclerListFromList.otpListview.setAdapter(balancesAdapter);
    }

    private void setupBanners() {
        marketingMessagesAdapter = new MarketingMessagesAdapter(this);
        binding.tutorialMarketingPager.setAdapter(marketingMessagesAdapter);
        // Keeps up to ten banner pages on each side alive, so swiping back and forth does not
        // rebuild them.
        binding.tutorialMarketingPager.setOffscreenPageLimit(10);
        // 16dp are converted to pixels for the gap between banner pages.
        binding.tutorialMarketingPager.setPageMargin(UiUtils.dpToPx(binding.tutorialMarketingPager.getContext(), 16));
        binding.tutorialMarketingPageIndicatorView.setViewPager(binding.tutorialMarketingPager);
        // The lambda looks up the parent's router each time the banners need to navigate, instead
        // of capturing it once.
        binding.banners.setNavigation(() -> getParentController().getRouter());
    }

    /**
     * The header fades as the page scrolls, and the toolbar fades in over half that distance. With
     * a 400px header: at scrollY 100 the header alpha is 0.75 and the toolbar ratio is 0.5, so the
     * toolbar is left unchanged; at 300 the header is 0.25; at 320 the header would be 0.2 and
     * snaps to 0; at 400 or more the header alpha resets to 1.
     */
    private void setupHeader() {
        // Taken from the layout params, so this is the declared height rather than the measured
        // one.
        final int headerHeight = binding.simplePay.getLayoutParams().height;
        final int iteratorFillHeader = headerHeight / 2;
        binding.topNavigation.setAlpha(alphaToolbar);
        binding.simplePay.setAlpha(alphaHeader);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY < headerHeight) {
                float scrollAlpha = (float) (1 - (double) scrollY / headerHeight);
                // Below a quarter of its opacity the header snaps to fully invisible instead of
                // fading further.
                if (scrollAlpha < 0.25) {
                    alphaHeader = 0;
                    binding.simplePay.setAlpha(0);
                } else {
                    alphaHeader = scrollAlpha;
                    binding.simplePay.setAlpha(scrollAlpha);
                }
                float toolbarScrollAlpha = (float) ((double) scrollY / iteratorFillHeader);
                if (toolbarScrollAlpha > ALPHA_START_TOOLBAR_CHANGES) {
                    alphaToolbar = toolbarScrollAlpha;
                    binding.topNavigation.setAlpha(toolbarScrollAlpha);
                }
                // Only when scrolling up can the toolbar be forced back to 0; scrolling down never
                // lowers it.
                if ((oldScrollY > scrollY)) {
                    if (toolbarScrollAlpha > ALPHA_START_TOOLBAR_CHANGES) {
                        alphaToolbar = toolbarScrollAlpha;
                        binding.topNavigation.setAlpha(toolbarScrollAlpha);
                    } else {
                        alphaToolbar = 0;
                        binding.topNavigation.setAlpha(0);
                    }
                }
            } else {
                alphaHeader = 1;
                binding.simplePay.setAlpha(1);
            }
        });
    }

    /**
     * A plan row opens the plan details screen; tapping a plan's label shows a plain alert whose
     * message is the payment method text.
     */
    private void setupPlans() {
        plansAdapter.setListener(new PlansAdapter.OnPlanClickListener() {
            @Override
            public void onPlanClick(PlanItem planItem) {
                showPlanDetailsDialog(planItem);
            }

            @Override
            public void onPlanLabelClick(String paymentMethod) {
                PildykAlertDialog dialog = new PildykAlertDialog(getActivity(), R.style.Pildyk_Dialog);
                dialog.setMessage(paymentMethod);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getResources().getString(R.string.recuring_change_i_understand).toUpperCase(), (d, w) -> d.dismiss());
                dialog.show();
            }
        });
        // Accessibility descriptions use lower-cased strings.
        binding.recyclerListFromList.contentTitle.setContentDescription(getActivity().getString(R.string.home_menu_plan).toLowerCase());
        binding.recyclerListFromList.smsListview.setAdapter(plansAdapter);
        binding.recyclerListFromList.contentBottom.setContentDescription(getActivity().getString(R.string.content_desc_make_plan_button).toLowerCase());
        // Records analytics, then asks the parent, cast to HomeController, to switch to the plans
        // tab. It does nothing when there is no parent.
        binding.recyclerListFromList.contentBottom.setOnClickListener(click -> {
            AnalyticsTracker.track(UiEvents.MainWindowEvents.clickOrderPlan());
            if (getParentController() != null) {
                ((HomeController) getParentController()).setTabPlansStep();
            }
        });
    }

    private void setupPullToRefresh() {
        pullToRefreshHeader = new PullToRefreshHeader(getActivity());
        binding.pullToRefresh.setListener(this);
        binding.pullToRefresh.setHeader(pullToRefreshHeader);
    }

    /**
     * Dismisses any tracked dialog before showing this one and then tracks it. The close event is
     * sent from the dismiss listener, so every way of closing the dialog is counted.
     */
    private void showAccountValidUntilDialog() {
        AnalyticsTracker.track(UiEvents.MainWindowEvents.clickInfoOnValidation());
        handleDialogDismiss();
        PildykAlertDialog dialog = new PildykAlertDialog(getActivity(), R.style.Pildyk_Dialog);
        dialog.setMessage(getActivity().getResources().getText(R.string.overview_dialog_content));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getActivity().getResources().getString(R.string.overview_dialog_action).toUpperCase(), (d, w) -> d.dismiss());
        dialog.setOnDismissListener(d -> AnalyticsTracker.track(UiEvents.MainWindowEvents.closeValidationWindow()));
        dialog.show();
        activeDialog = dialog;
    }

    /**
     * Passes the bucket to its dialog controller as a Parcelable under "buckets".
     */
    private void showInnerBuckets(InnerBuckets buckets) {
        Bundle args = new Bundle();
        args.putParcelable("buckets", buckets);
        BucketsInnerDialog dialog = new BucketsInnerDialog(args);
        getRouter().pushController(RouterTransactions.createDefaultTransaction(dialog));
    }

    /**
     * Only the plan object inside the item is parcelled, under "plan".
     */
    private void showPlanDetailsDialog(PlanItem planItem) {
        Bundle args = new Bundle();
        args.putParcelable("plan", planItem.getPlan());
        PlanDetailsDialog dialog = new PlanDetailsDialog(args);
        getRouter().pushController(RouterTransactions.createDefaultTransaction(dialog));
    }

    /**
     * Builds this screen's DI component from the HomeControllerComponent found up the hierarchy,
     * with a module bound to this controller.
     */
    @NonNull
    @Override
    protected Object createComponent() {
        return findComponent(this, HomeControllerComponent.class).plusOverviewComponent(new OverviewModule(this));
    }

    /**
     * Ends the refresh animation, loads home-location info banners and marks the content loaded. A
     * scroll offset restored from saved state is applied only here, once the data is in.
     */
    @Override
    public void gotAllData() {
        binding.pullToRefresh.onFinishFreshAndLoad();
        binding.banners.loadBannersForLocation(InformationBanner.InfoBannerLocation.HOME);
        LoadingHelper.onContentLoaded(binding.getRoot());
        if (scrollState != 0) {
            binding.scrollView.setScrollY(scrollState);
            scrollState = 0;
        }
    }

    @Override
    public void hideAdditionalServices() {
        binding.unskippableMessageContainer.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void hideBanners() {
        binding.tutorialMarketingPager.setVisibility(View.GONE);
    }

    /**
     * The banner indicator is hidden by hiding its whole frame container.
     */
    @Override
    public void hideBannersIndicator() {
        binding.frameToolbar.setVisibility(View.GONE);
    }

    @Override
    public void hideOrderPlanButton() {
        binding.recyclerListFromList.enterCodeBottom.setVisibility(View.GONE);
    }

    @Override
    public void hideSuggestedOfferCard() {
        // Clears the card text as well as hiding it.
        binding.recyclerListFromList.enterCodeTop.setVisibility(View.GONE);
        binding.recyclerListFromList.linesInfo.setText("");
    }

    @Override
    protected void onActivityStopped(@NonNull Activity activity) {
        super.onActivityStopped(activity);
        marketingTracker.reset();
    }

    /**
     * Each attach reloads the data without the refresh flag, asks for the phone number and gives
     * the presenter a chance to show a popup. The page listener added here is removed in onDetach,
     * so attaches and detaches stay paired.
     */
    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        presenter.load(getActivity(), false);
        presenter.getUserPhoneNumber();
        presenter.tryToOpenPopup();
        binding.tutorialMarketingPager.addOnPageChangeListener(marketingBannerChangeListener);
        // Pads the header, the toolbar and the refresh header by the top system inset. The
        // listener is cleared in onChangeStarted when the screen leaves.
        InsetsHelper.setInsetsListener(binding.simplePay, (insetsValue, headerView) -> {
            Insets insets = (Insets) insetsValue;
            binding.simplePay.setPadding(0, insets.top, 0, 0);
            binding.topNavigation.setPadding(0, insets.top, 0, 0);
            pullToRefreshHeader.getRefreshHeader().setPadding(0, insets.top, 0, 0);
            return Unit.INSTANCE;
        }, false);
    }


    /**
     * Only page selection matters: each newly selected banner is reported as shown.
     */
    private final ViewPager.OnPageChangeListener marketingBannerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            onBannerChange(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * Guards against an empty adapter and skips banners without a title. The position must be
     * valid for the adapter.
     */
    void onBannerChange(int position) {
        if (marketingMessagesAdapter.getCount() > 0) {
            final String bannerName = marketingMessagesAdapter.getItem(position).getTitle();
            if (null != bannerName) {
                marketingTracker.trackBannerShown(bannerName);
            }
        }
    }

    /**
     * After the removal, the indicator is resized and the presenter decides whether to keep the
     * pager visible for the remaining count.
     */
    @Override
    public void onBannerRemoved(MarketingMessageViewData message) {
        Logger.d("OverViewController onBannerRemoved is called %s", message.getId());
        marketingMessagesAdapter.removeMarketingMessage(message);
        binding.tutorialMarketingPageIndicatorView.setCount(marketingMessagesAdapter.getCount());
        presenter.handlePagerVisibility(marketingMessagesAdapter.getCount());
    }

    @Override
    protected void onChangeStarted(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        // Only exit transitions drop the insets listener; entering keeps the one set in onAttach.
        if (!changeType.isEnter) {
            InsetsHelper.clearInsetsListener(binding.simplePay);
        }
    }

    /**
     * Order matters: the binding must exist before the setup methods touch its views, and
     * injection must come before presenter.setView. plansAdapter is built before setupPlans, and
     * setupPullToRefresh creates the header that onAttach later pads.
     */
    @NonNull
    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = OverviewBinding.inflate(inflater);
        ((OverviewComponent) component()).inject(this);

        presenter.setView(this);
        plansAdapter = new PlansAdapter(getActivity());

        setupBanners();
        setupHeader();
        setupPullToRefresh();
        setupBalances();
        setupPlans();

        return binding.getRoot();
    }

    /**
     * Dismisses the open dialog and detaches the adapters so the views drop their references. The
     * presenter's view is cleared before the presenter itself is nulled, and super runs last.
     */
    @Override
    protected void onDestroyView(@NonNull View view) {
        handleDialogDismiss();
        binding.recyclerListFromList.otpListview.setAdapter(null);
        binding.recyclerListFromList.smsListview.setAdapter(null);
        binding.tutorialMarketingPager.setAdapter(null);
        marketingMessagesAdapter = null;
        presenter.setView(null);
        presenter = null;
        super.onDestroyView(view);
    }

    @Override
    protected void onDetach(@NonNull View view) {
        super.onDetach(view);
        binding.tutorialMarketingPager.removeOnPageChangeListener(marketingBannerChangeListener);
    }

    @Override
    public void onLoadmore() {

    }

    /**
     * Lets the presenter route the message by its type, then reports the click by message id.
     */
    @Override
    public void onMarketingMessagePressed(MarketingMessageViewData message) {
        presenter.openByMessageType(message);
        presenter.silentlyInformBannerClicked(message.getId());
    }

    /**
     * Opens the same offer preview screen that the presenter can request through openOfferPreview.
     */
    @Override
    public void onMoreInformationClicked(MarketingMessageViewData marketingMessage) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_MARKETING_MESSAGE, marketingMessage);
        MarketingMessageOfferPreviewController marketingMessageOfferPreviewController = new MarketingMessageOfferPreviewController(args);
        getRouter().pushController(RouterTransactions.createDefaultTransaction(marketingMessageOfferPreviewController));
    }

    /**
     * Only switching to tab 0 refreshes data offers and additional services; other positions are
     * ignored.
     */
    @Override
    public void onPageChange(int prevPosition, int currentPosition) {
        switch (currentPosition) {
            case 0:
                presenter.retrieveDataOffers(false);
                presenter.updateAdditionalServices(false);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // keep in mind that onRefresh() can fire
        // after controller was destroyed
        if (presenter != null) {
            presenter.load(getActivity(), true);
        }
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        super.onRestoreViewState(view, savedViewState);
        // Missing keys fall back to 0 for both alphas and for the scroll offset.
        alphaToolbar = savedViewState.getFloat(KEY_ALPHA_TOOLBAR, 0.0f);
        alphaHeader = savedViewState.getFloat(KEY_ALPHA_HEADER, 0.0f);
        scrollState = savedViewState.getInt(KEY_SCROLL, 0);
    }

    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        super.onSaveViewState(view, outState);
        outState.putFloat(KEY_ALPHA_TOOLBAR, alphaToolbar);
        outState.putFloat(KEY_ALPHA_HEADER, alphaHeader);
        // Saves the live scroll position rather than the pending scrollState value.
        outState.putInt(KEY_SCROLL, binding.scrollView.getScrollY());
    }

    /**
     * Routes by type. A VAS with provider id 1 opens the tagged internet security screen, and any
     * other VAS opens the VAS order preview with this class tag. A recurring refill asks the
     * parent HomeController to show refills. Anything else opens the generic additional service
     * preview.
     */
    @Override
    public void openAdditionalServicePreviewScreen(AdditionalService service) {
        if (service instanceof VASViewData) {
            if (((VASViewData) service).getProviderId() == 1) {
                getRouter().pushController(RouterTransactions.createDefaultTransaction(new TordeRiaController()).tag("TordeRiaControllerTag"));
            } else {
                Bundle args = new Bundle();
                args.putSerializable("selected_VAS", service);
                args.putSerializable("class_tag", TAG);
                getRouter().pushController(RouterTransactions.createDefaultTransaction(new VASOrderPreviewController(args)));
            }
        } else if (service instanceof RecurringRefillDomainModel) {
            Bundle args = new Bundle();
            args.putBoolean("key_open_refills", true);
            if (getParentController() != null) {
                ((HomeController) getParentController()).setRecurringRefills();
            }
        } else {
            Bundle args = new Bundle();
            args.putSerializable(KEY_ADDITIONAL_SERVICE, service);
            getRouter().pushController(RouterTransactions.createDefaultTransaction(new AdditionalServicePreviewController(args)));
        }
    }

    @Override
    public void openGame() {
        if (getParentController() != null) {
            ((HomeController) getParentController()).openWheelOfFortuneScreen();
        }
    }

    @Override
    public void openOfferPreview(MarketingMessageViewData marketingMessageViewData) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_MARKETING_MESSAGE, marketingMessageViewData);
        MarketingMessageOfferPreviewController marketingMessageOfferPreviewController = new MarketingMessageOfferPreviewController(args);
        getRouter().pushController(RouterTransactions.createDefaultTransaction(marketingMessageOfferPreviewController));
    }

    @Override
    public void openRedirectLinkInBrowser(MarketingMessageViewData marketingMessageViewData) {
        UiUtils.openUrl(getApplicationContext(), marketingMessageViewData.getRedirectLink());
    }

    /**
     * The parent, cast to HomeController, opens the reservation with the message id and title in
     * the bundle; without a parent nothing happens.
     */
    @Override
    public void openReservationScreen(MarketingMessageViewData marketingMessageViewData) {
        Bundle args = new Bundle();
        args.putInt("oderId", marketingMessageViewData.getId());
        args.putString("oderTitle", marketingMessageViewData.getTitle());
        if (getParentController() != null) {
            ((HomeController) getParentController()).openReservation(args);
        }
    }

    /**
     * Rebinds the indicator so it picks up the new page count, reports the current page as shown
     * and lets the presenter set pager visibility from the list size.
     */
    @Override
    public void populateAdapter(List<MarketingMessageViewData> marketingMessages) {
        marketingMessagesAdapter.setItems(marketingMessages);
        binding.tutorialMarketingPageIndicatorView.setViewPager(binding.tutorialMarketingPager);
        onBannerChange(binding.tutorialMarketingPager.getCurrentItem());
        presenter.handlePagerVisibility(marketingMessages.size());
    }

    @Override
    public void scrollDownIfNeeded() {
        if (shouldScrollDown) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    @Override
    public void setMarketingMessages(List<MarketingMessageViewData> marketingMessages, boolean areProvidersActive) {
        // Hands the raw messages and the provider flag to the presenter to build the banner data.
        presenter.createMarketingMessagesDataList(marketingMessages, areProvidersActive);
    }

    @Override
    public void showActivePlans(List<PlanItem> plans) {
        plansAdapter.submitList(plans);
        // An empty list hides the plans RecyclerView entirely instead of leaving an empty area.
        if (plans.isEmpty()) {
            binding.recyclerListFromList.smsListview.setVisibility(View.GONE);
        } else {
            binding.recyclerListFromList.smsListview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAdditionalServices(List<AdditionalService> services) {
        // A new adapter is built on every call. Analytics are sent only for services that have a
        // name, but every click is forwarded to the presenter.
        AdditionalServicesListAdapter adapter = new AdditionalServicesListAdapter(dateFormatter,
                service -> {
                    if (service.getName() != null) {
                        AnalyticsTracker.track(UiEvents.MainWindowEvents.clickAdditionalService(service.getName()));
                    }
                    presenter.onAdditionalServicePressed(service);
                });
        adapter.setItems(services);
        binding.unskippableMessageContainer.recyclerView.setAdapter(adapter);
        binding.unskippableMessageContainer.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showBalances(List<BalanceItem> balances) {
        balancesAdapter.submitList(balances);
    }

    @Override
    public void showBanners() {
        binding.tutorialMarketingPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBannersIndicator() {
        binding.frameToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFingerprintDialog() {

        // Does nothing while another tracked dialog is visible, so this popup never stacks on top
        // of one.
        if ((activeDialog != null) && (activeDialog.isShowing())) {
            return;
        }

        PildykAlertDialog dialog = new PildykAlertDialog(getActivity(), R.style.Pildyk_Dialog);
        dialog.setMessage(getResources().getText(R.string.fingerprint_overlay_title));
        // Enabling asks the presenter to turn on fingerprint login; both buttons close the dialog
        // and clear activeDialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.profile_login_enable).toUpperCase(), (d, w) -> {
            presenter.enableFingerprint();
            d.dismiss();
            activeDialog = null;
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.achievement_cancel).toUpperCase(), (d, w) -> {
            dialog.cancel();
            activeDialog = null;
        });
        dialog.show();
        activeDialog = dialog;
    }

    @Override
    public void showInformationUpdating(boolean isProgressVisible) {
        if (isProgressVisible) {
            binding.recyclerListFromList.tryAgainTimer.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerListFromList.tryAgainTimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOnboarding() {

        if ((activeDialog != null) && (activeDialog.isShowing())) {
            return;
        }

        Dialog dialog = new OnboardingDialog(getActivity());
        // When the onboarding closes it is marked as displayed and the presenter gets another
        // chance to open a popup. The presenter is null-checked because the dismissal can happen
        // after onDestroyView.
        dialog.setOnDismissListener(d -> {
            activeDialog = null;
            preferenceManager.markOnboardingDisplayed();
            if (presenter != null) {
                presenter.tryToOpenPopup();
            }
        });
        dialog.show();
        activeDialog = dialog;
    }

    @Override
    public void showOrderPlanButton() {
        binding.recyclerListFromList.enterCodeBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuggestedOfferCard(SuggestedOfferHolderDomainModel data) {
        binding.recyclerListFromList.enterCodeTop.setVisibility(View.VISIBLE);
        // The suggested offer text is rendered from HTML with flag 0.
        binding.recyclerListFromList.linesInfo.setText(HtmlCompat.fromHtml(data.getText(), 0));
        binding.recyclerListFromList.linesLeft.setOnClickListener((event) -> {
            Bundle args = new Bundle();
            args.putSerializable("classTag", TAG);
            // The offer list is copied into an ArrayList so it can be stored as a Serializable
            // argument for the order preview.
            ArrayList<?> listData = new ArrayList<>(data.getList());
            args.putSerializable("selected_plans_response_list", listData);
            getRouter().pushController(RouterTransactions.createDefaultTransaction(new OrderPreviewController(args)).tag("OrderPreviewControllerV2"));
        });
    }

    @Override
    public void userPhoneNumber(String number) {
        // For example, the number "61234567" is shown as "+37061234567".
        binding.subtitleText.setText(String.format("%s%s", LT_NUMBER_CODE, number));
    }
}
