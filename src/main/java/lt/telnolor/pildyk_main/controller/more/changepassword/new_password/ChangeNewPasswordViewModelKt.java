/*
 * Holds PASSWORD_LENGTH, a private constant equal to 8.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password;

public final class ChangeNewPasswordViewModelKt {
    private static final int PASSWORD_LENGTH = 8;
}
