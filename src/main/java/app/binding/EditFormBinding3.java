/*
 * Holds typed references to the views of one inflated form layout: a back button, a submit button,
 * an edit text with its input layout, a logo, title and subtitle texts and four guidelines, all
 * under a FrameLayout root. Callers either call inflate, which creates the layout and passes its
 * root to bind, or call bind on a root they already have. bind resolves every view by id before it
 * calls the private constructor, so a finished instance holds no null field. The first id that
 * cannot be found ends the call with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class EditFormBinding3 {
  /**
   * Private, so callers reach the root only through getRoot. It is the same view that was passed
   * to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final PildykButton submitButton;

  @NonNull
  public final PildykEditText editText;

  /**
   * The four guidelines only position other views, but bind still requires each one and fails if
   * any is absent from the layout.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final PildykTextInputLayout inputLayout;

  @NonNull
  public final PildykTextView titleText;

  @NonNull
  public final PildykTextView subtitleText;

  private EditFormBinding3(@NonNull FrameLayout rootView, @NonNull ImageButton backButton,
      @NonNull PildykButton submitButton, @NonNull PildykEditText editText,
      @NonNull Guideline topGuideline, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull Guideline bottomGuideline,
      @NonNull ImageView logoImage, @NonNull PildykTextInputLayout inputLayout,
      @NonNull PildykTextView titleText, @NonNull PildykTextView subtitleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.editText = editText;
    this.topGuideline = topGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.logoImage = logoImage;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind must receive the root. The parent is still passed so
    // that the root's layout params are generated for it.
    View root = inflater.inflate(2131558458, parent, false);
    // attachToParent true needs a non-null parent, since addView is otherwise called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding3 bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view breaks out to the throw after the block, which skips the
    // constructor. id is set before every lookup, so at the break it holds the id of the first
    // view that was not found.
    missingId: {
      id = 2131361938;
      // Lookups run in field order. A view with the right id but a different class throws
      // ClassCastException here, not the NullPointerException below.
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362012;
      PildykButton submitButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362250;
      PildykEditText editText = (PildykEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362369;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = 2131362370;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131362373;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131362375;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = 2131362444;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362470;
      PildykTextInputLayout inputLayout = (PildykTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131363136;
      PildykTextView titleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363138;
      PildykTextView subtitleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new EditFormBinding3((FrameLayout) rootView, backButton, submitButton, editText,
          topGuideline, startGuideline, endGuideline, bottomGuideline, logoImage, inputLayout,
          titleText, subtitleText);
    }
    // Example: if the back button is found but the submit button is not, id still holds the submit
    // button's id. getResourceName turns it into a package:type/entry name, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
