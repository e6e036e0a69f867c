/*
 * Binds the three child views of the switch_item layout, whose root is a ConstraintLayout, to
 * typed final fields. Only the three-argument inflate exists, so a caller always names the parent
 * and whether to attach before bind runs. The class has no getter for the root, so callers use
 * only the three child fields. bind throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import androidx.viewbinding.ViewBindings;

public final class SwitchItemBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final SwitchCompat toggle;

  public final PildykTextView label;

  private SwitchItemBinding(final ConstraintLayout rootView, final ImageView icon,
      final SwitchCompat toggle, final PildykTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.toggle = toggle;
    this.label = label;
  }

  public static SwitchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SwitchItemBinding bind(View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // label is filled from the view with id title.
      id = R.id.title;
      PildykTextView label = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new SwitchItemBinding((ConstraintLayout) rootView, icon, toggle, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
