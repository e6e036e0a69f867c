/*
 * Callbacks the presenter uses to drive the form: progress, field errors, locking the repeat field
 * and success.
 */
package lt.telnolor.pildyk_main.controller.forget_password.new_password;

public interface NewPasswordView {

    void showProgress();

    void hideProgress();

    void showNewPasswordEmpty();

    void showNewPasswordError();

    void disableRepeatPasswordLayout();

    void showRepeatPasswordEmpty();

    void resetLayout();

    void passwordsNotEquals();

    void showSuccess();
}
