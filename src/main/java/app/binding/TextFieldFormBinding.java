/*
 * Binds the views of the edit_form layout, whose root is a FrameLayout, to typed final fields.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up thirteen
 * required children by id in field order and hands them to the private constructor. The first
 * lookup that returns null ends bind with a NullPointerException naming that id, so a returned
 * binding has every field set. Unlike the edit_form_2 binding, each guideline field here takes the
 * id with its own ordinal, first_guideline through eighth_guideline.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class TextFieldFormBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to id submit_button; inputLayout and editText below come from text_input_layout and
   * text_field.
   */
  @NonNull
  public final PildykButton button;

  @NonNull
  public final PildykTextInputLayout inputLayout;

  @NonNull
  public final PildykEditText editText;

  /**
   * The eight guideline fields are bound, in order, to first_guideline through eighth_guideline,
   * so each field's ordinal matches its id.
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

  @NonNull
  public final Guideline sixthGuideline;

  @NonNull
  public final Guideline seventhGuideline;

  @NonNull
  public final Guideline eighthGuideline;

  /**
   * Bound to id textView2, the same id that the edit_form_2 binding stores in its textView2 field.
   */
  @NonNull
  public final PildykTextView textView;

  @NonNull
  public final TopNavigationToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private TextFieldFormBinding(@NonNull FrameLayout rootView, @NonNull PildykButton button,
      @NonNull PildykTextInputLayout inputLayout, @NonNull PildykEditText editText,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull Guideline thirdGuideline, @NonNull Guideline fourthGuideline,
      @NonNull Guideline fifthGuideline, @NonNull Guideline sixthGuideline,
      @NonNull Guideline seventhGuideline, @NonNull Guideline eighthGuideline,
      @NonNull PildykTextView textView, @NonNull TopNavigationToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.inputLayout = inputLayout;
    this.editText = editText;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.fifthGuideline = fifthGuideline;
    this.sixthGuideline = sixthGuideline;
    this.seventhGuideline = seventhGuideline;
    this.eighthGuideline = eighthGuideline;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the form's own root for bind, while parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.edit_form, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldFormBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the failing id. Only a
    // full pass over all thirteen reaches the return.
    missingId: {
      id = R.id.submit_button;
      PildykButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      PildykTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.text_field;
      PildykEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.first_guideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.second_guideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.third_guideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.fourth_guideline;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      id = R.id.fifth_guideline;
      Guideline fifthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fifthGuideline == null) {
        break missingId;
      }

      id = R.id.sixth_guideline;
      Guideline sixthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sixthGuideline == null) {
        break missingId;
      }

      id = R.id.seventh_guideline;
      Guideline seventhGuideline = ViewBindings.findChildViewById(rootView, id);
      if (seventhGuideline == null) {
        break missingId;
      }

      id = R.id.eighth_guideline;
      Guideline eighthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (eighthGuideline == null) {
        break missingId;
      }

      id = R.id.textView2;
      PildykTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the form layout's root is not a FrameLayout.
      return new TextFieldFormBinding((FrameLayout) rootView, button, inputLayout, editText,
          firstGuideline, secondGuideline, thirdGuideline, fourthGuideline, fifthGuideline,
          sixthGuideline, seventhGuideline, eighthGuideline, textView, toolbar);
    }
    // getResourceName gives the full name, for example one ending in id/submit_button, so the
    // message identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
