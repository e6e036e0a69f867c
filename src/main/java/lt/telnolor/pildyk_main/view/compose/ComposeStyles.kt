package lt.telnolor.pildyk_main.view.compose

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

/**
 * Checkbox colors taken from the app theme's local colors; each LocalColors.current read gets the
 * current theme value.
 */
@Composable
fun checkboxColors(): CheckboxColors =
    // The colors not passed here are left to the library defaults.
    CheckboxDefaults.colors(
        checkedColor = LocalColors.current.base1200,
        uncheckedColor = LocalColors.current.base700,
        disabledUncheckedColor = LocalColors.current.base500,
    )

/**
 * Outlined text field colors from the app theme: base1200 when focused, base500 otherwise,
 * base800 for errors.
 */
@Composable
fun appInputColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = LocalColors.current.base1400,
    unfocusedTextColor = LocalColors.current.base1400,
    focusedBorderColor = LocalColors.current.base1200,
    unfocusedBorderColor = LocalColors.current.base500,
    focusedLabelColor = LocalColors.current.base1200,
    unfocusedLabelColor = LocalColors.current.base700,
    cursorColor = LocalColors.current.base1200,
    errorBorderColor = LocalColors.current.base800,
    errorLabelColor = LocalColors.current.base800,
    errorSupportingTextColor = LocalColors.current.base800,
)
