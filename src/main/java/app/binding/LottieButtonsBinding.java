/*
 * Binds the views of the lottie_buttons layout to typed final fields. The three-argument inflate
 * builds the tree and passes its root to bind; bind can also wrap a tree that is already inflated.
 * bind looks up thirteen required children by id in a fixed order, casts the root to
 * ConstraintLayout and passes both to the private constructor. The first lookup that returns null
 * ends bind with a NullPointerException naming that id, so a returned binding always has every
 * field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class LottieButtonsBinding {
  /**
   * Root of the inflated tree, returned by getRoot; contentLayout is a separate child and is not
   * this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four MaterialButton fields map in order to ids primary_button, second_button, third_button
   * and fourth_button.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Bound to id animationView; linearLayout, imageView and textView take ids with their own names.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PildykTextView textView;

  /**
   * Bound to id description_text, not to an id named after the field.
   */
  @NonNull
  public final PildykTextView textView2;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialButton fourthButton;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Bound to id secondLayout, and textView3 below to id textViewTwo.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final PildykTextView textView3;

  /**
   * Found inside the root under id constraintLayout, so it differs from the root even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private LottieButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout linearLayout,
      @NonNull ImageView imageView, @NonNull PildykTextView textView,
      @NonNull PildykTextView textView2, @NonNull MaterialButton thirdButton,
      @NonNull MaterialButton fourthButton, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull PildykTextView textView3,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.animationView = animationView;
    this.linearLayout = linearLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView3 = textView3;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root instead of parent; parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.lottie_buttons, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieButtonsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block with id holding the failing id. The return
    // inside runs only when all thirteen lookups succeed.
    missingId: {
      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      PildykTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.description_text;
      PildykTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.third_button;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      PildykTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LottieButtonsBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
          animationView, linearLayout, imageView, textView, textView2, thirdButton, fourthButton,
          linearLayout2, linearLayout3, textView3, contentLayout);
    }
    // The full resource name, such as one ending in id/fourth_button, makes the exception identify
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
