/*
 * Wraps a Material 3 Switch that keeps its own checked state, seeded from checkedValue. When the
 * user toggles it, the local state changes at once and onCheckedChanged is called. When
 * checkedValue changes, the local state is overwritten. While inProgress is true, a small spinner
 * is drawn inside the thumb.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

@Composable
fun AppSwitch(checkedValue:Boolean,inProgress:Boolean,onCheckedChanged: (Boolean)->Unit){

    // remember keeps this value across recompositions, so a new checkedValue alone would not reach
    // it.
    var checked by remember { mutableStateOf(checkedValue) }
    // This effect reruns only when checkedValue changes, copying the parent's value back into the
    // local state.
    LaunchedEffect(checkedValue) {
        checked = checkedValue
    }
    val colors = LocalColors.current
    Switch(
        checked = checked,
        onCheckedChange = {
            checked=it
            onCheckedChanged(it)},
        thumbContent = {
            if (inProgress)
                Box(modifier = Modifier.fillMaxSize().padding(5.dp),contentAlignment = Alignment.Center) {

                    CircularProgressIndicator(modifier = Modifier.fillMaxSize(),strokeWidth = 1.dp)
                }


        },
        colors = SwitchDefaults.colors(
            uncheckedThumbColor = colors.white,
            uncheckedTrackColor = colors.base300,
            uncheckedBorderColor = colors.base300,
        )

    )
}
