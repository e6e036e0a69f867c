/*
 * Callbacks the presenter uses to drive the screen: progress, input errors, filling the code and
 * navigation.
 */
package lt.telnolor.pildyk_main.controller.forget_password.temporary_password;

public interface TemporaryPasswordView {
    void emptyTemporaryPassword();
    void hideProgress();
    void openEnterNewPasswordScreen();
    void setVerificationCode(String str);
    void showPhoneNumber(String str);
    void showProgress();
    void showUserNotRegisteredException(String str);
}
