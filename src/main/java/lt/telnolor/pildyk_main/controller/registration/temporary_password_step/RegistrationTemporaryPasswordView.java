/*
 * Callbacks the temporary-password presenter drives: filling the code, input and not-registered
 * errors, the phone number, progress and moving to the new-password step.
 */
package lt.telnolor.pildyk_main.controller.registration.temporary_password_step;

public interface RegistrationTemporaryPasswordView {

    void setVerificationCode(String verificationCode);

    void emptyTemporaryPassword();

    void openRegistrationNewPassScreen();

    void showPhoneNumber(String phoneNumber);

    void showUserNotRegisteredException(String errorMessage);

    void hideProgress();

    void showProgress();
}
