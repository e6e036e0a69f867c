/*
 * Binds a bottom-sheet layout to typed fields: a web view, a close button, a drag handle, a
 * progress indicator and a top bar. Callers can then reach each view without repeated lookups.
 * Both inflate methods build the view tree and pass its root to bind. bind finds each child by id
 * and either returns a filled binding or throws an exception naming the first id it could not
 * find. The binding only holds references, and the views stay in the hierarchy they were inflated
 * into.
 */
package com.ixsafen.android.sdk.capture.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixsafen.android.sdk.capture.R;

public final class IxsafenHostedWebModuleBottomSheetLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final LinearLayout hostedWebviewDialogLayout;

  @NonNull
  public final WebView ixsafenBottomSheetWebView;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final ConstraintLayout topLayout;

  private IxsafenHostedWebModuleBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull View dragHandle,
      @NonNull LinearLayout hostedWebviewDialogLayout, @NonNull WebView ixsafenBottomSheetWebView,
      @NonNull CircularProgressIndicator progressCircular,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.dragHandle = dragHandle;
    this.hostedWebviewDialogLayout = hostedWebviewDialogLayout;
    this.ixsafenBottomSheetWebView = ixsafenBottomSheetWebView;
    this.progressCircular = progressCircular;
    this.topLayout = topLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenHostedWebModuleBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxsafenHostedWebModuleBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than the
    // parent, while the parent still shapes the root's layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ixsafen_hosted_web_module_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenHostedWebModuleBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed. Lookups run in the order shown, so only the first
    // missing view is reported.
    missingId: {
      id = com.ixsafen.android.sdk.capture.R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // No lookup is made here: this field is the root itself cast to LinearLayout, so it is the
      // same object that getRoot returns.
      LinearLayout hostedWebviewDialogLayout = (LinearLayout) rootView;

      id = R.id.ixsafenBottomSheetWebView;
      WebView ixsafenBottomSheetWebView = ViewBindings.findChildViewById(rootView, id);
      if (ixsafenBottomSheetWebView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new IxsafenHostedWebModuleBottomSheetLayoutBinding((LinearLayout) rootView, buttonClose,
          dragHandle, hostedWebviewDialogLayout, ixsafenBottomSheetWebView, progressCircular,
          topLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
