/*
 * Shows the plans menu with three cards, each opening a different plan screen, and drives it
 * through PlanMenuPresenter. onCreateView inflates the layout, injects dependencies, attaches
 * itself to the presenter and starts loading price-plan data; while that load runs the cards are
 * hidden behind the base progress display. A card tap goes to the presenter, which calls back
 * showPlanScreen to push the matching controller or showErrorScreen to replace the router root
 * with an error result. Click subscriptions, the presenter link and the event-bus registration
 * last from onCreateView to onDestroyView.
 */
package lt.telnolor.pildyk_main.controller.plan.menu;

import app.util.InsetsHelper;

import eventbus.BusSubscriber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ControllerChangeHandler;

import com.bluelinelabs.conductor.ControllerChangeType;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.jakewharton.rxbinding4.view.RxView;

import eventbus.EventBusRegistrar;

import logging.Logger;

import app.ui.feedback.ErrorResult;

import app.binding.MenuCardsBinding;

import analytics.events.AnalyticsTracker;

import analytics.PlanEvents;

import app.util.RouterTransactions;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.banners.result.ResultModal;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultType;
import lt.telnolor.pildyk_main.base.BaseHomeChildController;
import lt.telnolor.pildyk_main.controller.IPageChangeListener;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanController;
import lt.telnolor.pildyk_main.controller.plan.other.OtherPlanController;
import lt.telnolor.pildyk_main.controller.plan.premade.PremadePlanController;
import lt.telnolor.pildyk_main.model.features.InformationBanner;

public class PlanMenuController extends BaseHomeChildController implements PlanView, BusSubscriber, IPageChangeListener {
    private MenuCardsBinding binding;
    /**
     * Holds the card click subscriptions; cleared, not disposed, in onDestroyView so a later
     * onCreateView can add new ones.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    PlanMenuPresenter presenter;


    /**
     * Must run before anything touches presenter, which stays null until this injection.
     */
    private void setUpDagger() {
        ((PlanComponent) component()).inject(PlanMenuController.this);
    }

    /**
     * Binds text, icon and a throttled click handler to each card; the handler passes the card's
     * view id, which showPlanScreen matches against R.id constants.
     */
    private void setUpMenuItems() {
        binding.thirdCard.setAboveTitleText(2131951787);
        binding.thirdCard.setTitle(2131952170);
        binding.thirdCard.setMenuIcon(2131231180, MenuCard.MENU_CARD_IMAGE_MODE_FILL);
        // Taps repeated within 400 ms are ignored
        disposables.add(RxView.clicks(binding.thirdCard)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.onMenuItemClicked(binding.thirdCard.getId())));

        binding.firstCard.setTitle(2131951850);
        binding.firstCard.setMenuIcon(2131231067, MenuCard.MENU_CARD_IMAGE_MODE_FILL);
        disposables.add(RxView.clicks(binding.firstCard)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.onMenuItemClicked(binding.firstCard.getId())));

        binding.secondCard.setTitle(2131951881);
        binding.secondCard.setMenuIcon(2131231078, MenuCard.MENU_CARD_IMAGE_MODE_FILL);
        disposables.add(RxView.clicks(binding.secondCard)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(o -> presenter.onMenuItemClicked(binding.secondCard.getId())));
    }

    @Override
    public void hideProgress() {
        // The cards reappear after the base progress display is hidden; showProgress does the
        // reverse order.
        super.hideProgress();
        binding.cardLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Pads the toolbar by the top inset; the listener is removed in onChangeStarted when this
        // controller leaves.
        InsetsHelper.setInsetsListener(binding.toolbar, (insets, v) -> {
            v.setPadding(0, insets.top, 0, 0);
            return Unit.INSTANCE;
        }, false);

        // Banners load only at home position 2, the same value onPageChange checks, so they load
        // whether the page is attached there or paged to later.
        if (getHomeControllerPosition() == 2)
            binding.banners.loadBannersForLocation(InformationBanner.InfoBannerLocation.PLANS);
    }

    @Override
    protected void onChangeStarted(ControllerChangeHandler changeHandler, ControllerChangeType changeType) {
        super.onChangeStarted(changeHandler, changeType);
        // Only exit changes clear the listener; onAttach installs it again when the controller
        // returns.
        if (!changeType.isEnter) {
            InsetsHelper.clearInsetsListener(binding.toolbar);
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = MenuCardsBinding.inflate(inflater);
        EventBusRegistrar.register(this);
        // Injection has to come before the next two lines, which call the presenter.
        setUpDagger();
        // The view must be set before loading, because the load calls getView().showProgress() as
        // soon as it subscribes.
        presenter.setView(this);
        presenter.loadPlansData();
        binding.toolbar.bindBackListener(getActivity());
        binding.toolbar.setTitle(2131952156);
        // A lambda, so the parent's router is looked up when banners navigate rather than at view
        // creation.
        binding.banners.setNavigation(() -> getParentController().getRouter());
        setUpMenuItems();
        return binding.getRoot();
    }

    @Override
    protected void onDestroyView(View view) {
        presenter.setView(null);
        EventBusRegistrar.unregister(this);
        // clear disposes the current click subscriptions but leaves the container usable for the
        // next onCreateView.
        disposables.clear();
        super.onDestroyView(view);
    }

    @Override
    public void onLocaleChanged() {
        // Re-applies the resource texts so they resolve under the new locale, then reloads plan
        // data.
        binding.toolbar.setTitle(2131952156);
        binding.thirdCard.setAboveTitleText(2131951787);
        binding.thirdCard.setTitle(2131952170);
        binding.firstCard.setTitle(2131951850);
        presenter.loadPlansData();
    }

    @Override
    public void onPageChange(int direction, int position) {
        if (position == 2)
            binding.banners.loadBannersForLocation(InformationBanner.InfoBannerLocation.PLANS);
    }

    public void openErrorScreen(String title, String msg) {
        // The modal is built and the router root replaced on the UI thread; requireNonNull throws
        // NullPointerException if no activity is attached at call time.
        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
            Logger.log("failed");
            ResultModal resultModal = new ResultModal(-1,
                    title,
                    msg,
                    "",
                    "",
                    2131231188, null, ResultType.ERROR, true, true, ResultModal.NoAction.INSTANCE, ResultModal.PlainCloseAction.INSTANCE, ResultModal.ButtonsLayout.HORIZONTAL);
            // Checked again because the controller may have detached before the posted task runs.
            if (getActivity() != null)
                ((MainActivity) getActivity()).replaceRouterRoot(new ResultBannerController(resultModal));
        });
    }

    @Override
    public void showErrorScreen(ErrorResult errorResult) {
        // The title comes from a string resource and the body from the mapped error's message.
        openErrorScreen(getResources().getString(2131951744), errorResult.getErrorMessage());
    }

    @Override
    public void showPlanScreen(int pressedMenuId) {
        Bundle bundle = new Bundle();
        // Each branch logs its analytics event before pushing the screen; an id matching no card
        // does nothing. Every screen gets a new empty Bundle.
        switch (pressedMenuId) {
            case R.id.first_card:
                AnalyticsTracker.track(PlanEvents.premade());
                getRouter().pushController(RouterTransactions.createDefaultTransaction(new PremadePlanController(bundle)));
                break;
            case R.id.second_card:
                AnalyticsTracker.track(PlanEvents.other());
                getRouter().pushController(RouterTransactions.createDefaultTransaction(new OtherPlanController(bundle)));
                break;
            case R.id.third_card:
                AnalyticsTracker.track(PlanEvents.custom());
                getRouter().pushController(RouterTransactions.createDefaultTransaction(new CustomPlanController(bundle)));
                break;
        }
    }

    @Override
    public void showProgress() {
        // GONE so the cards take no space while progress shows.
        binding.cardLayout.setVisibility(View.GONE);
        super.showProgress();
    }

    @Override
    protected PlanComponent createComponent() {
        // Builds this screen's component as a child of the HomeControllerComponent found for this
        // controller.
        return findComponent(this, HomeControllerComponent.class).plusPlanComponent();
    }
}
