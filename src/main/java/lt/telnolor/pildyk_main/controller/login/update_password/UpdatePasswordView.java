/*
 * Callbacks a password-update presenter drives to show progress, success, or one of several input,
 * expiry and server errors.
 */
package lt.telnolor.pildyk_main.controller.login.update_password;

interface UpdatePasswordView {

    void openSuccessScreen();

    void showPasswordError();

    void showProgressLoader();

    void hideProgressLoader();

    void showDifferentPasswordsError();

    void showEmptyPasswordError();

    void showEmptyTempPasswordError();

    void showTempPassExpiredError();

    void showServerError();
}
