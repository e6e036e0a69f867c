/*
 * Callbacks EnterNumberPresenter uses to drive the screen: showing progress, showing and clearing
 * error messages, showing the not-registered banner and moving to the next screen.
 */
package lt.telnolor.pildyk_main.controller.forget_password.enter_number;

public interface EnterNumberView {

  void showProgress();

  void hideProgress();

  void clearError();

  void showUserNotRegisteredException(String message);

  void showEmptyNumberError();

  void showWrongPhoneNumberError();

  void openTempPassScreen();
}
