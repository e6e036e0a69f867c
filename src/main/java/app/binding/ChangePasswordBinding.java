/*
 * Finds the change-password views once and exposes them as final fields, so screen code can read
 * them without repeated lookups. Both inflate forms end in bind. bind checks the nine required
 * children in a fixed order and builds the binding only if all of them are found. A missing view
 * stops the walk at once, views after it are never looked up, and the single exit names the id
 * that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;

/**
 * Typed view holder for the change-password screen: a toolbar over a content block holding the
 * current, new and repeated password fields, each in its own input layout, and the submit button.
 */
public final class ChangePasswordBinding {
  /**
   * The layout's top view; getRoot returns it for the caller to set as content or to add to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PildykButton changePasswordButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TopNavigationToolbar toolbar;

  /**
   * Each password has two separate fields, its edit text and its input layout, for new, old and
   * repeated alike. Code that changes one of the three must use the matching member of each pair.
   */
  @NonNull
  public final PildykEditText newPasswordInput;

  @NonNull
  public final PildykTextInputLayout newPasswordLayout;

  @NonNull
  public final PildykEditText oldPasswordInput;

  @NonNull
  public final PildykTextInputLayout oldPasswordLayout;

  @NonNull
  public final PildykEditText repeatPasswordInput;

  @NonNull
  public final PildykTextInputLayout repeatPasswordLayout;

  /**
   * The constructor is private, so instances come only from bind, which passes it views that were
   * all found.
   */
  private ChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PildykButton changePasswordButton, @NonNull LinearLayout content,
      @NonNull TopNavigationToolbar toolbar, @NonNull PildykEditText newPasswordInput,
      @NonNull PildykTextInputLayout newPasswordLayout, @NonNull PildykEditText oldPasswordInput,
      @NonNull PildykTextInputLayout oldPasswordLayout,
      @NonNull PildykEditText repeatPasswordInput,
      @NonNull PildykTextInputLayout repeatPasswordLayout) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.content = content;
    this.toolbar = toolbar;
    this.newPasswordInput = newPasswordInput;
    this.newPasswordLayout = newPasswordLayout;
    this.oldPasswordInput = oldPasswordInput;
    this.oldPasswordLayout = oldPasswordLayout;
    this.repeatPasswordInput = repeatPasswordInput;
    this.repeatPasswordLayout = repeatPasswordLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. The view is added by hand below, which makes sure bind runs on the layout's
    // own root rather than on the parent that inflating with attach would return.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // id follows the view being looked up, so after a break it still holds the id that was not
    // found.
    int id;
    // The order of lookups decides which missing view is reported. If both the button and the
    // toolbar are absent, the message names change_password_button, because it is checked first.
    missingId: {
      id = R.id.change_password_button;
      PildykButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      PildykEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      PildykTextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.old_password_input;
      PildykEditText oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.old_password_layout;
      PildykTextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.repeat_password_input;
      PildykEditText repeatPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordInput == null) {
        break missingId;
      }

      id = R.id.repeat_password_layout;
      PildykTextInputLayout repeatPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new ChangePasswordBinding((LinearLayout) rootView, changePasswordButton, content,
          toolbar, newPasswordInput, newPasswordLayout, oldPasswordInput, oldPasswordLayout,
          repeatPasswordInput, repeatPasswordLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // pkg:id/content, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
