/*
 * Gives typed access to the nine child views of the edit_form layout, created either by inflating
 * that layout or by binding an existing root. The inflate methods inflate without attaching, add
 * the root to the parent only on request, then hand it to bind. bind resolves each id in turn and
 * stops at the first one with no view, throwing an exception that names it. A successful bind
 * therefore always returns an instance whose fields are all non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

import androidx.viewbinding.ViewBindings;

public final class EditFormBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top-level view must be one.
   */
  private final FrameLayout rootView;

  public final ImageButton closeButton;

  public final PildykButton submitButton;

  public final PildykEditText input;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final PildykTextInputLayout inputLayout;

  public final ProgressBar progress;

  public final ScrollView scrollView;

  public final PildykTextView messageText;

  private EditFormBinding(final FrameLayout rootView,
      final ImageButton closeButton, final PildykButton submitButton,
      final PildykEditText input, final Guideline startGuide,
      final Guideline endGuide, final PildykTextInputLayout inputLayout,
      final ProgressBar progress, final ScrollView scrollView,
      final PildykTextView messageText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.input = input;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.inputLayout = inputLayout;
    this.progress = progress;
    this.scrollView = scrollView;
    this.messageText = messageText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is detached and the caller has to add it to a view
   * hierarchy itself.
   */
  public static EditFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under this method's control;
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditFormBinding bind(View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // submitButton is filled from the view with id continueButton, input from editInput and
      // inputLayout from editInputLayout.
      id = R.id.continueButton;
      PildykButton submitButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.editInput;
      PildykEditText input = (PildykEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The two Guideline fields are looked up like any other view, so removing either guideline
      // from the layout makes bind throw.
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

      id = R.id.editInputLayout;
      PildykTextInputLayout inputLayout = (PildykTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // messageText is filled from the id subtitleText.
      id = R.id.subtitleText;
      PildykTextView messageText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new EditFormBinding((FrameLayout) rootView, closeButton, submitButton, input, startGuide,
          endGuide, inputLayout, progress, scrollView, messageText);
    }
    // id still holds the lookup that failed; for example, if progress is missing, the six earlier
    // lookups succeeded and the message ends with the resource name of progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
