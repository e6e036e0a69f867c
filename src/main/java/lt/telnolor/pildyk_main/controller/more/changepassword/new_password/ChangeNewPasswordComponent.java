/*
 * Declares the single method that fills a ChangeNewPasswordController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password;

public interface ChangeNewPasswordComponent {

    void inject(ChangeNewPasswordController controller);

}
