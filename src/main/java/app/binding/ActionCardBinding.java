/*
 * Inflates or wraps a card layout and holds typed references to its button, three text views, an
 * inner constraint layout and a caption. inflate builds the view tree and hands its root to bind.
 * bind looks up each child by resource ID in a fixed order and stops at the first one that is
 * absent, throwing with that ID's resource name. If every view is found, they all go to the
 * private constructor, which sets each field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class ActionCardBinding {
  private final FrameLayout rootView;

  public final PildykButton actionButton;

  public final PildykTextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout contentLayout;

  public final TextView captionText;

  public final PildykTextView footerText;

  private ActionCardBinding(FrameLayout rootView, PildykButton actionButton,
      PildykTextView titleText, TextView subtitleText,
      ConstraintLayout contentLayout, TextView captionText,
      PildykTextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActionCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the card's own root rather than the
    // parent. When attaching is requested, addView does it here, so bind still receives the card
    // root.
    View root = inflater.inflate(2131558543, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionCardBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup leaves this labeled block through break. The code after the block runs only in
    // that case, and id still holds the ID of the failed lookup, for example 2131362190 when the
    // title view is absent.
    missingId: {
      id = 2131362009;
      PildykButton actionButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362190;
      PildykTextView titleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362829;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362830;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362831;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362995;
      PildykTextView footerText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a FrameLayout, and the casts above do the same when
      // a found view has another type.
      return new ActionCardBinding((FrameLayout) rootView, actionButton, titleText, subtitleText,
          contentLayout, captionText, footerText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
