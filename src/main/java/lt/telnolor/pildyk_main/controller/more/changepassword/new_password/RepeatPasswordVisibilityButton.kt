/*
 * Draws an icon button for the repeat-password field; its icon and description follow a shared
 * Boolean state, and a click flips that state.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.IconButton

internal class RepeatPasswordVisibilityButton(
    private val repeatPasswordVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Reading the state here makes this composable recompose when the state changes, which
        // swaps the icon: true gives Visibility, false gives VisibilityOff.
        val passwordVisibleValue = repeatPasswordVisible.value
        val image =
            if (passwordVisibleValue) Icons.Default.Visibility else Icons.Filled.VisibilityOff

        // Remembered per state object, so the button keeps the same click handler across
        // recompositions.
        val onClick = remember(repeatPasswordVisible) {
            ToggleRepeatPasswordVisibility(repeatPasswordVisible)
        }

        IconButton(
            onClick = onClick,
            content = {
                RepeatPasswordVisibilityIcon(
                    image = image,
                    repeatPasswordVisible = repeatPasswordVisible,
                )()
            },
        )
    }
}
