/*
 * Declares one method that takes an existing ChangePasswordController so its members can be
 * injected.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword;

public interface ChangePasswordComponent {

    void inject(ChangePasswordController changePasswordController);

}
