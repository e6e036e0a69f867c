/*
 * Holds direct references to the views of an inflated layout: a lock image, a text view, a page
 * indicator and a ViewPager2 under a ConstraintLayout root. Either inflate overload creates the
 * view tree and hands its root to bind, which looks up each child by id and returns a binding only
 * once all four are found. Callers then read the public fields; the binding keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class BannerPagerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final PildykTextView pagerText;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager2 pager;

  private BannerPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageLock,
      @NonNull PildykTextView pagerText, @NonNull PageIndicatorView pageIndicator,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.pagerText = pagerText;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent generates layout params for the root, so the root's own
    // layout_ attributes are not applied until something adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than parent, while a
    // given parent still supplies layout params. attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(2131558467, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is set before each search, so on a break it names the missing view. If imageLock is
    // present but pagerText is absent, the message ends in id/pagerText and the later lookups are
    // skipped.
    missingId: {
      id = R.id.imageLock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.pagerText;
      PildykTextView pagerText = ViewBindings.findChildViewById(rootView, id);
      if (pagerText == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast runs only after all four children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new BannerPagerBinding((ConstraintLayout) rootView, imageLock, pagerText,
          pageIndicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
