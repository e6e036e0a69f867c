/*
 * Binds a row layout with a ConstraintLayout root holding a caption, a SwitchCompat and a text
 * view. bind finds the three children by id in order and throws naming the first missing one;
 * inflate creates the tree and passes its root to bind. The getters return the same views under
 * the names another screen uses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class SwitchRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PildykTextView caption;

  @NonNull
  public final SwitchCompat sw;

  @NonNull
  public final PildykTextView text;

  private SwitchRowBinding(@NonNull ConstraintLayout rootView, @NonNull PildykTextView caption,
      @NonNull SwitchCompat sw, @NonNull PildykTextView text) {
    this.rootView = rootView;
    this.caption = caption;
    this.sw = sw;
    this.text = text;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row's root is returned for bind. attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(2131558754, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is set before each search, so if caption is found but sw is absent, the message ends in
    // id/sw and text is never searched.
    missingId: {
      id = R.id.caption;
      PildykTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.sw;
      SwitchCompat sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.text;
      PildykTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found; a root of another
      // type throws ClassCastException here.
      return new SwitchRowBinding((ConstraintLayout) rootView, caption, sw, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The consent row's names for these views.
  public PildykTextView getTitleText() {
    // getTitleText maps to text and getSubtitleText to caption, so the title is the text view and
    // the subtitle is the caption, not the other way round.
    return text;
  }
  public PildykTextView getSubtitleText() {
    return caption;
  }
  public SwitchCompat getToggle() {
    return sw;
  }
}
