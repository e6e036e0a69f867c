/*
 * Gives typed access to an icon-and-label row whose root is a ConstraintLayout. bind looks up the
 * icon and label children by id and stores them, while inflate first builds the tree from its
 * fixed layout resource and may add it to a parent. It searches the same two ids as the icon-label
 * item binding but inflates a different layout resource.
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

public final class IconLabelRowBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconView;

  public final TextView labelView;

  private IconLabelRowBinding(ConstraintLayout rootView, ImageView iconView,
      TextView labelView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IconLabelRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added through addView after inflation, so parent must
    // not be null then; the binding is built from the same root either way.
    View root = inflater.inflate(2131558533, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconLabelRowBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id still set, turning it into the reported resource name.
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

      return new IconLabelRowBinding((ConstraintLayout) rootView, iconView, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
