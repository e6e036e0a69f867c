/*
 * Shows the top-up method menu with two cards: one opens the account top-up form and the other
 * opens the voucher form. onCreateView inflates the binding, injects the controller, wires clicks
 * to TopUpMenuPresenter and starts loading. The presenter answers through the TopUpMenuView
 * methods to toggle cards, show progress or push the next screen. Refill banners load on attach
 * when the home position is 1, and again when the pager moves to that position. onDestroyView
 * unregisters from the event bus and detaches the presenter.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

import app.binding.PlanMenuBinding;
import eventbus.BusSubscriber;
import eventbus.EventBusRegistrar;
import app.util.InsetsHelper;
import app.util.RouterTransactions;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;
import analytics.category.PaymentMethod;
import app.ui.feedback.ErrorDisplayType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.ControllerChangeType;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BaseHomeChildController;
import lt.telnolor.pildyk_main.controller.IPageChangeListener;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.plan.menu.MenuCard;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountController;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherController;
import lt.telnolor.pildyk_main.model.features.InformationBanner;

/**
 * Option menu view.
 */
public class TopUpMenuController extends BaseHomeChildController implements TopUpMenuView, BusSubscriber, IPageChangeListener {

  @SuppressWarnings("unused") public static final String TAG = "TopUpMenuController";

  /**
   * Set in onCreateView; every view callback here dereferences it, so they may only run after the
   * view is created.
   */
  private PlanMenuBinding binding;

  @Inject TopUpMenuPresenter presenter;
  @Inject HomeController homeController;

  @SuppressWarnings("WeakerAccess")
  public TopUpMenuController() {
    super();
  }

  /**
   * @param arg arguments
   */
  public TopUpMenuController(Bundle arg) {
    super(arg);
  }

  /**
   * onCreateView casts the returned object to TopUpMenuComponent, so the home component's
   * sub-component must implement that interface.
   */
  @Override protected Object createComponent() {
    return findComponent(this, HomeControllerComponent.class).plusTopUpMenuComponent();
  }

  /**
   * editDebts is the card whose click calls presenter.openTopup; true disables it.
   */
  @Override
  public void disableTopUpCreditCard(boolean isDisabled) {
    binding.editDebts.setEnabled(!isDisabled);
  }

  /**
   * editPlans is the card whose click opens the voucher form; true disables it, false enables it.
   */
  @Override
  public void disableTopUpVoucher(boolean isDisabled) {
    binding.editPlans.setEnabled(!isDisabled);
  }

  @Override
  public void displayError(Throwable throwable) {
    // Errors go to the shared error handler as a full-screen display.
    networkErrorHandler.showError(throwable, ErrorDisplayType.SCREEN);
  }

  private void displayPlanMenuCardImages() {
    binding.editDebts.setMenuIcon(R.drawable.account_coins, MenuCard.MENU_CARD_IMAGE_MODE_FILL);
    binding.editPlans.setMenuIcon(R.drawable.card, MenuCard.MENU_CARD_IMAGE_MODE_FILL);
  }

  /**
   * Titles are reapplied from resources here so that onLocaleChanged can refresh them in the new
   * language.
   */
  private void displayPlanMenuCardTiles() {
    binding.editDebts.setTitle(2131951765);
    binding.editPlans.setTitle(R.string.top_up_type_receipt);
  }

  @Override
  protected void onAttach(@NonNull View view) {
    super.onAttach(view);
    // Pads the toolbar top by the inset's top value; the listener is removed in onChangeStarted
    // when the controller leaves.
    InsetsHelper.setInsetsListener(binding.toolbar, (insets, insetsView) -> {
      binding.toolbar.setPadding(0, insets.top, 0, 0);
      return Unit.INSTANCE;
    }, false);

    // Banners load on attach only at home position 1; onPageChange covers later arrivals at that
    // position.
    if (getHomeControllerPosition() == 1) {
      binding.banners.loadBannersForLocation(InformationBanner.InfoBannerLocation.REFILL);
    }
    // A screen or payment type preselected by a notification or shortcut opens the top-up form.
    presenter.handleMenuItemToOpen();
  }

  @Override
  protected void onChangeStarted(@NonNull ControllerChangeHandler changeHandler, @NonNull ControllerChangeType changeType) {
    super.onChangeStarted(changeHandler, changeType);

    // Only exit changes clear the insets listener; the next onAttach sets it again.
    if (!changeType.isEnter) {
      InsetsHelper.clearInsetsListener(binding.toolbar);
    }
  }

  @NonNull @Override protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    // The binding must exist before the presenter starts, because presenter callbacks such as
    // disableTopUpVoucher use it.
    binding = PlanMenuBinding.inflate(inflater);
    // Registered here and unregistered in onDestroyView, so the bus subscription lasts as long as
    // the view.
    EventBusRegistrar.register(this);
    ((TopUpMenuComponent) component()).inject(this);

    binding.toolbar.setBackVisible(false);
    binding.toolbar.setTitle(R.string.top_up_type_choose_title);
    binding.editDebts.setOnClickListener(v -> presenter.openTopup());
    binding.editPlans.setOnClickListener(v -> presenter.onMenuVoucherClicked());
    // The parent's router is looked up lazily, when a banner navigates, not at view creation.
    binding.banners.setNavigation(() -> getParentController().getRouter());

    // setView must come before load, since load's callbacks reach the view through getView.
    presenter.setView(this);
    presenter.load();
    displayPlanMenuCardTiles();
    displayPlanMenuCardImages();

    return binding.getRoot();
  }

  @Override protected void onDestroyView(@NonNull View view) {
    EventBusRegistrar.unregister(this);
    // The presenter field is null from here on, so onPageChange must not run until onCreateView
    // injects a new one.
    presenter.setView(null);
    presenter = null;
    super.onDestroyView(view);
  }

  @SuppressWarnings("unused") @Override
  public void onLocaleChanged() {
    binding.toolbar.setTitle(R.string.top_up_type_choose_title);
    displayPlanMenuCardTiles();
  }

  @Override
  public void onPageChange(int previousPosInStack, int newPosInStack) {
    // Arriving at stack position 1, the same position checked in onAttach, reloads the banners and
    // reruns presenter.load.
    if (newPosInStack == 1) {
      binding.banners.loadBannersForLocation(InformationBanner.InfoBannerLocation.REFILL);
      presenter.load();
    }
  }

  @Override
  public void openTopUpScreenBackstack() {
    // An empty Bundle is passed, so the account form opens with no preset arguments.
    Bundle args = new Bundle();
    getRouter().pushController(RouterTransactions.createDefaultTransaction(new TopUpAccountController(args)));
  }

  @Override
  public void openVoucherTopUpScreen() {
    // The analytics event with VOUCHER as the chosen method is recorded before the form is pushed.
    AnalyticsTracker.track(UiEvents.TopUpEvents.methodChosen(PaymentMethod.VOUCHER));

    getRouter().pushController(RouterTransactions.createDefaultTransaction(new TopUpVoucherController()));
  }

  @Override
  public void showProgress() {
    // Delegates to the base controller's progress display with a message.
    showProgressWithMessage();
  }
}
