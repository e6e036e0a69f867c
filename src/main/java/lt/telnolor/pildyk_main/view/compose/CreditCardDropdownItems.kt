/*
 * Builds the body of a credit-card dropdown menu as a composable lambda object. Each map entry
 * becomes one menu item. The item's label comes from CreditCardSelectionCardLabel. Its click
 * handler is a CreditCardSelectionCardDropdownItem that shares the same callback, coroutine scope,
 * rotation animation and expanded state with every other item.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CreditCardDropdownItems(
    private val dropdownItems: Map<Int, Int>,
    private val onDropdownValueChanged: (lastFour: Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val animatableRotation: Animatable<Float, AnimationVector1D>,
    private val expandedDelegate: MutableState<Boolean>,
): @Composable (ColumnScope) -> Unit {

    /**
     * Invoked with the menu column scope.
     */
    @Composable
    override fun invoke(dropdownMenu: ColumnScope) {
        // Items appear in the map's iteration order, and an empty map yields an empty menu column.
        for (entry in dropdownItems) {
            // Only text and onClick are passed; the remaining parameters use their defaults
            DropdownMenuItem(
                text = { CreditCardSelectionCardLabel(entry) },
                onClick = CreditCardSelectionCardDropdownItem(
                    onDropdownValueChanged,
                    entry,
                    coroutineScope,
                    animatableRotation,
                    expandedDelegate
                ),
            )
        }
    }
}
