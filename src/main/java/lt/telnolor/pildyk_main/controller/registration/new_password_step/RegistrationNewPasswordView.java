/*
 * Lists the callbacks the new-password presenter uses to drive the screen: field errors, enabling
 * the repeat field, progress, error popups and the final navigation on success.
 */
package lt.telnolor.pildyk_main.controller.registration.new_password_step;

public interface RegistrationNewPasswordView {

    void disableRepeatPasswordLayout();

    void hideProgress();

    void passwordsNotEquals();

    void resetLayout() ;

    void showAlreadyRegisteredError();

    void showMaintenanceError();

    void showNewPasswordEmpty();

    void showNewPasswordError();

    void showNoInternetError();

    void showPasswordEmpty();

    void showProgress();

    void showRepeatPasswordEmpty();

    void showSuccessScreen();

    void showUnknownError();
}
