/*
 * Binds the views of the edit_form_2 layout to typed final fields, so callers reach each child
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds thirteen required children by id in a fixed order, casts the root to
 * ConstraintLayout and hands everything to the private constructor. If any lookup returns null,
 * bind throws before an instance exists, so every field of a returned binding is set. The binding
 * keeps only these references and holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class EditFormBinding2 {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PildykButton button;

  @NonNull
  public final PildykEditText editText;

  @NonNull
  public final PildykTextInputLayout inputLayout;

  /**
   * The five guideline fields take ids whose ordinals differ from their names: firstGuideline
   * holds third_guideline, secondGuideline fourth_guideline, thirdGuideline fifth_guideline,
   * fourthGuideline seventh_guideline and fifthGuideline eighth_guideline, as bind shows.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final Guideline fifthGuideline;

  /**
   * Bound to id secondEditText, and inputLayout2 to secondInputLayout.
   */
  @NonNull
  public final PildykEditText editText2;

  /**
   * Holds the view with id secondTextView, while textView2 below holds the view with id textView2.
   */
  @NonNull
  public final PildykTextView textView;

  @NonNull
  public final PildykTextInputLayout inputLayout2;

  @NonNull
  public final PildykTextView textView2;

  @NonNull
  public final TopNavigationToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EditFormBinding2(@NonNull ConstraintLayout rootView, @NonNull PildykButton button,
      @NonNull PildykEditText editText, @NonNull PildykTextInputLayout inputLayout,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull Guideline thirdGuideline, @NonNull Guideline fourthGuideline,
      @NonNull Guideline fifthGuideline, @NonNull PildykEditText editText2,
      @NonNull PildykTextView textView, @NonNull PildykTextInputLayout inputLayout2,
      @NonNull PildykTextView textView2, @NonNull TopNavigationToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.fifthGuideline = fifthGuideline;
    this.editText2 = editText2;
    this.textView = textView;
    this.inputLayout2 = inputLayout2;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view. This call then returns the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.edit_form_2, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block with id still holding the
    // failing id. Reaching the return means all thirteen were found. Because lookups run in field
    // order, only the first missing view is reported.
    missingId: {
      id = R.id.button;
      PildykButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      PildykEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      PildykTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.third_guideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.fourth_guideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.fifth_guideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.seventh_guideline;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      id = R.id.eighth_guideline;
      Guideline fifthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fifthGuideline == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      PildykEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      PildykTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.secondInputLayout;
      PildykTextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      PildykTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new EditFormBinding2((ConstraintLayout) rootView, button, editText, inputLayout,
          firstGuideline, secondGuideline, thirdGuideline, fourthGuideline, fifthGuideline,
          editText2, textView, inputLayout2, textView2, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing toolbar yields
    // a message ending in id/toolbar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
