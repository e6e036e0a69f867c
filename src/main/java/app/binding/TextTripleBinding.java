/*
 * Binds a layout with a LinearLayout root to three text views and exposes the root a second time
 * as contentLayout. inflate creates the tree and passes its root to bind, which checks the
 * children by ID in order and throws with the resource name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import lt.telnolor.pildyk_main.view.basic.PildykTextView;
import androidx.viewbinding.ViewBindings;

public final class TextTripleBinding {
  private final LinearLayout rootView;

  public final PildykTextView leftText;

  public final LinearLayout contentLayout;

  public final PildykTextView rightText;

  public final PildykTextView titleText;

  private TextTripleBinding(LinearLayout rootView, PildykTextView leftText,
      LinearLayout contentLayout, PildykTextView rightText,
      PildykTextView titleText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.contentLayout = contentLayout;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TextTripleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned. addView attaches it when
    // requested.
    View root = inflater.inflate(2131558549, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextTripleBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out on a null lookup leaves id at that lookup's value and skips the constructor.
    missingId: {
      id = 2131362828;
      PildykTextView leftText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // This cast runs only after leftText is found. A missing leftText is therefore reported by
      // name even when the root has the wrong type, while a found leftText with a non-LinearLayout
      // root throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131363168;
      PildykTextView rightText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = 2131363214;
      PildykTextView titleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // contentLayout is passed both as the root and as the public field, so the two are the same
      // object.
      return new TextTripleBinding(contentLayout, leftText, contentLayout, rightText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
