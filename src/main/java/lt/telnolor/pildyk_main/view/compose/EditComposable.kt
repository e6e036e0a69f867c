/*
 * Wraps the Material3 OutlinedTextField in the app's shape, colours and text styles.
 * EditComposable2 keeps no text of its own: the caller owns value and must pass each accepted edit
 * back in, or the field keeps showing the old text. EditComposable holds that text itself in a
 * remembered MutableState. It passes on only the label, the error and the icon, so its edits are
 * never filtered or limited.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay12Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

/**
 * The app's outlined text field. It is controlled: it shows value and reports edits through
 * onValueChange, after inputFilter and maxLength; a longer text is dropped. A non-null
 * errorMessage marks the field as wrong and is shown below it.
 */
@Composable
fun EditComposable2(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLength: Int? = null,
    inputFilter: (String) -> String = { it },
    singleLine: Boolean = true,
    textStyle: TextStyle = appTextStyle.replay16Normal,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onFocusChanged: (FocusState) -> Unit = {},
    onValueChange: (String) -> Unit,
) {
    // Each edit goes through inputFilter first and is only then measured, and a text longer than
    // maxLength is dropped whole rather than cut. With maxLength 4 and value "1234", typing "5"
    // gives "12345": no callback runs and the field stays "1234". With a filter that strips
    // spaces, "12 34" becomes "1234" and is accepted. The focus listener is added to the caller's
    // modifier, so the caller's own modifiers still apply.
    OutlinedTextField(
        value = value,
        onValueChange = {
            val filtered = inputFilter(it)
            if (maxLength == null || filtered.length <= maxLength) onValueChange(filtered)
        },
        modifier = modifier.onFocusChanged(onFocusChanged),
        enabled = enabled,
        textStyle = textStyle,
        label = { Text(label) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = errorMessage?.let { { Text(it, style = appTextStyle.replay12Normal) } },
        isError = errorMessage != null,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        shape = RoundedCornerShape(10.dp),
        colors = appInputColors(),
    )
}

/**
 * EditComposable2 that keeps its own text, starting from initialValue; every edit is reported
 * through onValueChange.
 */
@Composable
fun EditComposable(
    initialValue: String,
    hint: String,
    errorMessage: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit,
) {
    // remember has no key, so initialValue is read only on the first composition and any later
    // initialValue is ignored.
    val text = remember { mutableStateOf(initialValue) }
    EditComposable2(
        value = text.value,
        label = hint,
        errorMessage = errorMessage,
        leadingIcon = leadingIcon,
        onValueChange = {
            text.value = it
            onValueChange(it)
        },
    )
}
