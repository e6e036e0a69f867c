/*
 * Binds a ConstraintLayout screen with a custom toolbar, two inner ConstraintLayout sections and
 * five text views. inflate creates the layout and passes the root to bind. bind resolves the eight
 * children in order, builds the object only when all are present, and otherwise throws naming the
 * first missing id. The getters after bind give two of the sections other names that describe
 * their role on a contacts screen, while returning the same objects as the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class ScreenToolbarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * contentLayout and bottomLayout are both ConstraintLayouts, bound by different ids. Which one
   * is which matters for the getters below, which expose them under other names.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final PildykTextView titleText;

  @NonNull
  public final PildykTextView subtitleText;

  @NonNull
  public final PildykTextView leftText;

  @NonNull
  public final PildykTextView rightText;

  @NonNull
  public final PildykTextView footerText;

  private ScreenToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull TopNavigationToolbar toolbar, @NonNull PildykTextView titleText,
      @NonNull PildykTextView subtitleText, @NonNull PildykTextView leftText,
      @NonNull PildykTextView rightText, @NonNull PildykTextView footerText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned binding's root is free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root and not the parent. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(2131558459, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching. A break leaves the last written id in place for
    // the exception message after the block.
    missingId: {
      id = 2131362143;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362145;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362169;
      TopNavigationToolbar toolbar = (TopNavigationToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362207;
      PildykTextView titleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362348;
      PildykTextView subtitleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // leftText and rightText use neighbouring ids and are looked up as two separate views. Both
      // must be present.
      id = 2131362749;
      PildykTextView leftText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131362750;
      PildykTextView rightText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = 2131363001;
      PildykTextView footerText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The ConstraintLayout cast then throws
      // ClassCastException if the root has another class.
      return new ScreenToolbarBinding((ConstraintLayout) rootView, contentLayout, bottomLayout,
          toolbar, titleText, subtitleText, leftText, rightText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The help contacts screen's names for these views.
  public TopNavigationToolbar getCustomToolbar() {
    return toolbar;
  }
  /**
   * Returns bottomLayout, the section looked up second in bind.
   */
  public ConstraintLayout getContainerShortNumber() {
    return bottomLayout;
  }
  /**
   * Returns contentLayout, the section looked up first in bind. The two getters are not in field
   * order, so a swap here would exchange the sections.
   */
  public ConstraintLayout getContainerLongNumber() {
    return contentLayout;
  }
}
