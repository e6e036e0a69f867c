/*
 * Holds typed references to the views of the phone_login_form layout, whose root is a FrameLayout:
 * buttons, Lottie animation views, text inputs with their layouts, text views, images and a
 * NestedScrollView. Both inflate overloads build the tree from R.layout.phone_login_form and pass
 * its root to bind. bind looks up 33 ids under that root in a fixed order and also reuses the root
 * itself as templateSignupFrame. The binding is constructed only when every lookup succeeds; the
 * first null stops the sequence with a NullPointerException naming that id. All fields are final
 * and assigned once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lt.telnolor.pildyk_main.R;
import lt.telnolor.pildyk_main.view.PhonePassErrorMessage;
import lt.telnolor.pildyk_main.view.basic.PildykTextView;

public final class PhoneLoginFormBinding {
  /**
   * Same object as templateSignupFrame; both receive the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btnBottom;

  @NonNull
  public final ConstraintLayout btnTop;

  /**
   * Typed as the app's PhonePassErrorMessage, so the view under error_message must be that class
   * or a subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final PhonePassErrorMessage errorMessage;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * currentAnimation, currentCheck and loginTemplateEmailAnimation are three separate
   * LottieAnimationView lookups; the binding only stores them and neither starts nor configures
   * any animation.
   */
  @NonNull
  public final LottieAnimationView currentAnimation;

  @NonNull
  public final LottieAnimationView currentCheck;

  @NonNull
  public final PildykTextView btnText;

  @NonNull
  public final ConstraintLayout loginTemplateEmail;

  @NonNull
  public final LottieAnimationView loginTemplateEmailAnimation;

  @NonNull
  public final PildykTextView loginTemplateEmailLabel;

  @NonNull
  public final ConstraintLayout loginTemplatePass;

  @NonNull
  public final PildykTextView loginTemplatePassHint;

  @NonNull
  public final PildykTextView loginTemplateText;

  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final ImageView mailSymbol;

  @NonNull
  public final ImageView showPass;

  @NonNull
  public final ImageView temp;

  @NonNull
  public final ImageView passSymbol;

  @NonNull
  public final MaterialButton btnSignin;

  @NonNull
  public final MaterialButton btnSignup;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout templateSignupFrame;

  @NonNull
  public final PildykTextView mailInputHint;

  /**
   * mailInputText and templateText are the two TextInputEditText fields, and mailInputTextLayout
   * and templateTextLayout are the two TextInputLayout fields; each is a separate required lookup.
   */
  @NonNull
  public final TextInputEditText mailInputText;

  @NonNull
  public final PildykTextView mailInputTitle;

  @NonNull
  public final TextInputEditText templateText;

  @NonNull
  public final TextInputLayout mailInputTextLayout;

  @NonNull
  public final TextInputLayout templateTextLayout;

  @NonNull
  public final PildykTextView templateFirstText;

  @NonNull
  public final ConstraintLayout mailInputLayout;

  @NonNull
  public final NestedScrollView mainScrollview;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout pleaseCreate;

  @NonNull
  public final PildykTextView pleaseCreateOne;

  @NonNull
  public final PildykTextView pleaseCreateY;

  /**
   * Takes 35 positional arguments, and many share a type (nine PildykTextViews, six
   * ConstraintLayouts, four ImageViews, four MaterialButtons, three LottieAnimationViews), so a
   * swapped pair would still compile; bind is the only caller and passes them in this order.
   */
  private PhoneLoginFormBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnBottom, @NonNull ConstraintLayout btnTop,
      @NonNull PhonePassErrorMessage errorMessage, @NonNull MaterialButton btnCancel,
      @NonNull LottieAnimationView currentAnimation, @NonNull LottieAnimationView currentCheck,
      @NonNull PildykTextView btnText, @NonNull ConstraintLayout loginTemplateEmail,
      @NonNull LottieAnimationView loginTemplateEmailAnimation,
      @NonNull PildykTextView loginTemplateEmailLabel,
      @NonNull ConstraintLayout loginTemplatePass, @NonNull PildykTextView loginTemplatePassHint,
      @NonNull PildykTextView loginTemplateText, @NonNull MaterialButton btnHelp,
      @NonNull ImageView mailSymbol, @NonNull ImageView showPass, @NonNull ImageView temp,
      @NonNull ImageView passSymbol, @NonNull MaterialButton btnSignin,
      @NonNull MaterialButton btnSignup, @NonNull FrameLayout templateSignupFrame,
      @NonNull PildykTextView mailInputHint, @NonNull TextInputEditText mailInputText,
      @NonNull PildykTextView mailInputTitle, @NonNull TextInputEditText templateText,
      @NonNull TextInputLayout mailInputTextLayout, @NonNull TextInputLayout templateTextLayout,
      @NonNull PildykTextView templateFirstText, @NonNull ConstraintLayout mailInputLayout,
      @NonNull NestedScrollView mainScrollview, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout pleaseCreate, @NonNull PildykTextView pleaseCreateOne,
      @NonNull PildykTextView pleaseCreateY) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.errorMessage = errorMessage;
    this.btnCancel = btnCancel;
    this.currentAnimation = currentAnimation;
    this.currentCheck = currentCheck;
    this.btnText = btnText;
    this.loginTemplateEmail = loginTemplateEmail;
    this.loginTemplateEmailAnimation = loginTemplateEmailAnimation;
    this.loginTemplateEmailLabel = loginTemplateEmailLabel;
    this.loginTemplatePass = loginTemplatePass;
    this.loginTemplatePassHint = loginTemplatePassHint;
    this.loginTemplateText = loginTemplateText;
    this.btnHelp = btnHelp;
    this.mailSymbol = mailSymbol;
    this.showPass = showPass;
    this.temp = temp;
    this.passSymbol = passSymbol;
    this.btnSignin = btnSignin;
    this.btnSignup = btnSignup;
    this.templateSignupFrame = templateSignupFrame;
    this.mailInputHint = mailInputHint;
    this.mailInputText = mailInputText;
    this.mailInputTitle = mailInputTitle;
    this.templateText = templateText;
    this.mailInputTextLayout = mailInputTextLayout;
    this.templateTextLayout = templateTextLayout;
    this.templateFirstText = templateFirstText;
    this.mailInputLayout = mailInputLayout;
    this.mainScrollview = mainScrollview;
    this.mainLayout = mainLayout;
    this.pleaseCreate = pleaseCreate;
    this.pleaseCreateOne = pleaseCreateOne;
    this.pleaseCreateY = pleaseCreateY;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout root gets no layout params from a parent and
    // is returned detached; the caller is left to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's FrameLayout root rather than
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.phone_login_form, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of phone_login_form: it is cast once partway through the
   * lookups and again at the return.
   */
  @NonNull
  public static PhoneLoginFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block, skipping the return, and id still holds
    // the failing id. For example, if btn_help is absent, the thirteen earlier lookups pass, id
    // becomes R.id.btn_help, and the message names that id even if later views are also missing.
    missingId: {
      id = R.id.btn_bottom;
      ConstraintLayout btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_top;
      ConstraintLayout btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.error_message;
      // findChildViewById returns a generic type that is cast on assignment, so a view of the
      // wrong class under any of these ids fails with ClassCastException on that line, before its
      // null check.
      PhonePassErrorMessage errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.current_animation;
      LottieAnimationView currentAnimation = ViewBindings.findChildViewById(rootView, id);
      if (currentAnimation == null) {
        break missingId;
      }

      id = R.id.current_check;
      LottieAnimationView currentCheck = ViewBindings.findChildViewById(rootView, id);
      if (currentCheck == null) {
        break missingId;
      }

      id = R.id.btn_text;
      PildykTextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.login_template_email;
      ConstraintLayout loginTemplateEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginTemplateEmail == null) {
        break missingId;
      }

      id = R.id.login_template_email_animation;
      LottieAnimationView loginTemplateEmailAnimation =
          ViewBindings.findChildViewById(rootView, id);
      if (loginTemplateEmailAnimation == null) {
        break missingId;
      }

      id = R.id.login_template_email_label;
      PildykTextView loginTemplateEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginTemplateEmailLabel == null) {
        break missingId;
      }

      id = R.id.login_template_pass;
      ConstraintLayout loginTemplatePass = ViewBindings.findChildViewById(rootView, id);
      if (loginTemplatePass == null) {
        break missingId;
      }

      id = R.id.login_template_pass_hint;
      PildykTextView loginTemplatePassHint = ViewBindings.findChildViewById(rootView, id);
      if (loginTemplatePassHint == null) {
        break missingId;
      }

      id = R.id.login_template_text;
      PildykTextView loginTemplateText = ViewBindings.findChildViewById(rootView, id);
      if (loginTemplateText == null) {
        break missingId;
      }

      id = R.id.btn_help;
      MaterialButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.mail_symbol;
      ImageView mailSymbol = ViewBindings.findChildViewById(rootView, id);
      if (mailSymbol == null) {
        break missingId;
      }

      id = R.id.show_pass;
      ImageView showPass = ViewBindings.findChildViewById(rootView, id);
      if (showPass == null) {
        break missingId;
      }

      // Required like every other lookup: if the layout lacks an ImageView with this id, bind
      // throws even though nothing else here depends on it.
      id = R.id.temp;
      ImageView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.pass_symbol;
      ImageView passSymbol = ViewBindings.findChildViewById(rootView, id);
      if (passSymbol == null) {
        break missingId;
      }

      id = R.id.btn_signin;
      MaterialButton btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      // This cast runs only after the first twenty lookups have passed, so a root that is not a
      // FrameLayout fails here with ClassCastException when those ids exist, and with the
      // missing-view error otherwise.
      FrameLayout templateSignupFrame = (FrameLayout) rootView;

      id = R.id.mail_input_hint;
      PildykTextView mailInputHint = ViewBindings.findChildViewById(rootView, id);
      if (mailInputHint == null) {
        break missingId;
      }

      id = R.id.mail_input_text;
      TextInputEditText mailInputText = ViewBindings.findChildViewById(rootView, id);
      if (mailInputText == null) {
        break missingId;
      }

      id = R.id.mail_input_title;
      PildykTextView mailInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (mailInputTitle == null) {
        break missingId;
      }

      id = R.id.template_text;
      TextInputEditText templateText = ViewBindings.findChildViewById(rootView, id);
      if (templateText == null) {
        break missingId;
      }

      id = R.id.mail_input_text_layout;
      TextInputLayout mailInputTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailInputTextLayout == null) {
        break missingId;
      }

      id = R.id.template_text_layout;
      TextInputLayout templateTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateTextLayout == null) {
        break missingId;
      }

      id = R.id.template_first_text;
      PildykTextView templateFirstText = ViewBindings.findChildViewById(rootView, id);
      if (templateFirstText == null) {
        break missingId;
      }

      id = R.id.mail_input_layout;
      ConstraintLayout mailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailInputLayout == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      // The scroll container is looked up like any other child; its content views are still
      // reached through rootView, since the search is not limited to the scroll view.
      NestedScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.please_create;
      LinearLayout pleaseCreate = ViewBindings.findChildViewById(rootView, id);
      if (pleaseCreate == null) {
        break missingId;
      }

      id = R.id.please_create_one;
      PildykTextView pleaseCreateOne = ViewBindings.findChildViewById(rootView, id);
      if (pleaseCreateOne == null) {
        break missingId;
      }

      id = R.id.please_create_y;
      PildykTextView pleaseCreateY = ViewBindings.findChildViewById(rootView, id);
      if (pleaseCreateY == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as templateSignupFrame via the earlier
      // cast, so both fields hold the same view.
      return new PhoneLoginFormBinding((FrameLayout) rootView, btnBottom, btnTop, errorMessage,
          btnCancel, currentAnimation, currentCheck, btnText, loginTemplateEmail,
          loginTemplateEmailAnimation, loginTemplateEmailLabel, loginTemplatePass,
          loginTemplatePassHint, loginTemplateText, btnHelp, mailSymbol, showPass, temp,
          passSymbol, btnSignin, btnSignup, templateSignupFrame, mailInputHint, mailInputText,
          mailInputTitle, templateText, mailInputTextLayout, templateTextLayout,
          templateFirstText, mailInputLayout, mainScrollview, mainLayout, pleaseCreate,
          pleaseCreateOne, pleaseCreateY);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows the
    // same name the layout uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
