/*
 * Draws the registration step where the user picks a password and types it again. The field values
 * and their error messages are read from ViewData, and every edit or button press is passed out
 * through the callbacks. The only state the screen keeps is the pair of show/hide toggles. The
 * outer column paints the background and receives the focus manager. The inner column adds
 * horizontal padding and scrolling.
 */
package lt.telnolor.pildyk_main.controller.identification.registration

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.BulletPointText
import lt.telnolor.pildyk_main.view.compose.EditComposable2
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.clearFocusOnTapAndScroll
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay24Bold
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors


/**
 * Only msisdn is set here, so every other ViewData parameter must have a default for this call to
 * compile. The callbacks fall back to their no-op defaults, so the preview needs no handlers.
 */
@Preview
@Composable
fun PersonDetailsScreenPreview() {
    RegistrationScreen(
        viewData = ViewData(
            msisdn = "+37060000000",
        ),
    )
}

/**
 * The opt-in is needed because LocalOverscrollConfiguration, provided below, is an experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RegistrationScreen(
    viewData: ViewData,
    onPasswordChanged: (String) -> Unit = {},
    onRepeatPasswordChanged: (String) -> Unit = {},
    onNext: () -> Unit = {},
) {
    // This focus manager is handed to clearFocusOnTapAndScroll on the outer column, so the whole
    // screen area uses it.
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps each toggle across configuration changes. Both start false, so both
    // fields open masked. The typed text itself is not saved here; it always comes back through
    // viewData.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    var repeatedPasswordVisible by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(
                color = LocalColors.current.base100,
            )
            .clearFocusOnTapAndScroll(focusManager),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Provides a null LocalOverscrollConfiguration to everything inside this block, so both
        // password fields, the requirement list and the button read that override rather than the
        // ambient one.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // Padding is applied before verticalScroll, so the 16dp margin stays fixed at the
            // sides while the content scrolls inside it.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                VerticalSpacer(40.dp)
                // The string is read here because stringResource is composable and cannot be
                // called inside the non-composable semantics lambda. Screen readers therefore get
                // the normal-case title, while the visible text below is uppercased.
                val contentDesc = stringResource(R.string.identification_title_begin_registration)
                Text(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .semantics {
                            contentDescription = contentDesc
                        },
                    text = stringResource(R.string.identification_title_begin_registration).uppercase(),
                    style = appTextStyle.replay24Bold,
                    color = LocalColors.current.base1300,
                    textAlign = TextAlign.Center,
                )
                VerticalSpacer(44.dp)
                // The field shows viewData.password, and typed characters are only forwarded to
                // onPasswordChanged. ImeAction.Next lets the keyboard advance from this field to
                // the second one.
                EditComposable2(
                    value = viewData.password,
                    label = stringResource(R.string.identification_label_password),
                    trailingIcon = {
                        val image =
                            if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
                        IconButton(onClick = { passwordVisible = !passwordVisible }) {
                            // The description names the action the tap will perform. When the text
                            // is visible, the icon is the open eye and the label reads hide. When
                            // the text is masked, it reads show.
                            Icon(
                                image,
                                contentDescription = if (passwordVisible) stringResource(R.string.label_hide) else stringResource(R.string.label_show),
                                tint = LocalColors.current.base1200,
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next,
                    ),
                    visualTransformation = if (passwordVisible) VisualTransformation.None else
                        PasswordVisualTransformation(),
                    onValueChange = { onPasswordChanged(it) },
                    errorMessage = viewData.errorMessagePassword,
                )
                // The visual transformation only changes how the text is displayed, never the
                // value. PasswordVisualTransformation masks each character, and
                // VisualTransformation.None shows the text as typed.
                VerticalSpacer(20.dp)
                // This field mirrors the first one but uses its own visibility flag, so each field
                // can be revealed on its own. It ends with ImeAction.Done because it is the last
                // input.
                EditComposable2(
                    value = viewData.repeatedPassword,
                    label = stringResource(R.string.identification_label_enter_password_again),
                    trailingIcon = {
                        val image =
                            if (repeatedPasswordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
                        IconButton(onClick = {
                            repeatedPasswordVisible = !repeatedPasswordVisible
                        }) {
                            // This uses the same hide/show wording as the first field's icon,
                            // driven by repeatedPasswordVisible.
                            Icon(
                                image,
                                contentDescription = if (repeatedPasswordVisible) stringResource(R.string.label_hide) else stringResource(R.string.label_show),
                                tint = LocalColors.current.base1200,
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done,
                    ),
                    visualTransformation = if (repeatedPasswordVisible) VisualTransformation.None else
                        PasswordVisualTransformation(),
                    onValueChange = { onRepeatPasswordChanged(it) },
                    errorMessage = viewData.errorMessageRepeatedPassword,
                )

                VerticalSpacer(28.dp)
                // The requirement list is static text. No rule is checked here; any feedback the
                // user sees comes only from the two error messages in viewData.
                BulletPointText(
                    messages = listOf(
                        stringResource(R.string.identification_text_password_requirements_1),
                        stringResource(R.string.identification_text_password_requirements_2),
                        stringResource(R.string.identification_text_password_requirements_3),
                    ),
                    textStyle = appTextStyle.replay14Normal,
                )
                VerticalSpacer(44.dp)
                // enabled is fixed to true, so onNext fires whatever the fields contain. Checking
                // the two passwords is left to whoever handles the callback.
                MainButton(
                    modifier = Modifier
                        .align(Alignment.Start),
                    onClick = { onNext() },
                    text = stringResource(R.string.button_text_next),
                    enabled = true,
                )
                // This spacer sits inside the scrolling column, so it leaves room below the button
                // when the content is scrolled to its end.
                VerticalSpacer(44.dp)
            }
        }
    }
}
