/*
 * Declares the single method that fills a ChangeOldPasswordController's injected fields.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.old_password;

public interface ChangeOldPasswordComponent {

    void inject(ChangeOldPasswordController controller);

}
