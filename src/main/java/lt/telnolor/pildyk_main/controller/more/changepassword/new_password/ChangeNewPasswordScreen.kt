package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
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
    val focusManager = LocalFocusManager.current
    // This can be null when no software keyboard controller is available, so every hide call is
    // null-safe.
    val keyboardController = LocalSoftwareKeyboardController.current

    AppTheme(appColors.base200) {
        Surface {
            // This flag is kept with remember, not rememberSaveable. It survives recomposition,
            // but a configuration change or process restart resets it to hidden.
            var passwordVisible by remember { mutableStateOf(false) }
            Column(
                // Tapping outside the inputs drops focus and hides the keyboard
                modifier = Modifier.pointerInput(Unit) {
                    detectTapGestures(onTap = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    })
                }
            ) {
                // The back callback runs before focus is dropped. The keyboard is hidden as part
                // of leaving, even if navigation is handled elsewhere.
                IconButton(onClick = {
                    onNavigateBack()
                    focusManager.clearFocus()
                    keyboardController?.hide()
                }) {
                    Icon(rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack), contentDescription = null)
                }
                // The icon shows the action the tap will take. When the password is visible, the
                // crossed-out eye is shown.
                val image = rememberVectorPainter(
                    if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                )
                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    // The content description flips together with the icon, so accessibility
                    // services announce the current toggle action.
                    Icon(
                        image,
                        if (passwordVisible) stringResource(2131952278) else stringResource(2131952295),
                        tint = LocalColors.current.base1200
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewChangeNewPasswordScreen() {
    // Default ViewData previews the initial state with no errors.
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
    // Both fields carry Mismatch, which previews the case where the repeated password differs from
    // the first.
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
