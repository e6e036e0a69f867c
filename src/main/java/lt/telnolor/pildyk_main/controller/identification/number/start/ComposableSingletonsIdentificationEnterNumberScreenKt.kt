package lt.telnolor.pildyk_main.controller.identification.number.start

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

// Country code shown in front of the phone number input
internal val phoneNumberPrefix: @Composable () -> Unit = {
    Text(
        text = "+370",
        modifier = Modifier.padding(end = 4.dp),
        style = appTextStyle.replay16Normal.copy(color = LocalColors.current.base1400)
    )
}
