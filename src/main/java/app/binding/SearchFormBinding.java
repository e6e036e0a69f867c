/*
 * Binds a form layout with a FrameLayout root to twelve child views: a close image button, a
 * submit button, an edit field and the input layout type, four guidelines, an icon and three text
 * views. inflate creates the tree, adds it to a parent when asked, and passes the form's root to
 * bind. bind looks up all twelve children by ID in order and throws naming the first one absent.
 * The one-argument inflate creates the tree with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykEditText;
import lt.telnolor.pildyk_main.view.basic.PildykTextInputLayout;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class SearchFormBinding {
  private final FrameLayout rootView;

  public final ImageButton closeButton;

  public final PildykButton submitButton;

  public final PildykEditText inputField;

  /**
   * The four guidelines are required like the visible views, so bind throws if any one of them is
   * missing.
   */
  public final Guideline startGuide;

  public final Guideline endGuide;

  public final Guideline topGuide;

  public final Guideline bottomGuide;

  public final ImageView iconImage;

  public final PildykTextInputLayout inputLayout;

  public final PildykTextView headerText;

  public final PildykTextView messageText;

  public final PildykTextView hintText;

  private SearchFormBinding(FrameLayout rootView, ImageButton closeButton,
      PildykButton submitButton, PildykEditText inputField,
      Guideline startGuide, Guideline endGuide, Guideline topGuide,
      Guideline bottomGuide, ImageView iconImage,
      PildykTextInputLayout inputLayout, PildykTextView headerText,
      PildykTextView messageText, PildykTextView hintText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.topGuide = topGuide;
    this.bottomGuide = bottomGuide;
    this.iconImage = iconImage;
    this.inputLayout = inputLayout;
    this.headerText = headerText;
    this.messageText = messageText;
    this.hintText = hintText;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the form is created unattached and addView is skipped.
   */
  public static SearchFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the form's own root. addView attaches it
    // afterwards when asked.
    View root = inflater.inflate(2131558456, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchFormBinding bind(View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block and skips the constructor. For example, if
    // only hintText is absent, the eleven earlier lookups pass and id ends as 2131363138, whose
    // resource name goes into the message.
    missingId: {
      id = 2131361938;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362012;
      PildykButton submitButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362252;
      PildykEditText inputField = (PildykEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = 2131362369;
      Guideline startGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = 2131362370;
      Guideline endGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = 2131362373;
      Guideline topGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = 2131362375;
      Guideline bottomGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = 2131362444;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362471;
      PildykTextInputLayout inputLayout = (PildykTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131362741;
      PildykTextView headerText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131363136;
      PildykTextView messageText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363138;
      PildykTextView hintText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new SearchFormBinding((FrameLayout) rootView, closeButton, submitButton, inputField,
          startGuide, endGuide, topGuide, bottomGuide, iconImage, inputLayout, headerText,
          messageText, hintText);
    }
    // The message names only the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
