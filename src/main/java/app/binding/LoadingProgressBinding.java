/*
 * Binds a progress screen rooted in a ConstraintLayout, exposing nested layouts, barriers,
 * guidelines, images, a circular progress indicator and several text views as final fields.
 * inflate builds the tree from a fixed layout resource, may add it to a parent, and passes the
 * root to bind. bind resolves the children by id one after another, casts the root into
 * headerLayout partway through, and constructs the binding only when every lookup succeeds. The
 * first absent id ends binding with a NullPointerException that names its resource entry.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import lt.telnolor.pildyk_main.R;

import androidx.viewbinding.ViewBindings;

public final class LoadingProgressBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  /**
   * Set by bind to the root itself, so it is the same object getRoot returns.
   */
  public final ConstraintLayout headerLayout;

  /**
   * Filled from the id badgeView.
   */
  public final ImageView arrowView;

  public final CircularProgressIndicator progressIndicator;

  public final Barrier startBarrier;

  public final Barrier endBarrier;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView iconView;

  public final ImageView logoView;

  public final TextView actionView;

  /**
   * Filled from the id secondaryTextView.
   */
  public final TextView detailView;

  public final TextView messageView;

  public final TextView statusView;

  /**
   * Filled from the id footerView.
   */
  public final TextView titleView;

  private LoadingProgressBinding(ConstraintLayout rootView,
      LinearLayout contentLayout, LinearLayout footerLayout,
      ConstraintLayout headerLayout, ImageView arrowView,
      CircularProgressIndicator progressIndicator, Barrier startBarrier,
      Barrier endBarrier, Guideline startGuideline,
      Guideline endGuideline, ImageView iconView, ImageView logoView,
      TextView actionView, TextView detailView, TextView messageView,
      TextView statusView, TextView titleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.arrowView = arrowView;
    this.progressIndicator = progressIndicator;
    this.startBarrier = startBarrier;
    this.endBarrier = endBarrier;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.iconView = iconView;
    this.logoView = logoView;
    this.actionView = actionView;
    this.detailView = detailView;
    this.messageView = messageView;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoadingProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only through addView, so a null parent with attachToParent true
    // fails there before bind runs.
    View root = inflater.inflate(2131558528, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingProgressBinding bind(View rootView) {
    int id;
    // Each id is stored before its null check; a break leaves id on the first missing view, and
    // that one alone is reported even if later ones are also absent.
    missingId: {
      id = R.id.infoLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.startBarrier;
      Barrier startBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (startBarrier == null) {
        break missingId;
      }

      id = R.id.endBarrier;
      Barrier endBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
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
      ImageView arrowView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.logoView;
      ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The root layout itself is also exposed as a field.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      // By this point the root has been cast to ConstraintLayout; for another root type that cast
      // throws ClassCastException, but only after the nine earlier lookups have all succeeded.
      id = R.id.footerLayout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.secondaryTextView;
      TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.actionView;
      TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.footerView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // headerLayout fills both the root and the header parameter, tying getRoot and the
      // headerLayout field to one object; arguments follow the constructor order, not the lookup
      // order, so iconView is passed before logoView although it was found after it.
      return new LoadingProgressBinding(headerLayout, contentLayout, footerLayout,
          headerLayout, arrowView, progressIndicator, startBarrier, endBarrier, startGuideline,
          endGuideline, iconView, logoView, actionView, detailView, messageView, statusView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
