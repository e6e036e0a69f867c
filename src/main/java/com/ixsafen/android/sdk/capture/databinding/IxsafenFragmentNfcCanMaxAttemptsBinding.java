/*
 * Wraps a view tree inflated from R.layout.ixsafen_fragment_nfc_can_max_attempts and keeps typed
 * references to its exit button, icon, title, subtitle and included watermark layout, so callers
 * skip repeated lookups. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves every required child and creates the instance, or throws if any child is absent. The
 * private constructor sets all fields once, so an instance never changes afterwards.
 */
package com.ixsafen.android.sdk.capture.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.ui.widget.IxsafenButton;

public final class IxsafenFragmentNfcCanMaxAttemptsBinding {
  @NonNull
  public final IxsafenButton btnExit;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the included layout's own binding, created by its bind, not a raw View.
   */
  @NonNull
  public final IxsafenWatermarkLayoutBinding ixsafenInclude3;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, and reached only through getRoot. Its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  private IxsafenFragmentNfcCanMaxAttemptsBinding(@NonNull LinearLayout rootView,
      @NonNull IxsafenButton btnExit, @NonNull ImageView icon,
      @NonNull IxsafenWatermarkLayoutBinding ixsafenInclude3, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.icon = icon;
    this.ixsafenInclude3 = ixsafenInclude3;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenFragmentNfcCanMaxAttemptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML and optionally attach it to the {@code parent}
   * ViewGroup.
   */
  @NonNull
  public static IxsafenFragmentNfcCanMaxAttemptsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not the parent, which
    // is what bind needs. Passing parent still lets the inflater create suitable layout params.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ixsafen_fragment_nfc_can_max_attempts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenFragmentNfcCanMaxAttemptsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking up the view, so a break leaves id naming the
    // first missing view. The checks run in this order, so if btnExit and title are both absent,
    // the error names btnExit.
    missingId: {
      id = R.id.btnExit;
      IxsafenButton btnExit = (IxsafenButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ixsafenInclude3;
      View ixsafenInclude3 = ViewBindings.findChildViewById(rootView, id);
      if (ixsafenInclude3 == null) {
        break missingId;
      }
      // This nested bind can throw on its own if the included layout lacks one of its required
      // views.
      IxsafenWatermarkLayoutBinding binding_ixsafenInclude3 = IxsafenWatermarkLayoutBinding.bind(ixsafenInclude3);

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. rootView must be a LinearLayout, otherwise
      // this cast throws a ClassCastException.
      return new IxsafenFragmentNfcCanMaxAttemptsBinding((LinearLayout) rootView, btnExit, icon,
          binding_ixsafenInclude3, subtitle, title);
    }
    // Converts the numeric ID into its package:type/name resource string so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
