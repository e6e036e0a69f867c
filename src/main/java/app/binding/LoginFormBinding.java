/*
 * Collects the eleven child views of the login_form layout into typed final fields for a form with
 * separate email and password fields. Inflating goes through the same path as the other bindings:
 * inflate without attaching, addView on request, then bind. bind resolves every id in a fixed
 * order and builds the instance only when all views exist. The first id with no view stops it and
 * throws an exception naming that id.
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

public final class LoginFormBinding {
  /**
   * bind casts the root to FrameLayout, so login_form must have a FrameLayout at its top.
   */
  private final FrameLayout rootView;

  public final ImageButton closeButton;

  public final PildykButton submitButton;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final Guideline startGuide;

  public final Guideline endGuide;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final ProgressBar progress;

  public final PildykTextView titleText;

  public final PildykTextView subtitleText;

  private LoginFormBinding(final FrameLayout rootView,
      final ImageButton closeButton, final PildykButton submitButton,
      final TextInputEditText emailInput, final TextInputEditText passwordInput,
      final Guideline startGuide, final Guideline endGuide,
      final TextInputLayout emailLayout, final TextInputLayout passwordLayout,
      final ProgressBar progress, final PildykTextView titleText,
      final PildykTextView subtitleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.progress = progress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attaching, so the caller receives a detached root to add where it needs it.
   */
  public static LoginFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginFormBinding bind(View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Here the submit button is looked up by the id submitButton, while the edit and input form
      // bindings use continueButton.
      id = R.id.submitButton;
      PildykButton submitButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Both text inputs are looked up before the guidelines, and both layouts after them, so the
      // order of failures follows that sequence rather than pairing each input with its layout.
      id = R.id.emailInput;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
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

      id = R.id.emailLayout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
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

      id = R.id.subtitleText;
      PildykTextView subtitleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view; a view of the wrong type for its id
      // fails earlier at its cast.
      return new LoginFormBinding((FrameLayout) rootView, closeButton, submitButton, emailInput,
          passwordInput, startGuide, endGuide, emailLayout, passwordLayout, progress, titleText,
          subtitleText);
    }
    // id holds the failed lookup; for example, if passwordLayout is missing, the seven lookups
    // before it succeeded and the message ends with the resource name of passwordLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
