/*
 * Draws the given vector icon in the theme's base1200 colour, with a content description chosen
 * from the shared visibility state.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

internal class RepeatPasswordVisibilityIcon(
    private val image: ImageVector,
    private val repeatPasswordVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The description comes from one of two string resources, picked by the current state, so
        // it changes together with the icon that the caller passes in.
        val description = if (repeatPasswordVisible.value) {
            stringResource(2131952278)
        } else {
            stringResource(2131952295)
        }

        val tint = LocalColors.current.base1200
        Icon(
            imageVector = image,
            contentDescription = description,
            tint = tint,
        )
    }
}
