/*
 * Hosts the main tabbed screen: a ViewPager fed by PagerController, where each page has its own
 * child router, kept in step with a bottom navigation bar. Tab changes flow two ways: taps go
 * through onNavigationItemSelected to setCurrentItem, and page changes come back through
 * onPageSelected. That callback checks the menu item, hides the keyboard, logs analytics, tells
 * each tab's top controller and restyles the status bar. savedPosition and lastPosition are shared
 * by these paths and survive restarts through the saved-state bundle. The view binding exists only
 * between onCreateView and onDestroyView, and onAttach relies on the injection and pager adapter
 * set up in onCreateView.
 */
package lt.telnolor.pildyk_main.controller.home;

import app.binding.MainPagerBinding;
import di.ActivityComponent;
import app.ui.feedback.NavigationBarController;
import app.util.InsetsHelper;
import app.util.RouterTransactions;
import app.util.SettingsStore;
import app.util.WindowStyler;

import analytics.events.AnalyticsTracker;
import analytics.events.UiEvents;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Inject;

import kotlin.Unit;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.base.BaseController;
import lt.telnolor.pildyk_main.controller.IPageChangeListener;
import lt.telnolor.pildyk_main.controller.PagerController;
import lt.telnolor.pildyk_main.controller.cancellation.host.TabsController;
import lt.telnolor.pildyk_main.controller.login.LoginController;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationController;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameController;
import lt.telnolor.pildyk_main.widget.PildykWidget;
import lt.telnolor.pildyk_main.widget.PildykWidgetBright;

public class HomeController extends BaseController implements HomeView, ViewPager.OnPageChangeListener,
    ViewPager.OnAdapterChangeListener, BottomNavigationView.OnNavigationItemSelectedListener,
    NavigationBarController.NavigationListener {
  /**
   * Pager page indexes. onPageSelected also uses them directly as bottom-menu item indexes, so the
   * menu order must match these values.
   */
  public static final int OVERVIEW_POSITION = 0;
  public static final int TOPUP_POSITION = 1;
  public static final int PLANS_POSITION = 2;
  public static final int STATEMENTS_POSITION = 3;
  public static final int MORE_POSITION = 4;

  /**
   * Argument keys. The constructor reads POSITION_VALUE and SCROLL_DOWN, and it reads the screen
   * to open under the literal key "resource".
   */
  public static final String SCROLL_DOWN = "scroll.down";
  public static final String CONTROLLER_TO_OPEN = "controllerToOpen";
  public static final String POSITION_VALUE = "positionValue";

  /**
   * Keys used only for this controller's own saved instance state.
   */
  private static final String SELECTED_TAB = "selectedTab";
  private static final String LAST_POSITION = "lastPosition";

  @Inject HomePresenter homePresenter;
  @Inject SettingsStore shortcutManager;

  private PagerController pagerController;
  private MainPagerBinding binding;

  private MenuItem prevMenuItem;
  private Bundle args;
  private boolean scrollDown;
  private String screenToOpen;

  /**
   * -1 means there is no tab to restore. Bundle.getInt returns 0 for a missing key, so a
   * controller built with args that lack POSITION_VALUE starts on the overview page (0).
   */
  public int savedPosition = -1;
  /**
   * Position last chosen through the bottom bar. onNavigationItemSelected compares against it to
   * detect a tap on the tab that is already selected.
   */
  private int lastPosition = -1;
  private ControllerToOpen controllerToOpen = ControllerToOpen.NONE;

  public HomeController() {
  }

  /**
   * Only copies values out of args. The pager is built later, in onCreateView, from a separate
   * bundle filled with scrollDown and screenToOpen.
   */
  public HomeController(Bundle args) {
    super(args);
    savedPosition = args.getInt(POSITION_VALUE);
    scrollDown = args.getBoolean(SCROLL_DOWN);
    screenToOpen = args.getString("resource");
  }

  /**
   * Looks up an existing child router by the tag "<view pager id>:<position>". The false flag
   * means no router is created when none exists under that tag.
   */
  private Router getRouterByTag(int currentTabPosition) {
    return getChildRouter(binding.viewPager, binding.viewPager.getId() + ":" + currentTabPosition, false);
  }

  /**
   * Logs one footer click event per known position. Any other value is ignored.
   */
  private void handleAnalyticsClickEvent(int position) {
    switch (position) {
      case OVERVIEW_POSITION: {
        AnalyticsTracker.track(UiEvents.FooterEvents.clickOnOverview());
      }
      break;
      case TOPUP_POSITION: {
        AnalyticsTracker.track(UiEvents.FooterEvents.clickTopUp());
      }
      break;
      case PLANS_POSITION: {
        AnalyticsTracker.track(UiEvents.FooterEvents.clickOrderPlan());
      }
      break;
      case STATEMENTS_POSITION: {
        AnalyticsTracker.track(UiEvents.FooterEvents.clickStatistics());
      }
      break;
      case MORE_POSITION: {
        AnalyticsTracker.track(UiEvents.FooterEvents.clickMore());
      }
      break;
      default: break;
    }
  }

  @Override
  public void changeNavigationState(boolean stateIsOn) {
    if (binding == null) {
      return;
    }

    if (stateIsOn) {
      binding.divider.setVisibility(View.VISIBLE);
      binding.bottomNavigation.setVisibility(View.VISIBLE);
    } else {
      binding.divider.setVisibility(View.GONE);
      binding.bottomNavigation.setVisibility(View.GONE);
    }
  }

  /**
   * Must run before homePresenter or shortcutManager are used. onCreateView calls it right after
   * inflating, ahead of publishShortcuts.
   */
  private void setUpDagger() {
    ((HomeControllerComponent) component()).inject(this);
  }

  /**
   * Extends the activity-level component with a HomeModule that carries this controller.
   * setUpDagger casts the result to HomeControllerComponent.
   */
  @Override protected Object createComponent() {
    return findComponent(this, ActivityComponent.class).plus(new HomeModule(this));
  }

  /**
   * Assumes the child-router list is ordered like the pager pages. Until the pager and view exist,
   * it falls back to this controller's own router.
   */
  public Router getPagerRouter() {
    if (pagerController != null && binding != null && binding.viewPager != null) {
      return getChildRouters().get(binding.viewPager.getCurrentItem());
    } else {
      return getRouter();
    }
  }

  /**
   * Example: on the Plans tab with two controllers stacked, the tab's router pops one. On Plans
   * with a single controller, the pager jumps to page 0 and the event is consumed. On page 0 with
   * a single controller, it returns false so the parent router handles back.
   */
  @Override public boolean handleBack() {
    Router controllerRouter = pagerController.getRouter(binding.viewPager.getCurrentItem());

    if (controllerRouter != null && controllerRouter.getBackstackSize() > 1) {
      return controllerRouter.handleBack();
    } else if (binding.viewPager != null && binding.viewPager.getCurrentItem() != 0) {
      if (controllerRouter != null && controllerRouter.getBackstack().size() == 1) {
        binding.viewPager.setCurrentItem(0);
        return true;
      }
    }
    return false;
  }

  /**
   * Order matters. The presenter gets its view first, widgets are refreshed, and the pager is
   * wired before listeners are registered. A not-yet-initialized app storage then replaces the
   * whole stack with the login screen.
   */
  @Override protected void onAttach(@NonNull View view) {
    super.onAttach(view);
    homePresenter.setView(this);
    updateWidgets();
    setUpViewPager();
    networkErrorHandler.attachListener(this);
    // Reports whether the on-screen keyboard is showing to NavigationBarController each time the
    // IME insets change.
    InsetsHelper.setInsetsListenerWithRequest(view, (insets, v) -> {
      NavigationBarController.INSTANCE.setKeyboardVisible(InsetsHelper.isImeVisible(view));
      return Unit.INSTANCE;
    }, false, WindowInsetsCompat.Type.ime());

    if (!appStorage.isInitialized()) {
      this.getRouter().setRoot(RouterTransactions.createDefaultTransaction(LoginController.newInstance(false)));
    }
  }

  /**
   * The adapter is set only once across repeated attaches. The page listener is added on every
   * attach, so it must stay paired with the removal in onDetach. onPageSelected is called directly
   * so the menu check state, page listeners and status-bar style match savedPosition before the
   * pager moves.
   */
  private void setUpViewPager() {
    if (binding.viewPager.getAdapter() == null) {
      binding.viewPager.setAdapter(pagerController);
    }
    binding.viewPager.addOnPageChangeListener(this);

    if (savedPosition != -1) {
      onPageSelected(savedPosition);
      showScreenByPosition();
    }
  }

  private void showScreenByPosition() {
    binding.viewPager.setCurrentItem(savedPosition);
  }

  /**
   * Inflates through the activity's inflater and does not attach to the given container. The args
   * bundle is created only on the first view creation; later recreations reuse it and overwrite
   * its keys, while PagerController is rebuilt each time.
   */
  @NonNull @Override protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
    binding = MainPagerBinding.inflate(LayoutInflater.from(getActivity()));
    setUpDagger();

    if (pagerController == null) {
      args = new Bundle();
    }

    args.putBoolean("scroll_down", scrollDown);
    args.putString("resource", screenToOpen);
    shortcutManager.publishShortcuts(getActivity());
    pagerController = new PagerController(this, args);
    binding.bottomNavigation.setOnNavigationItemSelectedListener(this);
    // A limit of 4 on each side keeps all five pages alive wherever the pager is. For example, at
    // position 0 pages 1 to 4 are kept, and at position 4 pages 0 to 3 are kept.
    binding.viewPager.setOffscreenPageLimit(4);
    WindowStyler.INSTANCE.setStatusMode((AppCompatActivity) getActivity(), binding.viewPager.getCurrentItem());
    NavigationBarController.INSTANCE.bind(this);

    return binding.getRoot();
  }

  /**
   * After this, binding is null, so changeNavigationState and onNavigationItemSelected return
   * early until the view is recreated.
   */
  @Override protected void onDestroyView(@NonNull View view) {
    super.onDestroyView(view);
    binding.bottomNavigation.setOnNavigationItemSelectedListener(null);
    binding = null;
  }

  /**
   * Undoes the registrations made in onAttach. Without removing the page listener, each re-attach
   * would add another copy.
   */
  @Override protected void onDetach(@NonNull View view) {
    super.onDetach(view);
    InsetsHelper.clearInsetsListener(view);
    binding.viewPager.removeOnPageChangeListener(this);
    homePresenter.setView(null);
  }

  /**
   * Does nothing for a null view. It uses the view's window token, so it only affects that window.
   */
  private void handleSofKeyboardHiding(View view) {
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) view.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  /**
   * lastSaved is captured before savedPosition is overwritten, so listeners receive the old and
   * new pages. On the first call with no previous item, menu item 0 is unchecked instead. Called
   * from setUpViewPager with savedPosition 3, listeners get onPageChange(3, 3).
   */
  @Override
  public void onPageSelected(int position) {
    int lastSaved = savedPosition;
    savedPosition = position;
    if (prevMenuItem != null) {
      prevMenuItem.setChecked(false);
    } else {
      binding.bottomNavigation.getMenu().getItem(0).setChecked(false);
    }
    binding.bottomNavigation.getMenu().getItem(position).setChecked(true);
    prevMenuItem = binding.bottomNavigation.getMenu().getItem(position);
    handleSofKeyboardHiding(getView());
    handleAnalyticsClickEvent(position);

    //this is for notification that pager view is changed
    for (int i = 0; i < pagerController.getCount(); i++) {
      Router router = pagerController.getRouter(i);
      if ((router != null) && (router.getBackstack().size() > 0)) {
        // The top of a router's back stack is its last entry. Only that controller is notified,
        // and only while it is attached.
        int currentControllerIndex = router.getBackstackSize() - 1;
        Controller controller = router.getBackstack().get(currentControllerIndex).controller();
        if (controller.isAttached() && controller instanceof IPageChangeListener) {
          ((IPageChangeListener) controller).onPageChange(lastSaved, position);
        }
      }
    }
    // The status-bar style is chosen from the page position.
    WindowStyler.INSTANCE.setStatusMode((AppCompatActivity) getActivity(), position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter,
                                         @Nullable PagerAdapter newAdapter) {
  }

  /**
   * A missing key gives 0 rather than -1, so after a restore setUpViewPager always re-selects a
   * page.
   */
  @Override
  protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    savedPosition = savedInstanceState.getInt(SELECTED_TAB);
    lastPosition = savedInstanceState.getInt(LAST_POSITION);
  }

  @Override
  protected void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Nothing is written once the view is gone, so a later restore falls back to page 0 for both
    // values.
    if (binding != null) {
      outState.putInt(SELECTED_TAB, binding.viewPager.getCurrentItem());
      outState.putInt(LAST_POSITION, lastPosition);
    }
  }

  /**
   * Ids not listed, such as the overview item, map to position 0. Tapping the tab that was last
   * chosen pops that tab's router to its root. For example, tapping More twice leaves More showing
   * its first screen.
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    if (binding == null) {
      return false;
    }

    int positionToSwitch = 0;
    boolean shouldClearBackStack = true; //should we delete stack of certain tab

    switch (item.getItemId()) {
      case R.id.topUp:
        positionToSwitch = HomeController.TOPUP_POSITION;
        break;
      case R.id.plan:
        positionToSwitch = HomeController.PLANS_POSITION;
        break;
      case R.id.statistics:
        positionToSwitch = HomeController.STATEMENTS_POSITION;
        break;
      case R.id.more:
        positionToSwitch = HomeController.MORE_POSITION;
        break;
    }

    binding.viewPager.setCurrentItem(positionToSwitch, true);
    if (shouldClearBackStack && positionToSwitch == lastPosition) {
      Router router = getRouterByTag(positionToSwitch);
      router.popToRoot();
    }

    lastPosition = positionToSwitch;
    return true;
  }

  /**
   * Switches without animation. The menu is updated through the onPageSelected callback, not here.
   */
  public void setTabPlansStep() {
    binding.viewPager.setCurrentItem(PLANS_POSITION, false);
  }

  /**
   * setSelectedItemId goes through onNavigationItemSelected. If More was already the last tab
   * chosen, its stack is popped to root before TabsController is pushed with the
   * "key_open_refills" flag.
   */
  public void setRecurringRefills() {
    binding.viewPager.setCurrentItem(MORE_POSITION, false);
    binding.bottomNavigation.setSelectedItemId(R.id.more);
    Router router = pagerController.getRouter(binding.viewPager.getCurrentItem());

    if (router != null) {
      Bundle controllerBundle = new Bundle();
      controllerBundle.putSerializable("key_open_refills", true);
      router.pushController(RouterTransactions.createDefaultTransaction(new TabsController(controllerBundle)));
    }
  }

  @Override public void updateWidgets() {
    // Both widget kinds are refreshed; only the first broadcast carries the ids of PildykWidget
    // instances.
    Intent intentWebsocketWidget = new Intent(getActivity(), PildykWidget.class);
    Intent intentWebsocketWidgetBright = new Intent(getActivity(), PildykWidgetBright.class);
    intentWebsocketWidget.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    int ids[] = AppWidgetManager.getInstance(getApplicationContext())
        .getAppWidgetIds(new ComponentName(getApplicationContext(), PildykWidget.class));
    intentWebsocketWidget.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
    getActivity().sendBroadcast(intentWebsocketWidget);
    getActivity().sendBroadcast(intentWebsocketWidgetBright);
  }

  /**
   * Pushes onto this controller's own router, so the reservation screen sits above the whole
   * tabbed screen rather than inside a tab.
   */
  public void openReservation(Bundle args) {
    this.getRouter().pushController(RouterTransactions.createDefaultTransaction(new ReservationController(args)));
  }

  /**
   * setRoot replaces the entire stack, including this controller.
   */
  public void openWheelOfFortuneScreen() {
    this.getRouter().setRoot(RouterTransactions.createDefaultTransaction(new WheelGameController()));
  }
}
