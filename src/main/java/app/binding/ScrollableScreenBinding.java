/*
 * Binds a LinearLayout screen with a custom toolbar, an icon image, title and subtitle texts, and
 * a scroll view holding a LinearLayout for content. inflate creates the layout and gives its root
 * to bind. bind looks up all six children and throws a NullPointerException for the first one
 * missing. The two getters at the end return the icon and the content layout under names used by
 * dialog code.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class ScrollableScreenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final PildykTextView titleText;

  @NonNull
  public final PildykTextView subtitleText;

  /**
   * scrollView and contentLayout are found by separate ids, each searched under the root, so the
   * content layout is required by its own id and is not reached through the scroll view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  private ScrollableScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull TopNavigationToolbar toolbar, @NonNull PildykTextView titleText,
      @NonNull PildykTextView subtitleText, @NonNull ScrollView scrollView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollableScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollableScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root that bind needs. Attaching then
    // goes through addView and requires a non-null parent.
    View root = inflater.inflate(2131558560, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollableScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup skip the constructor. id still holds the failing
    // view's id when control reaches the throw.
    missingId: {
      id = 2131362092;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362169;
      TopNavigationToolbar toolbar = (TopNavigationToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362493;
      PildykTextView titleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362496;
      PildykTextView subtitleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362950;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363079;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // All six views exist here. The LinearLayout cast on the root is the last point where bind
      // can fail, with ClassCastException.
      return new ScrollableScreenBinding((LinearLayout) rootView, iconImage, toolbar, titleText,
          subtitleText, scrollView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The plan info dialogs' names for these views.
  public ImageView getCloseButton() {
    // Returns iconImage, so making it act as a close button, for example by setting a click
    // listener, works on the same view as the field.
    return iconImage;
  }
  /**
   * Returns contentLayout, the LinearLayout found by id in bind, not the root, which is also a
   * LinearLayout.
   */
  public LinearLayout getTableContainer() {
    return contentLayout;
  }
}
