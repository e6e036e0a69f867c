/*
 * Renders ChangeNewPasswordScreen in a Compose preview, with the password field marked as too weak
 * and the repeat field marked as a mismatch.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun PreviewChangeNewPasswordScreenError() {
    // The with block makes the ViewData the receiver, so this passes it as the screen's first
    // argument, and every other field keeps its default.
    with(
        ViewData(
            passwordFieldError = PasswordErrorType.TooWeak,
            repeatPasswordFieldError = PasswordErrorType.Mismatch,
        )
    ) {
        // All callbacks are no-ops in the preview
        ChangeNewPasswordScreen(
            this,
            { },
            { },
            { },
            { },
            { },
            { },
            { },
            { },
        )
    }
}
