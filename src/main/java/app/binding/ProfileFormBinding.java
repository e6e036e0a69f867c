/*
 * Binds the profile_form layout: a ConstraintLayout root with a toolbar, a ScrollView, three inner
 * ConstraintLayouts, a text input layout, an edit text, label, hint, error and total texts, a
 * submit button and two guidelines. Inflation and binding are split, so bind also serves trees
 * inflated elsewhere. bind resolves fourteen ids in a fixed order, stops at the first one absent
 * and throws naming it, so a returned binding has every field set. Some fields take their view
 * from an id with a different name, such as label from form_label.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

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

public final class ProfileFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomLayout, footerLayout and formLayout are all ConstraintLayouts told apart only by id.
   * bind resolves bottomLayout first and formLayout near the end.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Bound from end_guide; start_guide is the last lookup in bind.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView error;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Bound from form_input and typed as the custom edit text; a different view type under that id
   * fails the assignment in bind.
   */
  @NonNull
  public final PildykEditText formInput;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView label;

  /**
   * A plain ScrollView, bound from the id scrollViewLayout.
   */
  @NonNull
  public final ScrollView scrollViewLayout;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final PildykButton submit;

  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final TextView totalSum;

  /**
   * The text input layout is looked up second, right after bottomLayout.
   */
  @NonNull
  public final PildykTextInputLayout txtInputField;

  /**
   * Called only from bind, with all fourteen views already checked non-null.
   */
  private ProfileFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull Guideline endGuide, @NonNull TextView error,
      @NonNull ConstraintLayout footerLayout, @NonNull PildykEditText formInput,
      @NonNull ConstraintLayout formLayout, @NonNull TextView hint, @NonNull TextView label,
      @NonNull ScrollView scrollViewLayout, @NonNull Guideline startGuide,
      @NonNull PildykButton submit, @NonNull TopNavigationToolbar toolbar,
      @NonNull TextView totalSum, @NonNull PildykTextInputLayout txtInputField) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.endGuide = endGuide;
    this.error = error;
    this.footerLayout = footerLayout;
    this.formInput = formInput;
    this.formLayout = formLayout;
    this.hint = hint;
    this.label = label;
    this.scrollViewLayout = scrollViewLayout;
    this.startGuide = startGuide;
    this.submit = submit;
    this.toolbar = toolbar;
    this.totalSum = totalSum;
    this.txtInputField = txtInputField;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is handed to bind. Attaching is done
    // afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    // Holds the last id set before a break, which the throw below reports.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.txtInputField;
      PildykTextInputLayout txtInputField = ViewBindings.findChildViewById(rootView, id);
      if (txtInputField == null) {
        break missingId;
      }

      id = R.id.form_input;
      // findChildViewById searches only the root's descendants and yields null for an absent id,
      // which the check turns into a break.
      PildykEditText formInput = ViewBindings.findChildViewById(rootView, id);
      if (formInput == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.form_label;
      // The label field comes from form_label, not label.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.scrollViewLayout;
      ScrollView scrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = R.id.totalSum;
      TextView totalSum = ViewBindings.findChildViewById(rootView, id);
      if (totalSum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.submit;
      PildykButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      // Reached after all fourteen lookups succeed; the cast needs a ConstraintLayout root.
      return new ProfileFormBinding((ConstraintLayout) rootView, bottomLayout, endGuide, error,
          footerLayout, formInput, formLayout, hint, label, scrollViewLayout, startGuide, submit,
          toolbar, totalSum, txtInputField);
    }
    // For example, if hint and totalSum are both absent, hint is checked first, so the message
    // names hint only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
