/*
 * The contract that LoginPresenter drives. It covers progress, the credential fields, routing to
 * the overview or follow-up flows, error messages, social and fingerprint UI, and the language
 * label.
 */
package lt.telnolor.pildyk_main.controller.login;

import auth.login.SocialLoginType;

import android.content.Intent;

import app.ui.feedback.ErrorResult;

public interface LoginView {

  void showProgress();

  void hideProgress();

  void showInvalidLoginMessage(String message);

  void showUserNotRegisteredException(String message);

  void setPhoneNumber(String phoneNumber);

  void setPassword(String password);

  void showError(ErrorResult errorResult);

  void displayError(Throwable t);

  void openLanguageChange();

  void showOverView();

  void showFinishRegistration();

  void showFinishPasswordRemind();

  void showBadLoginError();

  void showNotRegisteredError();

  void showBlockedError();

  void showUserNotLinked();

  void startGoogleLogin(Intent intent, int requestCode);

  /**
   * True shows the entry; the presenter passes the negation of the feature's disabled flag.
   */
  void displayGoogleLogin(Boolean value);

  void displayFacebookLogin(Boolean value);

  void displayCustomerRegistration(Boolean value);

  void displayGoogleLoginText();

  void hideOrText();

  void logoutFromSocial(SocialLoginType type);

  void showFingerprintLayout();

  void showFingerprintError();

  void showFingerprintImage();

  void showEmptyCredentialsLayout();

  void showPrintSuccessAnimation();

  void showPrintFailureAnimation();

  /**
   * displayCurrentLocale picks one of these three and passes the stored locale uppercased.
   */
  void displayLT(String locale);

  void displayRU(String locale);

  void displayEN(String locale);

}
