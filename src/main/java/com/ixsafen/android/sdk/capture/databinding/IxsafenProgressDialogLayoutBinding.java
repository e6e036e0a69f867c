/*
 * Binds a progress dialog layout, with a circular indicator, a title, a subtitle and a watermark
 * view, to typed fields. Inflating builds the view tree and hands its root to bind. bind looks up
 * the four children by id in a fixed order and either returns a binding or throws a
 * NullPointerException naming the first id not found. The root must be a ConstraintLayout, since
 * bind casts it.
 */
package com.ixsafen.android.sdk.capture.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.ui.widget.WatermarkView;

public final class IxsafenProgressDialogLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator ixsafenProgressDialogIndicator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final WatermarkView watermark;

  private IxsafenProgressDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator ixsafenProgressDialogIndicator,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull WatermarkView watermark) {
    this.rootView = rootView;
    this.ixsafenProgressDialogIndicator = ixsafenProgressDialogIndicator;
    this.subtitle = subtitle;
    this.title = title;
    this.watermark = watermark;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container, so the caller must place getRoot where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxsafenProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root itself rather than the parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ixsafen_progress_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenProgressDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the failed lookup, skipping the return and
    // reaching the throw. For example, if the title is missing after the indicator and subtitle
    // were found, the message names the title id's resource.
    missingId: {
      id = com.ixsafen.android.sdk.capture.R.id.ixsafen_progress_dialog_indicator;
      CircularProgressIndicator ixsafenProgressDialogIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ixsafenProgressDialogIndicator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watermark;
      // The lookup is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than returning null.
      WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      return new IxsafenProgressDialogLayoutBinding((ConstraintLayout) rootView,
          ixsafenProgressDialogIndicator, subtitle, title, watermark);
    }
    // The name is resolved only on failure, so the normal path does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
