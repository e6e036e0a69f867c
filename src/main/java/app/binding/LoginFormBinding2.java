/*
 * Binds a sign-in style form layout to typed fields: a back button, a submit button, e-mail and
 * password edit texts each paired with a Material text input layout, a logo, title and message
 * texts and four guidelines. inflate creates the layout and always hands its root to bind. bind
 * checks the thirteen ids one after another and builds the object only when every view is present.
 * The view types and lookup flow match the other form bindings, so a root from one layout cannot
 * satisfy another unless it contains all of that binding's ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lt.telnolor.pildyk_main.view.basic.PildykButton;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class LoginFormBinding2 {
  /**
   * The private root is exposed only through getRoot. The cast in bind requires the layout to have
   * a FrameLayout at its top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final PildykButton submitButton;

  /**
   * The e-mail and password edit texts are looked up by their own ids, separately from the layouts
   * that wrap them, so both the wrapper and the inner field must carry an id.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final PildykTextView titleText;

  @NonNull
  public final PildykTextView messageText;

  private LoginFormBinding2(@NonNull FrameLayout rootView, @NonNull ImageButton backButton,
      @NonNull PildykButton submitButton, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText passwordInput, @NonNull Guideline topGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull Guideline bottomGuideline, @NonNull ImageView logoImage,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout passwordLayout,
      @NonNull PildykTextView titleText, @NonNull PildykTextView messageText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.topGuideline = topGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.logoImage = logoImage;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: passing a null parent and false means the result is not attached
   * anywhere, and the caller adds getRoot to a container later.
   */
  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root even when a
    // parent is given. Attaching is done by hand on the next lines.
    View root = inflater.inflate(2131558457, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding2 bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the throw below. Because id is reassigned before
    // each lookup, the error names exactly the view that stopped the chain.
    missingId: {
      // Several of these ids also appear in the edit form binding. Each lookup searches only under
      // this rootView, so the same id can name a view in each layout.
      id = 2131361938;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362001;
      PildykButton submitButton = (PildykButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The e-mail and password fields use adjacent ids but are two separate lookups. Each one
      // must succeed independently.
      id = 2131362253;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131362254;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131362369;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = 2131362370;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131362373;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131362375;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = 2131362444;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362472;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = 2131362473;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = 2131363136;
      PildykTextView titleText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363138;
      PildykTextView messageText = (PildykTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found. A root of another class makes the
      // FrameLayout cast throw ClassCastException instead.
      return new LoginFormBinding2((FrameLayout) rootView, backButton, submitButton, emailInput,
          passwordInput, topGuideline, startGuideline, endGuideline, bottomGuideline, logoImage,
          emailLayout, passwordLayout, titleText, messageText);
    }
    // getResourceName maps the saved id back to its resource name, so the message shows a readable
    // name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
