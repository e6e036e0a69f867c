/*
 * Binds a panel layout whose root is a ConstraintLayout to eleven typed fields: two linear
 * layouts, a middle constraint layout, six text views and a bottom frame, plus innerLayout, which
 * is the root itself. inflate creates the tree and passes its root to bind, which resolves each
 * child by ID in a fixed order and throws naming the first one that is missing. Several of these
 * IDs are the same values InfoPanelBinding looks up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class DetailPanelBinding {
  /**
   * Holds the same object as innerLayout, because both are set from one cast of the root in bind.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout leftLayout;

  public final TextView firstText;

  public final LinearLayout rightLayout;

  public final ConstraintLayout innerLayout;

  public final ConstraintLayout middleLayout;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final FrameLayout bottomFrame;

  private DetailPanelBinding(ConstraintLayout rootView, LinearLayout leftLayout,
      TextView firstText, LinearLayout rightLayout,
      ConstraintLayout innerLayout, ConstraintLayout middleLayout,
      TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText, FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.firstText = firstText;
    this.rightLayout = rightLayout;
    this.innerLayout = innerLayout;
    this.middleLayout = middleLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.bottomFrame = bottomFrame;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root comes back instead of the parent. Attaching,
    // when asked, is done separately by addView.
    View root = inflater.inflate(2131558542, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailPanelBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first null result breaks out of this block with id left at the failed lookup's value.
    // Any later views are not checked.
    missingId: {
      id = 2131362756;
      LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131362758;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131362759;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is obtained by a cast instead
      // of a lookup. This step cannot take the missing-view path, but a root of another type
      // throws ClassCastException.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = 2131362871;
      ConstraintLayout middleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = 2131362872;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131362873;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // This ID and the next two match the ones InfoPanelBinding uses for its secondText,
      // thirdText and fourthText.
      id = 2131363125;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131363126;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131363134;
      TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131363170;
      FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // innerLayout is passed twice, once as the private root and once as the public field of the
      // same name.
      return new DetailPanelBinding(innerLayout, leftLayout, firstText, rightLayout,
          innerLayout, middleLayout, secondText, thirdText, fourthText, fifthText, sixthText,
          bottomFrame);
    }
    // The message names the first absent view in lookup order, not every absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
