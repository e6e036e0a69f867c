/*
 * Binds a view tree inflated from R.layout.ixsafen_fragment_nfc_device_not_supported, exposing its
 * exit button, icon, title, subtitle and included watermark layout as final fields. inflate
 * creates the hierarchy and forwards its root to bind. bind looks up each required child in a
 * fixed order and either returns a complete instance or throws a NullPointerException that names
 * the first missing ID. The private constructor fills every field once.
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

public final class IxsafenFragmentNfcDeviceNotSupportedBinding {
  @NonNull
  public final IxsafenButton btnExit;

  @NonNull
  public final ImageView icon;

  /**
   * Nested binding for the included layout, so its views are reached through that binding's
   * fields.
   */
  @NonNull
  public final IxsafenWatermarkLayoutBinding ixsafenInclude3;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Exposed only through getRoot. The cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private IxsafenFragmentNfcDeviceNotSupportedBinding(@NonNull LinearLayout rootView,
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
  public static IxsafenFragmentNfcDeviceNotSupportedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the returned root has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML and optionally attach it to the {@code parent}
   * ViewGroup.
   */
  @NonNull
  public static IxsafenFragmentNfcDeviceNotSupportedBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is never attached inside inflate itself, so the returned view is always the layout
    // root. When attachToParent is true, addView attaches it afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.ixsafen_fragment_nfc_device_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenFragmentNfcDeviceNotSupportedBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before every lookup is what makes the error path work. After a break, id still
    // holds the ID whose view was null, and later lookups never run.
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
      // Can throw if the included layout is missing its own required children.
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

      // All five required views are present at this point. A root that is not a LinearLayout fails
      // the cast with a ClassCastException.
      return new IxsafenFragmentNfcDeviceNotSupportedBinding((LinearLayout) rootView, btnExit, icon,
          binding_ixsafenInclude3, subtitle, title);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
