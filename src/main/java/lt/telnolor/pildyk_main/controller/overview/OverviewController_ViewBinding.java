/*
 * Connects each view field of OverviewController to a view looked up by id inside an
 * already-inflated source hierarchy, and later clears those fields. The constructor runs every
 * lookup through Butter Knife's Utils helpers, which throw when an id is absent or the found view
 * has a different class, so a layout missing any of these ids fails at bind time. The unbind
 * method nulls the same fields and drops the stored target, so the binding must be created once
 * after inflation and unbound at most once afterwards.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.rd.PageIndicatorView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public class OverviewController_ViewBinding implements Unbinder {
  /**
   * Holds the controller whose fields were filled; unbind sets it to null, and that null is what
   * marks the binding as already cleared.
   */
  private OverviewController target;

  /**
   * Every id looked up here must exist in source with a matching view class; the first failed
   * lookup throws and leaves the fields after it unassigned.
   */
  public OverviewController_ViewBinding(OverviewController target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.overview_elements_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.firstText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'firstText'", PildykTextView.class);
    target.secondText = Utils.findRequiredViewAsType(source, R.id.toolbar_back_text, "field 'secondText'", PildykTextView.class);
    // Looked up without a class argument, so headerView is filled as a plain View rather than a
    // specific subclass.
    target.headerView = Utils.findRequiredView(source, R.id.header_view, "field 'headerView'");
    target.headerAccountBalance = Utils.findRequiredViewAsType(source, R.id.account_balance_value_text_view, "field 'headerAccountBalance'", PildykTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", RecyclerRefreshLayout.class);
    target.accountValidUntil = Utils.findRequiredViewAsType(source, R.id.account_valid_until_text_view, "field 'accountValidUntil'", PildykTextView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", ConstraintLayout.class);
    target.announcementLayout = Utils.findRequiredViewAsType(source, R.id.announcement_layout, "field 'announcementLayout'", LinearLayout.class);
    target.orderPlanButton = Utils.findRequiredViewAsType(source, R.id.order_plan_button, "field 'orderPlanButton'", PildykButton.class);
    // Like headerView, this lookup passes no class, so listRecycleView is filled as a plain View.
    target.listRecycleView = Utils.findRequiredView(source, R.id.overview_recycler_element_view, "field 'listRecycleView'");
    // MarketingMessagesViewPager needs no import because it lives in this same package.
    target.marketingMessagesViewPager = Utils.findRequiredViewAsType(source, R.id.marketing_messages_view_pager, "field 'marketingMessagesViewPager'", MarketingMessagesViewPager.class);
    target.pageIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.pager_indicator_layout, "field 'pageIndicatorLayout'", FrameLayout.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pageIndicator'", PageIndicatorView.class);
    target.additionalServicesLayout = Utils.findRequiredViewAsType(source, R.id.additional_services_container, "field 'additionalServicesLayout'", LinearLayout.class);
    target.additionalServicesListView = Utils.findRequiredViewAsType(source, R.id.additional_services_list_view, "field 'additionalServicesListView'", RecyclerView.class);
    target.wheelBannerView = Utils.findRequiredViewAsType(source, R.id.banner_wheel, "field 'wheelBannerView'", CardView.class);
    target.closeBannerButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeBannerButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    OverviewController target = this.target;
    // A second unbind reaches this check with a null target and throws, so callers must not unbind
    // the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later unbind call sees the null target at
    // the check above.
    this.target = null;

    // Nulling each field drops the controller's references to the views, so after unbind none of
    // these fields may be used until a new binding fills them.
    target.recyclerView = null;
    target.toolbarContainer = null;
    target.toolbar = null;
    target.firstText = null;
    target.secondText = null;
    target.headerView = null;
    target.headerAccountBalance = null;
    target.nestedScrollView = null;
    target.swipeRefreshLayout = null;
    target.accountValidUntil = null;
    target.dateLayout = null;
    target.announcementLayout = null;
    target.orderPlanButton = null;
    target.listRecycleView = null;
    target.marketingMessagesViewPager = null;
    target.pageIndicatorLayout = null;
    target.pageIndicator = null;
    target.additionalServicesLayout = null;
    target.additionalServicesListView = null;
    target.wheelBannerView = null;
    target.closeBannerButton = null;
  }
}
