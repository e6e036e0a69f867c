/*
 * Draws the start-time wheel centred across the full width of its column. The wheel displays the
 * committed start state, but each change goes only into the shared held time. The start state
 * changes later, when the dialog-closing action copies that held value in. Until then, scrolling
 * the wheel leaves the start state untouched.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import selector.TimeSelector
import selectorconfig.TimeRangeConfig
import selectorconfig.TimeSelectorProperties
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.time.LocalTime
import kotlin.jvm.internal.Ref
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay18Normal
import androidx.compose.foundation.layout.ColumnScope

/**
 * The held time is a shared reference cell, so the closing action reads the same object that this
 * selector's callback writes.
 */
class AddExceptionViewFromTimeSelector(
    private val fromTimeState: MutableState<LocalTime>,
    private val selectorProperties: TimeSelectorProperties,
    private val timeRangeConfig: TimeRangeConfig,
    private val tempTime: Ref.ObjectRef<LocalTime>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Colour and text style are read from the app theme during composition. The range
            // config and selector properties are passed through unchanged.
            TimeSelector(
                time = fromTimeState.value,
                color = LocalColors.current.base1400,
                textStyle = appTextStyle.replay18Normal,
                tordeRiaTimeRangeConfig = timeRangeConfig,
                selectorProperties = selectorProperties,
                onTimeChange = { snappedTime ->
                    // Kept aside until the dialog is confirmed
                    tempTime.element = snappedTime
                }
            )
        }
    }
}
