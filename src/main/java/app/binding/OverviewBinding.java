/*
 * Binds the overview screen layout. A FrameLayout root holds a scroll view, a pull-to-refresh
 * container, banners, a header view, a marketing pager with its page indicator, a toolbar frame,
 * subtitle text, a top navigation bar, and two included sub-layouts wrapped in their own bindings.
 * bind searches for each child by id in a fixed order, builds a nested binding right after each
 * include is found, and throws on the first missing one. inflate creates the tree and passes its
 * root to bind; the result only holds references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.liaoinstan.springview.widget.SpringView;
import com.rd.PageIndicatorView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.banners.BannersView;
import lt.telnolor.pildyk_main.controller.overview.MarketingMessagesViewPager;
import lt.telnolor.pildyk_main.controller.overview.header.OverviewHeaderView;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class OverviewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the included view found by id recyclerListFromList; that include's
   * children are reached through its fields.
   */
  @NonNull
  public final ListContentBinding recyclerListFromList;

  @NonNull
  public final BannersView banners;

  @NonNull
  public final OverviewHeaderView simplePay;

  @NonNull
  public final MarketingMessagesViewPager tutorialMarketingPager;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A RecyclerListBinding over the included view, so the included view itself is reached through
   * this nested binding rather than directly.
   */
  @NonNull
  public final RecyclerListBinding unskippableMessageContainer;

  @NonNull
  public final PageIndicatorView tutorialMarketingPageIndicatorView;

  @NonNull
  public final FrameLayout frameToolbar;

  @NonNull
  public final SpringView pullToRefresh;

  @NonNull
  public final PildykTextView subtitleText;

  @NonNull
  public final LinearLayout topNavigation;

  private OverviewBinding(@NonNull FrameLayout rootView,
      @NonNull ListContentBinding recyclerListFromList, @NonNull BannersView banners,
      @NonNull OverviewHeaderView simplePay,
      @NonNull MarketingMessagesViewPager tutorialMarketingPager,
      @NonNull NestedScrollView scrollView,
      @NonNull RecyclerListBinding unskippableMessageContainer,
      @NonNull PageIndicatorView tutorialMarketingPageIndicatorView,
      @NonNull FrameLayout frameToolbar, @NonNull SpringView pullToRefresh,
      @NonNull PildykTextView subtitleText, @NonNull LinearLayout topNavigation) {
    this.rootView = rootView;
    this.recyclerListFromList = recyclerListFromList;
    this.banners = banners;
    this.simplePay = simplePay;
    this.tutorialMarketingPager = tutorialMarketingPager;
    this.scrollView = scrollView;
    this.unskippableMessageContainer = unskippableMessageContainer;
    this.tutorialMarketingPageIndicatorView = tutorialMarketingPageIndicatorView;
    this.frameToolbar = frameToolbar;
    this.pullToRefresh = pullToRefresh;
    this.subtitleText = subtitleText;
    this.topNavigation = topNavigation;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the FrameLayout root is attached to nothing and its layout_ attributes
    // have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is bound. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(2131558469, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id holds the last id tried. If every child up to tutorial_marketing_pager is found but the
    // scroll view is absent, the message names the scroll view's id, and the remaining six lookups
    // never run.
    missingId: {
      id = R.id.recyclerListFromList;
      View recyclerListFromList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListFromList == null) {
        break missingId;
      }
      // The nested bind runs at once, so a failure inside the include is raised before banners or
      // any later child is looked up.
      ListContentBinding binding_recyclerListFromList = ListContentBinding.bind(recyclerListFromList);

      id = R.id.banners;
      BannersView banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.simple_pay;
      OverviewHeaderView simplePay = ViewBindings.findChildViewById(rootView, id);
      if (simplePay == null) {
        break missingId;
      }

      id = R.id.tutorial_marketing_pager;
      MarketingMessagesViewPager tutorialMarketingPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialMarketingPager == null) {
        break missingId;
      }

      // This lookup uses a literal id instead of an R.id constant. If no descendant carries it,
      // the same missing-view path runs and getResourceName resolves the literal for the message.
      id = 2131362654;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.unskippableMessageContainer;
      View unskippableMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (unskippableMessageContainer == null) {
        break missingId;
      }
      RecyclerListBinding binding_unskippableMessageContainer = RecyclerListBinding.bind(unskippableMessageContainer);

      id = R.id.tutorial_marketing_page_indicator_view;
      PageIndicatorView tutorialMarketingPageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialMarketingPageIndicatorView == null) {
        break missingId;
      }

      // Another literal-id lookup. Because the search covers only descendants, frameToolbar is a
      // child FrameLayout distinct from the FrameLayout root.
      id = 2131362718;
      FrameLayout frameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbar == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      SpringView pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      PildykTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.topNavigation;
      LinearLayout topNavigation = ViewBindings.findChildViewById(rootView, id);
      if (topNavigation == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all eleven lookups succeed; a root of another type
      // throws ClassCastException here.
      return new OverviewBinding((FrameLayout) rootView, binding_recyclerListFromList, banners,
          simplePay, tutorialMarketingPager, scrollView, binding_unskippableMessageContainer,
          tutorialMarketingPageIndicatorView, frameToolbar, pullToRefresh, subtitleText,
          topNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
