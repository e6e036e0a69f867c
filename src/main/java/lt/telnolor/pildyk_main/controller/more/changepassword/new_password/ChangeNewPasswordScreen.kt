/*
 * Shows the screen for entering and repeating a new password by wrapping the shared content
 * composable in the app theme and a Material surface. It only forwards the view state and
 * callbacks, adding the focus manager and keyboard controller from the current composition. Two
 * previews render it with default state and with mismatch errors.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.appColors

@Composable
fun ChangeNewPasswordScreen(
    state: ViewData,
    onPasswordFieldFocusLost: () -> Unit,
    onPasswordRepeatFieldFocusLost: () -> Unit,
    onPasswordInputChanged: (String) -> Unit,
    onRepeatPasswordInputChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onDisplayLoader: () -> Unit,
    onHideLoader: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // Both are read here from composition locals and passed down. The keyboard controller may be
    // null where no soft keyboard controller is provided.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    AppTheme(appColors.base200) {
        Surface {
            // The arguments are positional, and many share the () -> Unit type, so a reordering
            // here would still compile but wire the wrong callback.
            ChangeNewPasswordContent(
                state, onDisplayLoader, onHideLoader, focusManager, keyboardController, onNavigateBack, onSubmit,
                onPasswordInputChanged, onPasswordFieldFocusLost, onRepeatPasswordInputChanged, onPasswordRepeatFieldFocusLost
            )
        }
    }
}

@Preview
@Composable
private fun PreviewChangeNewPasswordScreen() {
    ChangeNewPasswordScreen(
        ViewData(),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}

@Preview
@Composable
private fun PreviewChangeNewPasswordScreenError() {
    // Setting Mismatch on both fields previews the error state of each input at once.
    ChangeNewPasswordScreen(
        state = ViewData(
            passwordFieldError = PasswordErrorType.Mismatch,
            repeatPasswordFieldError = PasswordErrorType.Mismatch,
        ),
        onPasswordFieldFocusLost = {},
        onPasswordRepeatFieldFocusLost = {},
        onPasswordInputChanged = {},
        onRepeatPasswordInputChanged = {},
        onSubmit = {},
        onDisplayLoader = {},
        onHideLoader = {},
        onNavigateBack = {}
    )
}
