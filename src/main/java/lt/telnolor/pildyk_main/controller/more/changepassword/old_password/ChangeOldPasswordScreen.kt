/*
 * Renders the first step of a password change, where the user types their current password and
 * then taps Next. All data comes in through a ViewData state and every user action goes out
 * through callbacks, so the only state kept here is the show-password toggle and UI state such as
 * scroll position. While state.loading is true, only the loader is drawn. Otherwise a top bar, a
 * heading, a card holding the password field and a Next button sit in a scrollable column. Typed
 * text is only forwarded, so the field changes only when the caller passes the new text back in
 * state.fieldValue.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.old_password

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.EditComposable2
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay20Bold

@Composable
fun ChangeOldPasswordScreen(
    state: ViewData,
    onNext: () -> Unit,
    onInputChanged: (String) -> Unit,
    onDisplayLoader: () -> Unit,
    onHideLoader: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Both handles are read once here and shared by the background tap handler and the back
    // action, so each can clear focus and hide the keyboard.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    AppTheme(appColors.base200) {
        Surface {
            // Returning early means the form is not composed while loading, so any state
            // remembered inside it is dropped and rebuilt once loading ends.
            if (state.loading) {
                Loader(onDisplayLoader, onHideLoader)
                return@Surface
            }
            Column(
                modifier = Modifier
                    // Tapping anywhere clears focus and hides the keyboard
                    .pointerInput(Unit) {
                        // The Unit key installs this tap detector once and keeps it across
                        // recompositions rather than restarting it each time state changes.
                        detectTapGestures(onTap = {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                        })
                    },
            ) {
                // Back runs the caller's navigation first and then clears focus and hides the
                // keyboard, so the keyboard does not stay open after leaving.
                AppTopBar(
                    canNavigateBack = true,
                    onNavigateBack = {
                        onNavigateBack()
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    },
                    title = stringResource(R.string.changePassword),
                )

                // The two-value padding means 16 dp on the left and right and 32 dp on the top and
                // bottom.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp, 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.fillCurrentPassword),
                        color = appColors.base1300,
                        style = appTextStyle.replay20Bold,
                    )
                    VerticalSpacer(24.dp)

                    // The card's height stays fixed at 94 dp. With no error, the vertical padding
                    // is 12 + 24 = 36 dp. When the error shows, it drops to 12 + 4 = 16 dp, which
                    // gives the content 20 dp more room without the card growing.
                    Column(
                        modifier = Modifier
                            .height(94.dp)
                            .fillMaxWidth()
                            .cardBackground()
                            .padding(
                                16.dp,
                                12.dp,
                                16.dp,
                                bottom = if (state.displayWrongPasswordError) 4.dp else 24.dp
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The toggle starts hidden and survives configuration changes. Because it
                        // lives inside the form, it resets to hidden after any loading phase
                        // removes the form from composition.
                        var passwordVisible by
                            rememberSaveable { mutableStateOf(false) }

                        // The visual transformation changes only how the text is displayed, not
                        // fieldValue itself. A null errorMessage means no error line is requested.
                        EditComposable2(
                            value = state.fieldValue,
                            label = stringResource(R.string.enterPassword),
                            errorMessage = if (state.displayWrongPasswordError) stringResource(R.string.invalidPassword) else null,
                            visualTransformation = if (passwordVisible) VisualTransformation.None
                            else PasswordVisualTransformation(),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Password,
                                imeAction = ImeAction.Done,
                            ),
                            trailingIcon = {
                                val image = if (passwordVisible) Icons.Default.Visibility
                                else Icons.Filled.VisibilityOff
                                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                                    // The icon's content description switches on the same flag as
                                    // the icon image, so what is read aloud always matches what is
                                    // shown.
                                    Icon(
                                        image,
                                        stringResource(if (passwordVisible) 2131952278 else 2131952295),
                                        tint = LocalColors.current.base1200,
                                    )
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                            onValueChange = { onInputChanged(it) },
                        )
                    }
                    VerticalSpacer(64.dp)
                    // The screen does no validation of its own, and the button's enabled state
                    // comes only from state.isButtonEnabled. onNext takes no arguments, so the
                    // caller must act on the input it already received through onInputChanged.
                    MainButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.next),
                        onClick = onNext,
                        enabled = state.isButtonEnabled,
                    )
                }
            }
        }
    }
}

/**
 * This preview shows a valid, enabled state in both light and dark themes, with no-op callbacks.
 */
@PreviewLightDark
@Composable
private fun PreviewChangeOldPasswordScreen() {
    ChangeOldPasswordScreen(
        state = ViewData(
            fieldValue = "123Test",
            isButtonEnabled = true,
            displayWrongPasswordError = false
        ),
        onInputChanged = { _ -> },
        onNext = {},
        onDisplayLoader = {},
        onHideLoader = {},
        onNavigateBack = {}
    )
}

/**
 * This preview shows the wrong-password state, which brings in the invalidPassword message and the
 * reduced bottom padding on the card.
 */
@Preview
@Composable
private fun PreviewChangeOldPasswordScreenError() {
    ChangeOldPasswordScreen(
        state = ViewData(
            fieldValue = "Bad password",
            isButtonEnabled = true,
            displayWrongPasswordError = true
        ),
        onInputChanged = { _ -> },
        onNext = {},
        onDisplayLoader = {},
        onHideLoader = {},
        onNavigateBack = {}
    )
}
