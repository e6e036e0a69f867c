/*
 * Binds a layout with a ConstraintLayout root to eleven child views: two check boxes, two buttons,
 * an inner constraint layout, a guideline, an image, an animation view and three text views.
 * inflate builds the tree and hands its root to bind. bind looks up each child by ID in ascending
 * ID order, stops at the first absent one and throws with its resource name. The binding only
 * holds references and sets no text, listeners or animation state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class LottieCheckoutBinding {
  private final ConstraintLayout rootView;

  public final AppCompatCheckBox checkBox;

  public final PildykTextView checkBoxText;

  public final PildykButton primaryButton;

  public final PildykButton secondaryButton;

  public final ConstraintLayout container;

  /**
   * A Guideline is itself a View, so it is looked up and null-checked like the others. An absent
   * guideline also makes bind throw.
   */
  public final Guideline guideline;

  public final ImageView iconImage;

  public final LottieAnimationView animationView;

  public final AppCompatCheckBox optionCheckBox;

  public final PildykTextView subtitleText;

  public final PildykTextView titleText;

  private LottieCheckoutBinding(ConstraintLayout rootView,
      AppCompatCheckBox checkBox, PildykTextView checkBoxText, PildykButton primaryButton,
      PildykButton secondaryButton, ConstraintLayout container,
      Guideline guideline, ImageView iconImage,
      LottieAnimationView animationView, AppCompatCheckBox optionCheckBox,
      PildykTextView subtitleText, PildykTextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxText = checkBoxText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.optionCheckBox = optionCheckBox;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LottieCheckoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back. Attaching is left
    // to addView.
    View root = inflater.inflate(2131558452, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LottieCheckoutBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to its own value. If only the title
    // is absent, for instance, the first ten lookups pass and id ends as 2131363131.
    missingId: {
      id = 2131361880;
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131361882;
      PildykTextView checkBoxText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = 2131362006;
      PildykButton primaryButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362007;
      PildykButton secondaryButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362136;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362383;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362446;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This is cast to the Lottie library's view type. A view of another type under this ID
      // throws ClassCastException instead of reaching the missing-view path.
      id = 2131362537;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131362938;
      AppCompatCheckBox optionCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      id = 2131362939;
      PildykTextView subtitleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363131;
      PildykTextView titleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned non-null. The root itself must
      // be a ConstraintLayout for this cast.
      return new LottieCheckoutBinding((ConstraintLayout) rootView, checkBox, checkBoxText,
          primaryButton, secondaryButton, container, guideline, iconImage, animationView,
          optionCheckBox, subtitleText, titleText);
    }
    // getResourceName gives the package:type/name form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
