/*
 * Holds typed references to the ConstraintLayout root and four children of one inflated layout: a
 * text label, a badge image, an arrow image and a title text view. inflate creates the tree and
 * forwards it to bind. bind finds each child by id and calls the private constructor only after
 * all four are found, so a returned binding never has a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class ListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final PildykTextView titleText;

  private ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull ImageView badge, @NonNull ImageView arrow, @NonNull PildykTextView titleText) {
    this.rootView = rootView;
    this.label = label;
    this.badge = badge;
    this.arrow = arrow;
    this.titleText = titleText;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the view returned here is the layout root and not the parent, which is what bind
    // later casts to ConstraintLayout; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131558757, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131361939;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // badge and titleText use the same id numbers as in ImageTextItemBinding, so a layout can be
      // read by either binding only if it also holds that binding's other children.
      id = 2131362434;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131362661;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = 2131363168;
      PildykTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout, even though every child
      // lookup succeeded.
      return new ListItemBinding((ConstraintLayout) rootView, label, badge, arrow, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
