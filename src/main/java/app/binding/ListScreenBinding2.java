/*
 * Binds a screen whose root is a linear layout: inflate builds the tree and bind resolves eighteen
 * required child views by resource id into public final fields, while the root itself stays
 * private behind getRootView. Lookups run one after another in a fixed order, and the first absent
 * view aborts with a NullPointerException naming its id, so no partly filled binding ever reaches
 * the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;
import lt.telnolor.pildyk_main.view.basic.StrikeOutTextView;

import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding2 {
  /**
   * Held privately; callers reach it only through getRootView, which returns this same instance
   * every time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PildykButton primaryButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final PildykTextView titleView;

  @NonNull
  public final PildykTextView dateView;

  @NonNull
  public final PildykTextView timeView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final PildykTextView captionView;

  @NonNull
  public final StrikeOutTextView strikeOutView;

  @NonNull
  public final PildykButton secondaryButton;

  @NonNull
  public final PildykTextView footerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final PildykTextView valueView;

  @NonNull
  public final PildykTextView unitView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PildykTextView summaryView;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListScreenBinding2(@NonNull LinearLayout rootView, @NonNull PildykButton primaryButton,
      @NonNull LinearLayout headerLayout, @NonNull PildykTextView titleView,
      @NonNull PildykTextView dateView, @NonNull PildykTextView timeView,
      @NonNull LinearLayout bodyLayout, @NonNull PildykTextView captionView,
      @NonNull StrikeOutTextView strikeOutView, @NonNull PildykButton secondaryButton,
      @NonNull PildykTextView footerView, @NonNull LinearLayout footerLayout,
      @NonNull PildykTextView valueView, @NonNull PildykTextView unitView,
      @NonNull RecyclerView recyclerView, @NonNull PildykTextView summaryView,
      @NonNull LinearLayout summaryLayout, @NonNull TopNavigationToolbar toolbar,
      @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.bodyLayout = bodyLayout;
    this.captionView = captionView;
    this.strikeOutView = strikeOutView;
    this.secondaryButton = secondaryButton;
    this.footerView = footerView;
    this.footerLayout = footerLayout;
    this.valueView = valueView;
    this.unitView = unitView;
    this.recyclerView = recyclerView;
    this.summaryView = summaryView;
    this.summaryLayout = summaryLayout;
    this.toolbar = toolbar;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attaching, leaving the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent, which is what bind
    // expects; the attach is done by hand below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(2131558445, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    // Shared across every lookup: each step stores its id first, so after any break the handler
    // below reads exactly the id that failed.
    int id;
    missingId: {
      // Example: if the layout lacked the view with this first id, findChildViewById returns null,
      // the block breaks, and the exception names this id without any of the seventeen later
      // lookups running.
      id = 2131362039;
      // The finder does not check types: a view with this id but of a different class throws
      // ClassCastException rather than the missing-view error.
      PildykButton primaryButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362176;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362177;
      PildykTextView titleView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362283;
      PildykTextView dateView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = 2131362284;
      PildykTextView timeView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = 2131362501;
      LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = 2131362502;
      PildykTextView captionView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = 2131362683;
      StrikeOutTextView strikeOutView =
          (StrikeOutTextView) ViewBindings.findChildViewById(rootView, id);
      if (strikeOutView == null) {
        break missingId;
      }

      id = 2131362704;
      PildykButton secondaryButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362832;
      PildykTextView footerView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = 2131362855;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362856;
      PildykTextView valueView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = 2131362990;
      PildykTextView unitView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = 2131362992;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362995;
      PildykTextView summaryView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = 2131363079;
      LinearLayout summaryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      // This id is the same number the toolbar lookup in IncludeListBinding uses, so both layouts
      // find their toolbar through one shared id.
      id = 2131363176;
      TopNavigationToolbar toolbar =
          (TopNavigationToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363232;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the cast to LinearLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ListScreenBinding2((LinearLayout) rootView, primaryButton, headerLayout, titleView,
          dateView, timeView, bodyLayout, captionView, strikeOutView, secondaryButton, footerView,
          footerLayout, valueView, unitView, recyclerView, summaryView, summaryLayout, toolbar,
          bottomLayout);
    }
    // getResourceName resolves the stored id to its full resource name for the message, and itself
    // throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, with the resource name appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
