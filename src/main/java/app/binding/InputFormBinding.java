/*
 * Binds the nine child views of the input_form layout to typed final fields. The inflate methods
 * inflate without attaching, call addView only when asked, and pass the root to bind. bind looks
 * up the ids one after another and returns an instance only if all nine are found. Otherwise it
 * throws a NullPointerException naming the first id that had no view, so later views are never
 * looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import androidx.viewbinding.ViewBindings;

public final class InputFormBinding {
  /**
   * bind casts its argument to FrameLayout, so the root of input_form must be a FrameLayout.
   */
  private final FrameLayout rootView;

  public final ImageButton closeButton;

  public final PildykButton submitButton;

  public final TextInputEditText input;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final TextInputLayout inputLayout;

  public final ProgressBar progress;

  public final PildykTextView titleText;

  public final PildykTextView messageText;

  private InputFormBinding(final FrameLayout rootView,
      final ImageButton closeButton, final PildykButton submitButton,
      final TextInputEditText input, final Guideline startGuide,
      final Guideline endGuide, final TextInputLayout inputLayout,
      final ProgressBar progress, final PildykTextView titleText,
      final PildykTextView messageText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.input = input;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.inputLayout = inputLayout;
    this.progress = progress;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the caller gets a detached root and must place it in a
   * hierarchy itself.
   */
  public static InputFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InputFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, so attachToParent true with a
    // null parent throws NullPointerException.
    final View root = inflater.inflate(R.layout.input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InputFormBinding bind(View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // submitButton is filled from the view with id continueButton.
      id = R.id.continueButton;
      PildykButton submitButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // input is cast to TextInputEditText and inputLayout to TextInputLayout, so a layout that
      // declares other types for these ids fails at the cast.
      id = R.id.input;
      TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.endGuide;
      Guideline endGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.titleText;
      PildykTextView titleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // messageText is filled from the id subtitleText, while titleText uses the id titleText.
      id = R.id.subtitleText;
      PildykTextView messageText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new InputFormBinding((FrameLayout) rootView, closeButton, submitButton, input,
          startGuide, endGuide, inputLayout, progress, titleText, messageText);
    }
    // id holds the failed lookup; for example, if inputLayout is missing, the five lookups before
    // it succeeded and the message ends with the resource name of inputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
