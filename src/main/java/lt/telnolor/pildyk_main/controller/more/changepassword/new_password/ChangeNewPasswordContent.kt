/*
 * Renders the screen for entering and repeating a new password, drawing every value from ViewData
 * and sending each edit and focus change back through callbacks. While data.isLoading is true it
 * shows only the Loader; otherwise it shows a top bar and a scrolling card with two password
 * fields, three rule hints and a continue button. The only local state is the pair of
 * show-password flags. Tapping empty space, or navigating back, clears focus and hides the soft
 * keyboard before anything else happens.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.EditComposable2
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.BulletPointText
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay20Bold

/**
 * Field text, error types, rule flags and button state all come from data, so the caller has to
 * supply a fresh ViewData after each input or focus callback for the screen to change. The two
 * visibility flags are the only values kept here.
 */
@Composable
internal fun ChangeNewPasswordContent(
    data: ViewData,
    onDisplayLoader: () -> Unit,
    onHideLoader: () -> Unit,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onNavigateBack: () -> Unit,
    onSubmit: () -> Unit,
    onPasswordInputChanged: (String) -> Unit,
    onPasswordFieldFocusLost: () -> Unit,
    onRepeatPasswordInputChanged: (String) -> Unit,
    onPasswordRepeatFieldFocusLost: () -> Unit
) {
    // The early return leaves the whole form out of composition while loading. Its
    // rememberSaveable visibility flags leave with it, so both fields start masked again when the
    // form returns.
    if (data.isLoading) {
        Loader(onDisplay = onDisplayLoader, onHide = onHideLoader)
        return
    }

    // Because pointerInput is keyed on Unit, the tap detector is set up once and not restarted on
    // recomposition. It keeps using the focusManager and keyboardController from the first
    // composition.
    Column(
        modifier = Modifier
            .pointerInput(Unit) {
                // A tap anywhere in this column that no child consumes drops focus from whichever
                // field holds it and closes the keyboard.
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                })
            }
    ) {
        // Focus is cleared and the keyboard hidden before onNavigateBack runs, so the keyboard
        // does not stay open over the screen being returned to.
        AppTopBar(
            canNavigateBack = true,
            onNavigateBack = {
                focusManager.clearFocus()
                keyboardController?.hide()
                onNavigateBack.invoke()
            },
            title = stringResource(R.string.ChangePasswordTopBarTitle)
        )

        // padding comes after verticalScroll in the chain, so the 16.dp and 32.dp insets sit
        // inside the scrolling content and scroll along with it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.ChangePasswordScreenTopText),
                color = appColors.base1300,
                style = appTextStyle.replay20Bold
            )

            VerticalSpacer(24.dp)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .cardBackground()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp)
            ) {
                // This flag is declared at card level, while the repeat field's flag lives inside
                // that field's own column. The two toggle independently, and rememberSaveable
                // keeps each one across configuration changes.
                var passwordVisible by rememberSaveable { mutableStateOf(false) }

                // The field column is a fixed 78.dp tall whether or not errorMessage is set.
                Column(
                    modifier = Modifier
                        .height(78.dp)
                        .fillMaxWidth()
                ) {
                    // While passwordVisible is false, PasswordVisualTransformation masks every
                    // character. The value itself is unchanged, so onPasswordInputChanged still
                    // receives the plain text.
                    val visualTransformation =
                        if (passwordVisible) VisualTransformation.None
                        else PasswordVisualTransformation()

                    val passwordFieldValue = data.passwordFieldValue
                    val errorType = data.passwordFieldError
                    // Three error types map to messages here, and any other value, null included,
                    // gives null, which means no error text. For example, TooWeak shows
                    // ChangePasswordFieldErrorTooWeak under this field.
                    val errorString = when (errorType) {
                        PasswordErrorType.TooWeak -> stringResource(R.string.ChangePasswordFieldErrorTooWeak)
                        PasswordErrorType.Mismatch -> stringResource(R.string.ChangePasswordFieldErrorMismatch)
                        PasswordErrorType.SameAsOldPassword -> stringResource(R.string.ChangePasswordFieldErrorSameAsOldPassword)
                        else -> null
                    }

                    // The lambda ignores whatever EditComposable2 passes to onFocusChanged, so
                    // onPasswordFieldFocusLost runs on each such call, not only when focus is
                    // lost.
                    EditComposable2(
                        modifier = Modifier.fillMaxWidth(),
                        value = passwordFieldValue,
                        label = stringResource(R.string.ChangePasswordTitle),
                        trailingIcon = {
                            // Toggles whether the password is shown in plain text
                            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                                Icon(
                                    imageVector = if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                    contentDescription = null
                                )
                            }
                        },
                        errorMessage = errorString,
                        visualTransformation = visualTransformation,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        singleLine = true,
                        onValueChange = onPasswordInputChanged,
                        onFocusChanged = { onPasswordFieldFocusLost() }
                    )
                }

                // Each rule row colours its bullet and text base1000 when the ViewData flag is
                // true and base500 when it is false. For example, isPasswordLengthSufficient =
                // false greys out the minimum-length hint.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Length

                    val isPasswordLengthSufficient = data.isPasswordLengthSufficient
                    val lengthColor = if (isPasswordLengthSufficient) appColors.base1000 else appColors.base500

                    BulletPointText(lengthColor)

                    Text(
                        text = stringResource(R.string.ChangePasswordMinLength),
                        color = lengthColor,
                        style = appTextStyle.replay14Normal
                    )
                }

                VerticalSpacer(4.dp)

                // This row reads a single flag from data that covers uppercase and lowercase
                // together, so one colour applies to both.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Upper & Lower case

                    val doesPasswordContainLowerAndUpperCase = data.doesPasswordContainUppercaseAndLowercase
                    val upperAndLowerCaseColor =
                        if (doesPasswordContainLowerAndUpperCase) appColors.base1000 else appColors.base500

                    BulletPointText(upperAndLowerCaseColor)

                    Text(
                        text = stringResource(R.string.ChangePasswordPasswordSymbols),
                        color = upperAndLowerCaseColor,
                        style = appTextStyle.replay14Normal
                    )
                }

                VerticalSpacer(4.dp)

                // This row is driven by data.doesPasswordContainNumber. The flag is computed
                // elsewhere and only read here.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Numbers

                    val doesPasswordContainNumbers = data.doesPasswordContainNumber
                    val numbersColor =
                        if (doesPasswordContainNumbers) appColors.base1000 else appColors.base500

                    BulletPointText(numbersColor)

                    Text(
                        text = stringResource(R.string.ChangePasswordAtLeast1Number),
                        color = numbersColor,
                        style = appTextStyle.replay14Normal
                    )
                }

                // The 20.dp gap separates the rule list from the repeat field, while the rows
                // above are spaced 4.dp apart.
                VerticalSpacer(20.dp)

                Column(
                    modifier = Modifier
                        .height(78.dp)
                        .fillMaxWidth()
                ) {
                    // The flag is scoped to the repeat field's column and is separate from
                    // passwordVisible, so revealing one field leaves the other masked.
                    var repeatPasswordVisible by rememberSaveable { mutableStateOf(false) }

                    val visualTransformation =
                        if (repeatPasswordVisible) VisualTransformation.None
                        else PasswordVisualTransformation()

                    val passwordFieldValue = data.repeatPasswordFieldValue

                    val errorType = data.repeatPasswordFieldError
                    // Only Mismatch and SameAsOldPassword produce text for the repeat field.
                    // TooWeak falls to else, so a weak password is reported under the first field
                    // only.
                    val errorString = when (errorType) {
                        PasswordErrorType.Mismatch -> stringResource(R.string.ChangePasswordFieldErrorMismatch)
                        PasswordErrorType.SameAsOldPassword -> stringResource(R.string.ChangePasswordFieldErrorSameAsOldPassword)
                        else -> null
                    }

                    // As with the first field, the focus argument is discarded and
                    // onPasswordRepeatFieldFocusLost runs on each onFocusChanged call.
                    // ImeAction.Done is requested, but no keyboard action handler is passed here.
                    EditComposable2(
                        modifier = Modifier.fillMaxWidth(),
                        value = passwordFieldValue,
                        label = stringResource(R.string.ChangePasswordRepeat),
                        trailingIcon = {
                            // Toggles whether the repeated password is shown in plain text
                            IconButton(onClick = { repeatPasswordVisible = !repeatPasswordVisible }) {
                                Icon(
                                    imageVector = if (repeatPasswordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                    contentDescription = null
                                )
                            }
                        },
                        errorMessage = errorString,
                        visualTransformation = visualTransformation,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        singleLine = true,
                        onValueChange = onRepeatPasswordInputChanged,
                        onFocusChanged = { onPasswordRepeatFieldFocusLost() }
                    )
                }
            }

            // The 60.dp gap sits below the card and stays inside the scrolling column, so on short
            // screens the button scrolls with the form.
            VerticalSpacer(60.dp)

            // The button's enabled state comes entirely from data.isRepeatPasswordFieldValid. onSubmit runs
            // as given, without first clearing focus or hiding the keyboard.
            MainButton(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally),
                onClick = onSubmit,
                text = stringResource(R.string.Continue),
                enabled = data.isRepeatPasswordFieldValid
            )
        }
    }
}
