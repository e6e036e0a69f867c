/*
 * Binds a linear-layout screen with a header area, a toolbar, and title and subtitle text views.
 * bind finds the four children in order and throws a NullPointerException naming the first absent
 * id. The accessor for the root is named getRoot here, not getRootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import androidx.viewbinding.ViewBindings;

public final class ToolbarLinearBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final PildykTextView titleView;

  @NonNull
  public final PildykTextView subtitleView;

  private ToolbarLinearBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull TopNavigationToolbar toolbar,
      @NonNull PildykTextView titleView, @NonNull PildykTextView subtitleView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Returns the private root the binding was built from; code written against getRootView on the
   * other bindings must use this name instead.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(2131558450, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362127;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362170;
      // This toolbar id differs from the one used in IncludeListBinding and ListScreenBinding2, so
      // this layout's toolbar is matched by its own id.
      TopNavigationToolbar toolbar =
          (TopNavigationToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362207;
      PildykTextView titleView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362835;
      PildykTextView subtitleView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type, after all
      // four lookups succeeded.
      return new ToolbarLinearBinding((LinearLayout) rootView, headerLayout, toolbar, titleView,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
