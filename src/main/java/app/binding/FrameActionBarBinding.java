/*
 * Binds a toolbar layout whose FrameLayout root holds an image button, a container and two text
 * views. bind looks up four children by id in a fixed order and uses the root itself as
 * frameToolbar; inflate creates the tree first and passes its root on. The getters at the end
 * return the same view objects as the public fields, so code using either set of names touches the
 * same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class FrameActionBarBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonToolbar;

  @NonNull
  public final PildykTextView buttoncourseTypeTextView;

  @NonNull
  public final FrameLayout frameToolbar;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final PildykTextView topTextView;

  /**
   * bind passes the root for both rootView and frameToolbar, so both fields refer to one
   * FrameLayout. With no getRoot method, frameToolbar is how callers reach the root.
   */
  private FrameActionBarBinding(@NonNull FrameLayout rootView, @NonNull ImageButton buttonToolbar,
      @NonNull PildykTextView buttoncourseTypeTextView, @NonNull FrameLayout frameToolbar,
      @NonNull ConstraintLayout topContainer, @NonNull PildykTextView topTextView) {
    this.rootView = rootView;
    this.buttonToolbar = buttonToolbar;
    this.buttoncourseTypeTextView = buttoncourseTypeTextView;
    this.frameToolbar = frameToolbar;
    this.topContainer = topContainer;
    this.topTextView = topTextView;
  }

  @NonNull
  public static FrameActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for binding. When attachToParent is
    // true, parent must be non-null because it receives addView.
    View root = inflater.inflate(2131558749, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameActionBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id holds the last id tried, so the error names the first child missing in this order: the
    // button, the course-type text, the container, then the top text.
    missingId: {
      id = R.id.button_toolbar;
      ImageButton buttonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbar == null) {
        break missingId;
      }

      id = R.id.buttonCourseTypeTextView;
      PildykTextView buttoncourseTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttoncourseTypeTextView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException after the first two children are found but before the container is
      // checked.
      FrameLayout frameToolbar = (FrameLayout) rootView;

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.topTextView;
      PildykTextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      return new FrameActionBarBinding(frameToolbar, buttonToolbar,
          buttoncourseTypeTextView, frameToolbar, topContainer, topTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // TopNavigationToolbar's names for these views: the back button, its text, the title and the bar.
  public ImageButton getButton() {
    return buttonToolbar;
  }
  public PildykTextView getTitleText() {
    return buttoncourseTypeTextView;
  }
  public PildykTextView getSubtitleText() {
    return topTextView;
  }
  public ConstraintLayout getToolbarContainer() {
    return topContainer;
  }
}
