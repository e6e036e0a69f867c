/*
 * Binds the toolbar_action layout: a FrameLayout root with a toolbar, a title text and two
 * MaterialButtons. inflate creates the tree and passes its root to bind, which looks up
 * custom_toolbar, title_view, primary_button and secondary_button in that order and throws naming
 * the first one absent. Three getters at the end return existing fields under other names, so both
 * sets of names reach the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class ToolbarActionBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from custom_toolbar; getCustomToolbar returns this same field.
   */
  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final PildykTextView titleView;

  /**
   * Also exposed through one of the renamed getters below; both names refer to the one view bound
   * from primary_button.
   */
  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Bound from secondary_button and also exposed through the last getter below.
   */
  @NonNull
  public final MaterialButton secondaryButton;

  private ToolbarActionBinding(@NonNull FrameLayout rootView, @NonNull TopNavigationToolbar toolbar,
      @NonNull PildykTextView titleView, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root. When attachToParent is true the root is
    // added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_view;
      PildykTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a FrameLayout makes this
      // cast throw.
      return new ToolbarActionBinding((FrameLayout) rootView, toolbar, titleView, primaryButton,
          secondaryButton);
    }
    // id names the view whose lookup returned null; for example, R.id.title_view if only the title
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The social sign-in settings screen's names for these views.
  public TopNavigationToolbar getCustomToolbar() {
    return toolbar;
  }
  /**
   * Returns the same view as primaryButton, so changes made through either name affect one button.
   */
  public MaterialButton getFacebookButton() {
    return primaryButton;
  }
  /**
   * Returns the same view as secondaryButton.
   */
  public MaterialButton getGoogleButton() {
    return secondaryButton;
  }
}
