/*
 * Callbacks the presenter uses to drive the phone-number screen: progress, navigation and error
 * display.
 */
package lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step;

public interface RegistrationPhoneNumberView {

    void openTempPassScreen();

    void showInvalidPhone();

    void showProgress();

    void hideProgress();

    void showUserNotRegisteredException(String message);
}
