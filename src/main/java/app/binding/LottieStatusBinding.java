/*
 * Binds a small status layout of a title, a LottieAnimationView and a subtitle under a
 * constraint-layout root. Only the three-argument inflate exists, and bind checks the three
 * children in that order, throwing a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import androidx.viewbinding.ViewBindings;

public final class LottieStatusBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PildykTextView titleView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final PildykTextView subtitleView;

  private LottieStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull PildykTextView titleView, @NonNull LottieAnimationView animationView,
      @NonNull PildykTextView subtitleView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.animationView = animationView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the new root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(2131558535, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362215;
      PildykTextView titleView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362690;
      // The animation view is only found and stored here; nothing in this binding starts or
      // configures it.
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131363168;
      PildykTextView subtitleView = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all three children were found.
      return new LottieStatusBinding((ConstraintLayout) rootView, titleView, animationView,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
