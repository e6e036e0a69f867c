/*
 * Maps an overlay layout rooted in a ConstraintLayout to eleven typed child fields of mixed types,
 * including guidelines, images, a progress indicator and several text views. inflate builds the
 * tree from a fixed layout resource, optionally adds it to a parent, and passes the root to bind.
 * bind resolves each child by id in turn and constructs the binding only once every lookup has
 * succeeded; the first absent id stops the lookups and is reported through a NullPointerException
 * naming its resource entry.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import lt.telnolor.pildyk_main.R;

import androidx.viewbinding.ViewBindings;

public final class LoadingOverlayBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id infoLayout, not by an id matching this field's name.
   */
  public final LinearLayout contentLayout;

  /**
   * Typed as plain View, so bind needs no cast for it and accepts any view class under that id.
   */
  public final View dividerView;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView badgeView;

  public final ImageView iconView;

  public final CircularProgressIndicator progressIndicator;

  public final TextView detailView;

  public final TextView statusView;

  /**
   * Filled from the id secondaryTextView.
   */
  public final TextView subtitleView;

  /**
   * Filled from the id overlayTitleView.
   */
  public final TextView titleView;

  private LoadingOverlayBinding(ConstraintLayout rootView,
      LinearLayout contentLayout, View dividerView,
      Guideline startGuideline, Guideline endGuideline,
      ImageView badgeView, ImageView iconView,
      CircularProgressIndicator progressIndicator, TextView detailView,
      TextView statusView, TextView subtitleView, TextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.progressIndicator = progressIndicator;
    this.detailView = detailView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoadingOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only attach step; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(2131558530, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingOverlayBinding bind(View rootView) {
    int id;
    // Lookups run in a different order from the fields, and that order decides which id is
    // reported when several are missing; with both absent, dividerView is named before infoLayout.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.badgeView;
      ImageView badgeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // The cast throws ClassCastException if the view under this id is not a
      // CircularProgressIndicator; a null result passes the cast and is caught by the check below.
      CircularProgressIndicator progressIndicator =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.detailView;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.secondaryTextView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.overlayTitleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order, so contentLayout
      // comes before dividerView here.
      return new LoadingOverlayBinding((ConstraintLayout) rootView, contentLayout, dividerView,
          startGuideline, endGuideline, badgeView, iconView, progressIndicator, detailView,
          statusView, subtitleView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
