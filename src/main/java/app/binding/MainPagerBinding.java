/*
 * Binds the main screen layout: a FrameLayout root holding a bottom navigation bar, a divider and
 * a custom view pager. inflate creates the layout and passes the root to bind. bind fetches the
 * three children by id and builds the object only when every one of them is present; otherwise it
 * throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import lt.telnolor.pildyk_main.view.CustomViewPager;

public final class MainPagerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Typed as plain View, so any view class with this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomViewPager viewPager;

  private MainPagerBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull View divider,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root. Attachment, when requested, is
    // done by the addView call below and needs a non-null parent.
    View root = inflater.inflate(2131558461, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPagerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. id then still holds that view's id, which the code after
    // the block turns into a resource name for the exception.
    missingId: {
      id = 2131361968;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = 2131362226;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363258;
      CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after all three views are found. The FrameLayout cast throws ClassCastException
      // for any other root class.
      return new MainPagerBinding((FrameLayout) rootView, bottomNavigation, divider, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
