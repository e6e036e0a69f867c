/*
 * Keeps typed references to the views of the button_panel layout so callers can reach them without
 * repeated lookups. Either inflate method inflates the layout, adds it to a parent only on
 * request, and passes the root to bind. bind looks up each child by id in a fixed order and builds
 * an instance only when every lookup found a view. The first id with no view ends the lookups and
 * raises an exception naming that id, and all fields are final, so an instance never changes after
 * bind returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import androidx.viewbinding.ViewBindings;

public final class ButtonPanelBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to FrameLayout, so the layout's top-level
   * view must be one or bind fails with ClassCastException.
   */
  private final FrameLayout rootView;

  public final ConstraintLayout content;

  public final PildykTextView titleText;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final PildykTextView messageText;

  public final ImageView icon;

  public final MaterialButton tertiaryButton;

  public final PildykTextView footerText;

  private ButtonPanelBinding(final FrameLayout rootView,
      final ConstraintLayout content, final PildykTextView titleText,
      final MaterialButton primaryButton, final MaterialButton secondaryButton,
      final PildykTextView messageText, final ImageView icon,
      final MaterialButton tertiaryButton, final PildykTextView footerText) {
    this.rootView = rootView;
    this.content = content;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
    this.icon = icon;
    this.tertiaryButton = tertiaryButton;
    this.footerText = footerText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it to
   * a parent itself.
   */
  public static ButtonPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by addView, so when
    // attachToParent is true parent must not be null or addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonPanelBinding bind(View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.content;
      // findChildViewById returns null when no view under rootView has this id, and the break
      // sends control past the block to the error path.
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The field titleText is filled from the view whose id is headingText, so the field name and
      // the id differ here.
      id = R.id.headingText;
      PildykTextView titleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      PildykTextView messageText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The icon field comes from the view with id image.
      id = R.id.image;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      PildykTextView footerText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; each cast above throws
      // ClassCastException if a view with that id has another type.
      return new ButtonPanelBinding((FrameLayout) rootView, content, titleText, primaryButton,
          secondaryButton, messageText, icon, tertiaryButton, footerText);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
