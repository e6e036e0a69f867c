/*
 * Binds a panel layout with a ConstraintLayout root to two linear layouts, four text views and a
 * bottom frame, plus innerLayout, which is the root itself. inflate creates the tree and hands its
 * root to bind, which checks the children in order and throws naming the first absent one. Every
 * ID used here is also looked up by DetailPanelBinding. The IDs used for secondText, thirdText and
 * fourthText are the ones that class uses for fourthText, fifthText and sixthText, and its middle
 * layout and two other text IDs are not looked up here.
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

public final class InfoPanelBinding {
  /**
   * This is the same object as innerLayout, because bind supplies one cast root for both.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout leftLayout;

  public final TextView firstText;

  public final LinearLayout rightLayout;

  public final ConstraintLayout innerLayout;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final FrameLayout bottomFrame;

  private InfoPanelBinding(ConstraintLayout rootView, LinearLayout leftLayout,
      TextView firstText, LinearLayout rightLayout,
      ConstraintLayout innerLayout, TextView secondText,
      TextView thirdText, TextView fourthText, FrameLayout bottomFrame) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.firstText = firstText;
    this.rightLayout = rightLayout;
    this.innerLayout = innerLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.bottomFrame = bottomFrame;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InfoPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation, so the panel root is returned. addView attaches
    // it afterwards when asked.
    View root = inflater.inflate(2131558541, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoPanelBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Leaving this block through break is the only way to reach the throw. id then holds the ID of
    // the lookup that came back null.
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

      // The root is taken by a cast rather than a child search, since the search covers only
      // descendants. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = 2131363125;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363126;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131363134;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131363170;
      FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // innerLayout fills both the private root and the public innerLayout field.
      return new InfoPanelBinding(innerLayout, leftLayout, firstText, rightLayout,
          innerLayout, secondText, thirdText, fourthText, bottomFrame);
    }
    // Only the first missing view is named; views after it in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
