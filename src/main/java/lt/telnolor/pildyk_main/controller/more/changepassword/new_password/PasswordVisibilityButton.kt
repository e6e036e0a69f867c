/*
 * Draws an icon button driven by a shared Boolean state: true shows the Visibility icon, false
 * shows VisibilityOff, and a click flips the state.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.IconButton

internal class PasswordVisibilityButton(
    private val passwordVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val passwordVisibleValue = passwordVisible.value
        val image =
            if (passwordVisibleValue) Icons.Default.Visibility else Icons.Filled.VisibilityOff

        // Keyed on the state object, the same toggle is kept across recompositions and rebuilt
        // only when a different state is passed in; ToggleRepeatPasswordVisibility and
        // RepeatPasswordVisibilityIcon are reused here because they accept any Boolean state.
        val onClick =
            androidx.compose.runtime.remember(
                passwordVisible,
            ) {
                ToggleRepeatPasswordVisibility(passwordVisible)
            }

        IconButton(
            onClick = onClick,
            content = {
                RepeatPasswordVisibilityIcon(
                    image = image,
                    repeatPasswordVisible = passwordVisible,
                )()
            },
        )
    }
}
