/*
 * Binds a row layout made of an icon and a text label. inflate creates the tree from a fixed
 * layout resource and optionally adds it to a parent, then bind fetches both children by id into
 * final fields. The root must be a ConstraintLayout, and either child missing ends in a
 * NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import lt.telnolor.pildyk_main.R;

import androidx.viewbinding.ViewBindings;

public final class IconLabelItemBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconView;

  public final TextView labelView;

  private IconLabelItemBinding(ConstraintLayout rootView, ImageView iconView,
      TextView labelView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IconLabelItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root reaches the parent only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(2131558532, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconLabelItemBinding bind(View rootView) {
    int id;
    // The lookups stop at the first absent view, and id then holds that view's id for the error
    // built after the block.
    missingId: {
      id = R.id.rowIconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new IconLabelItemBinding((ConstraintLayout) rootView, iconView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
