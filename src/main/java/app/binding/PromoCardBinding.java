/*
 * Binds a card layout with a CardView root holding two nested ConstraintLayouts, two Guidelines,
 * an icon image, a side image, title and message text and a button. bind looks up nine children by
 * id in a fixed order and returns a binding only when all are present; inflate creates the tree
 * and passes its root to bind. The binding keeps only references, so the caller sets text or
 * listeners through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class PromoCardBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id below the CardView root, so unlike ContainerImageBinding's container, this one is
   * a child and not the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout innerContainer;

  /**
   * Guidelines are views in the tree, so they are looked up like any visible child; a layout
   * without them fails bind.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final PildykButton okButton;

  @NonNull
  public final PildykTextView message;

  @NonNull
  public final ImageView sideImage;

  @NonNull
  public final PildykTextView title;

  private PromoCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout innerContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView iconImage,
      @NonNull PildykButton okButton, @NonNull PildykTextView message,
      @NonNull ImageView sideImage, @NonNull PildykTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.innerContainer = innerContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconImage = iconImage;
    this.okButton = okButton;
    this.message = message;
    this.sideImage = sideImage;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the CardView root is attached to nothing and its layout_ attributes have
    // no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the CardView root is returned for bind. attachToParent true
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(2131558465, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is set before each search. If the first five children are found but okButton is absent,
    // the message names okButton, and message, sideImage and title are never searched.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Looked up by a literal id rather than an R.id constant; when absent, the error message
      // resolves the literal through getResourceName.
      id = 2131362139;
      ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.okButton;
      PildykButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.message;
      PildykTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Another literal-id lookup; a missing side image stops bind before title is checked.
      id = 2131362926;
      ImageView sideImage = ViewBindings.findChildViewById(rootView, id);
      if (sideImage == null) {
        break missingId;
      }

      id = R.id.title;
      PildykTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast runs only after all nine children are found; a root of another type
      // throws ClassCastException here.
      return new PromoCardBinding((CardView) rootView, container, innerContainer, guidelineEnd,
          guidelineStart, iconImage, okButton, message, sideImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
