/*
 * Draws a checkbox whose shape, size, border width and colors all come from the caller. The
 * checkbox keeps no state of its own: a tap passes the toggled value to onValueChange, and the
 * view changes only when the caller passes back a new isChecked. The border color animates between
 * the checked and unchecked colors. A check mark icon slides and expands in when checked and fades
 * out when unchecked.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R

@Composable
fun ShapeableCheckbox(
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    borderWidth: Dp = 1.dp,
    isEnabled: Boolean = true,
    size: Float = 24f,
    checkedColor: Color,
    uncheckedColor: Color,
    checkMarkColor: Color,
    onValueChange: (Boolean) -> Unit
) {
    // The border color moves toward the new target with the default animation whenever isChecked
    // flips, rather than jumping.
    val color by animateColorAsState(if (isChecked) checkedColor else uncheckedColor)
    // Density is read here because the slide offset lambda below runs outside composition, where
    // LocalDensity cannot be read.
    val density = LocalDensity.current

    // One shape serves both the transparent background and the border. toggleable makes the whole
    // box the tap target and reports !isChecked to onValueChange. When isEnabled is false, taps
    // are ignored.
    Box(
        modifier = modifier
            .size(size.dp)
            .background(Color.Transparent, shape)
            .border(
                width = borderWidth,
                color = color,
                shape = shape,
            )
            .toggleable(
                value = isChecked,
                enabled = isEnabled,
                role = Role.Checkbox,
                onValueChange = onValueChange,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // With the default size of 24, the start offset is -12.dp, which is 36 px at density 3.
        // The slide and the expand each run for 200 ms.
        AnimatedVisibility(
            visible = isChecked,
            enter = slideInVertically(animationSpec = tween(200)) {
                // The check mark starts half the box size above its final position
                with(density) { (size * -0.5).dp.roundToPx() }
            } + expandVertically(animationSpec = tween(200), expandFrom = Alignment.CenterVertically),
            exit = fadeOut(),
        ) {
            // The icon gets no description of its own, since the box's toggleable semantics
            // already carry the checkbox role and state.
            Icon(
                painter = painterResource(id = R.drawable.baseline_check_24),
                contentDescription = null,
                tint = checkMarkColor,
            )
        }
    }
}
