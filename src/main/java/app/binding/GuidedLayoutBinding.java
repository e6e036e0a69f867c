/*
 * Holds typed references to the views of the guided_layout layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from R.layout.guided_layout and passes its root
 * to bind. bind looks up each required id under that root in a fixed order and constructs the
 * binding only after every lookup has succeeded, so a partly filled binding is never returned. The
 * first lookup that yields null stops the sequence with a NullPointerException naming that id.
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class GuidedLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appTemplateToolbar;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FrameLayout flGuidedViewContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView templateActionButtonLeft;

  @NonNull
  public final ImageView templateActionButtonRight;

  @NonNull
  public final ConstraintLayout templateGuidedLayout;

  @NonNull
  public final PildykTextView templateSubtitle;

  @NonNull
  public final PildykTextView templateTopCenterText;

  @NonNull
  public final PildykTextView templateTopLeftText;

  private GuidedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appTemplateToolbar, @NonNull Guideline endGuideline,
      @NonNull FrameLayout flGuidedViewContainer, @NonNull Guideline startGuideline,
      @NonNull ImageView templateActionButtonLeft, @NonNull ImageView templateActionButtonRight,
      @NonNull ConstraintLayout templateGuidedLayout, @NonNull PildykTextView templateSubtitle,
      @NonNull PildykTextView templateTopCenterText, @NonNull PildykTextView templateTopLeftText) {
    this.rootView = rootView;
    this.appTemplateToolbar = appTemplateToolbar;
    this.endGuideline = endGuideline;
    this.flGuidedViewContainer = flGuidedViewContainer;
    this.startGuideline = startGuideline;
    this.templateActionButtonLeft = templateActionButtonLeft;
    this.templateActionButtonRight = templateActionButtonRight;
    this.templateGuidedLayout = templateGuidedLayout;
    this.templateSubtitle = templateSubtitle;
    this.templateTopCenterText = templateTopCenterText;
    this.templateTopLeftText = templateTopLeftText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout root of guided_layout; a root of another type fails with
   * ClassCastException at the cast below, but only once the toolbar lookup has passed.
   */
  @NonNull
  public static GuidedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block, skipping the return, and id still holds
    // the id that failed. For example, if end_guideline is absent, the toolbar check passes, id
    // becomes R.id.end_guideline, and the message below ends with that resource's name in
    // package:id/end_guideline form.
    missingId: {
      id = R.id.app_template_toolbar;
      ConstraintLayout appTemplateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appTemplateToolbar == null) {
        break missingId;
      }

      // No lookup is made here: the root itself serves as templateGuidedLayout.
      ConstraintLayout templateGuidedLayout = (ConstraintLayout) rootView;

      id = R.id.end_guideline;
      // findChildViewById returns a generic type that is cast to Guideline on assignment, so a
      // view of another class under this id throws ClassCastException rather than reaching the
      // null check.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.fl_guided_view_container;
      FrameLayout flGuidedViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGuidedViewContainer == null) {
        break missingId;
      }

      id = R.id.template_subtitle;
      PildykTextView templateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (templateSubtitle == null) {
        break missingId;
      }

      id = R.id.template_action_button_left;
      ImageView templateActionButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (templateActionButtonLeft == null) {
        break missingId;
      }

      id = R.id.template_action_button_right;
      ImageView templateActionButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (templateActionButtonRight == null) {
        break missingId;
      }

      id = R.id.template_top_center_text;
      PildykTextView templateTopCenterText = ViewBindings.findChildViewById(rootView, id);
      if (templateTopCenterText == null) {
        break missingId;
      }

      id = R.id.template_top_left_text;
      PildykTextView templateTopLeftText = ViewBindings.findChildViewById(rootView, id);
      if (templateTopLeftText == null) {
        break missingId;
      }

      return new GuidedLayoutBinding((ConstraintLayout) rootView, appTemplateToolbar, endGuideline,
          flGuidedViewContainer, startGuideline, templateActionButtonLeft,
          templateActionButtonRight, templateGuidedLayout, templateSubtitle,
          templateTopCenterText, templateTopLeftText);
    }
    // Only the first missing id in lookup order is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GuidedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // a non-null parent still supplies its layout params; attaching separately keeps bind working
    // on that root.
    View root = inflater.inflate(R.layout.guided_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
