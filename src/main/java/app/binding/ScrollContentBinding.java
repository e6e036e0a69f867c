/*
 * Binds twelve views found under a ScrollView root: two ConstraintLayouts, three images, four text
 * views, a button, a toolbar and a checkbox. inflate feeds the new tree to bind, which resolves
 * every child by id and only then calls the private constructor. After bind, a set of getters
 * return those same field objects under other names. One view can therefore be reached two ways,
 * and a change made through either is seen through both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.view.TopNavigationToolbar;
import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class ScrollContentBinding {
  /**
   * Unlike the other bindings, this root is a ScrollView, so bind's final cast requires the
   * inflated root to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final PildykTextView headerText;

  @NonNull
  public final PildykButton button;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final PildykTextView infoTitle;

  @NonNull
  public final PildykTextView infoText;

  @NonNull
  public final TopNavigationToolbar toolbar;

  @NonNull
  public final ImageView image;

  /**
   * The view found under this id must be an AppCompatCheckBox or a subclass, because the generic
   * lookup result is cast when it is assigned and fails otherwise with ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox scrollCheckBox;

  @NonNull
  public final PildykTextView checkBoxText;

  private ScrollContentBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView headerIcon, @NonNull PildykTextView headerText,
      @NonNull PildykButton button, @NonNull ConstraintLayout infoLayout,
      @NonNull ImageView infoIcon, @NonNull PildykTextView infoTitle,
      @NonNull PildykTextView infoText, @NonNull TopNavigationToolbar toolbar,
      @NonNull ImageView image, @NonNull AppCompatCheckBox scrollCheckBox,
      @NonNull PildykTextView checkBoxText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
    this.button = button;
    this.infoLayout = infoLayout;
    this.infoIcon = infoIcon;
    this.infoTitle = infoTitle;
    this.infoText = infoText;
    this.toolbar = toolbar;
    this.image = image;
    this.scrollCheckBox = scrollCheckBox;
    this.checkBoxText = checkBoxText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the ScrollView as the returned view. It is attached afterwards only if
    // asked, and that step needs a non-null parent.
    View root = inflater.inflate(2131558470, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The header ids 2131361879, 2131361881 and 2131361883 are checked one after another. If
      // headerLayout is found but headerIcon is not, the message names headerIcon's resource and
      // no later child is searched.
      id = 2131361879;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131361881;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = 2131361883;
      PildykTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362015;
      PildykButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362049;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131362050;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = 2131362051;
      PildykTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = 2131362055;
      PildykTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // This toolbar uses id 2131362170, not the 2131363176 that MenuCardsBinding and
      // WebPageBinding use. A layout whose toolbar carries only the other id fails at this step.
      id = 2131362170;
      TopNavigationToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362888;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362938;
      AppCompatCheckBox scrollCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (scrollCheckBox == null) {
        break missingId;
      }

      id = 2131363134;
      PildykTextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root found by inflate or passed to bind is not a
      // ScrollView.
      return new ScrollContentBinding((ScrollView) rootView, headerLayout, headerIcon, headerText,
          button, infoLayout, infoIcon, infoTitle, infoText, toolbar, image, scrollCheckBox,
          checkBoxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The payment card screen's names for these views.
  public TopNavigationToolbar getCustomToolbar() {
    // Returns the toolbar field itself, with no copy and no new lookup.
    return toolbar;
  }
  public ConstraintLayout getAddCardButton() {
    return headerLayout;
  }
  /**
   * Returns infoLayout, the second ConstraintLayout.
   */
  public ConstraintLayout getCardButton() {
    return infoLayout;
  }
  public ImageView getFooterIcon() {
    return infoIcon;
  }
  /**
   * getCaption and getCardNumber return infoTitle and infoText, the two text views that follow
   * infoIcon in id order.
   */
  public PildykTextView getCaption() {
    return infoTitle;
  }
  public PildykTextView getCardNumber() {
    return infoText;
  }
  /**
   * Returns checkBoxText, the last child bind checks.
   */
  public PildykTextView getTextValidUntil() {
    return checkBoxText;
  }
  /**
   * Returns image, the ImageView bound from id 2131362888.
   */
  public ImageView getRemoveButton() {
    return image;
  }
  public AppCompatCheckBox getSaveCardCheckBox() {
    return scrollCheckBox;
  }
  /**
   * Returns button, the same object as the public field.
   */
  public PildykButton getButtonSaveChanges() {
    return button;
  }
}
