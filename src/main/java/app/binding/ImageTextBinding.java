package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatar;

  public final PildykTextView title;

  public final ImageView icon;

  private ImageTextBinding(final ConstraintLayout rootView, final ImageView avatar,
      final PildykTextView title, final ImageView icon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.title = title;
    this.icon = icon;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand afterwards, so bind always
    // receives the layout's own root and never the parent.
    final View root = inflater.inflate(R.layout.image_text, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found under rootView, and
   * ClassCastException if a found view or the root has another type.
   */
  public static ImageTextBinding bind(View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // The avatar field is looked up under R.id.icon and the icon field under R.id.trailingIcon,
      // so the field names do not match the layout ids.
      id = R.id.icon;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.title;
      PildykTextView title = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout.
      return new ImageTextBinding((ConstraintLayout) rootView, avatar, title, icon);
    }
    // id still holds the lookup that failed, so the message names the first missing view and not a
    // later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
