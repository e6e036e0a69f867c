/*
 * Binds the views of the image_card layout to typed final fields. inflate builds the tree, bind
 * finds each required child by id, and the private constructor stores them. Of the eighteen public
 * fields, seventeen come from id lookups; innerLayout is the root view itself, so innerLayout and
 * getRoot return the same object. Lookups run in a fixed order, and the first one that finds
 * nothing ends bind with a NullPointerException naming that id. A returned binding therefore has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;

public final class ImageCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id arrowIcon.
   */
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * The seven ImageView fields map to these ids in order: imageView to back, imageView2 to icon,
   * imageView3 to shaded, and imageView4 through imageView7 to shield, shield2, shield3 and
   * shield4.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Found under id card_image, so the card's image slot is a LottieAnimationView rather than an
   * ImageView.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final PildykButton primaryButton;

  @NonNull
  public final PildykButton secondaryButton;

  @NonNull
  public final ImageView imageView3;

  /**
   * A ConstraintLayout found inside the root under id sheet, unlike innerLayout, which is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  /**
   * Not looked up: bind passes the cast root here, so this field and rootView refer to one object.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Bound to id content_layout; titleText and subtitleText come from ids title and subtitle.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Receives the root twice, once as rootView and once as innerLayout.
   */
  private ImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView animationView,
      @NonNull Guideline guideline, @NonNull ImageView imageView2,
      @NonNull PildykButton primaryButton, @NonNull PildykButton secondaryButton,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout innerLayout, @NonNull ImageView imageView7,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.animationView = animationView;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageView3 = imageView3;
    this.containerLayout = containerLayout;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.innerLayout = innerLayout;
    this.imageView7 = imageView7;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the new root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card's own root, which is what bind needs,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    // attachToParent true requires a non-null parent; with a null parent addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each null result breaks out of this labeled block with id set to the view that was not
    // found. Only a full pass reaches the return.
    missingId: {
      id = R.id.arrowIcon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.card_image;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.card_primary_button;
      PildykButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.card_second_button;
      PildykButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.shaded;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.shield;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.shield2;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.shield3;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout fails here with
      // ClassCastException before shield4 and the later ids are checked, but a view missing
      // earlier in the list is still reported first.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = R.id.shield4;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // innerLayout is passed both as the root and as its own field.
      return new ImageCardBinding(innerLayout, iconView, imageView, linearLayout,
          animationView, guideline, imageView2, primaryButton, secondaryButton, imageView3,
          containerLayout, imageView4, imageView5, imageView6, innerLayout,
          imageView7, titleText, subtitleText, contentLayout);
    }
    // Resolves the stored id to its full resource name, for example one ending in id/shield4, so
    // the message points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
