package lt.telnolor.pildyk_main.view.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlinx.coroutines.CoroutineScope

/**
 * Content lambda for the card dropdown menu, producing one item per entry of dropdownItems; an
 * empty map renders an empty menu.
 */
internal class CreditCardDropdownItems(
    private val dropdownItems: Map<Int, Int>,
    private val onDropdownValueChanged: (lastFour: Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val animatableRotation: Animatable<Float, AnimationVector1D>,
    private val expandedDelegate: MutableState<Boolean>,
): Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Invoked by the composer with the menu column scope and the change bitmask for that scope.
     */
    override fun invoke(dropdownMenu: ColumnScope, composer: Composer, changed: Int) {
        // Compose skip check: when the parameters are unchanged and the composer is skipping, the
        // whole group is reused and no items are emitted again.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing start and end must stay paired; both are guarded by the same check so that a
        // skipped start never meets an end.
        if (isTraceInProgress()) {
            traceEventStart(
                224955733,
                changed,
                -1,
                "lt.telnolor.pildyk_main.view.compose.CreditCardSelectionCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreditCardSelectionCard.kt:271)"
            )
        }
        // Items follow the map's iteration order; since keys are unique, each key yields exactly
        // one item.
        for (entry in dropdownItems) {
            // Only text and onClick are passed; the remaining parameters use their defaults (mask 508)
            DropdownMenuItem(
                rememberComposableLambda(
                    -436891702,
                    true,
                    CreditCardDropdownItemContent(entry),
                    composer,
                    54
                ),
                CreditCardDropdownItemClick(
                    onDropdownValueChanged,
                    entry,
                    coroutineScope,
                    animatableRotation,
                    expandedDelegate
                ),
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composer,
                6,
                508
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
