/*
 * Binds a ConstraintLayout screen that shows a Lottie animation between a top guideline and two
 * text views. Creation goes through the three-argument inflate, which always calls bind with the
 * new root. bind looks up the four child views in order and constructs the object only if every
 * one of them is found. The first missing id makes it throw a NullPointerException naming that
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class LottieBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline topGuideline;

  /**
   * The animation view is bound like any other child. Loading or playing an animation is left to
   * whoever holds the binding.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final PildykTextView titleText;

  @NonNull
  public final PildykTextView subtitleText;

  private LottieBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline topGuideline,
      @NonNull LottieAnimationView lottieView, @NonNull PildykTextView titleText,
      @NonNull PildykTextView subtitleText) {
    this.rootView = rootView;
    this.topGuideline = topGuideline;
    this.lottieView = lottieView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not the parent. A true
    // attachToParent then adds the root with a separate addView call, which requires a non-null
    // parent.
    View root = inflater.inflate(2131558732, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. A break therefore leaves it pointing at the first
    // absent view, which the throw after the block reports.
    missingId: {
      id = 2131362369;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = 2131362752;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131363124;
      PildykTextView titleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363129;
      PildykTextView subtitleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with another root class fails with
      // ClassCastException even when all four children exist.
      return new LottieBinding((ConstraintLayout) rootView, topGuideline, lottieView, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
