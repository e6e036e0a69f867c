/*
 * Binds a view tree inflated from R.layout.ixsafen_fragment_nfc_document_not_supported. It keeps
 * two buttons, an icon, a title, a subtitle and the included watermark layout's binding as final
 * fields. inflate creates the hierarchy and passes the root to bind. bind resolves the six
 * required children in declaration order and builds the instance, or throws a NullPointerException
 * naming the first ID it could not find. Unlike the other layouts in this package, it also
 * requires btnPrimary alongside btnExit.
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

public final class IxsafenFragmentNfcDocumentNotSupportedBinding {
  @NonNull
  public final IxsafenButton btnExit;

  @NonNull
  public final IxsafenButton btnPrimary;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the binding built from the included layout's root, not the View itself.
   */
  @NonNull
  public final IxsafenWatermarkLayoutBinding ixsafenInclude3;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Reached only through getRoot. Its type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  private IxsafenFragmentNfcDocumentNotSupportedBinding(@NonNull LinearLayout rootView,
      @NonNull IxsafenButton btnExit, @NonNull IxsafenButton btnPrimary, @NonNull ImageView icon,
      @NonNull IxsafenWatermarkLayoutBinding ixsafenInclude3, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnPrimary = btnPrimary;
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
  public static IxsafenFragmentNfcDocumentNotSupportedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from XML and optionally attach it to the {@code parent}
   * ViewGroup.
   */
  @NonNull
  public static IxsafenFragmentNfcDocumentNotSupportedBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root, so bind receives the right
    // view. Attaching is done separately by addView, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ixsafen_fragment_nfc_document_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenFragmentNfcDocumentNotSupportedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it set to the
    // missing view's ID. For example, if btnPrimary is null, the icon and later views are never
    // searched, and the message names btnPrimary.
    missingId: {
      id = R.id.btnExit;
      IxsafenButton btnExit = (IxsafenButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // This second button is the one requirement this layout has beyond the exit-only layouts.
      id = R.id.btnPrimary;
      IxsafenButton btnPrimary = (IxsafenButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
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
      // This nested bind can throw first if the included layout lacks one of its required views.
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

      // Reached only when all six lookups have succeeded. The root must be a LinearLayout, or the
      // cast throws a ClassCastException.
      return new IxsafenFragmentNfcDocumentNotSupportedBinding((LinearLayout) rootView, btnExit,
          btnPrimary, icon, binding_ixsafenInclude3, subtitle, title);
    }
    // Turns the stored numeric ID into its resource name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
