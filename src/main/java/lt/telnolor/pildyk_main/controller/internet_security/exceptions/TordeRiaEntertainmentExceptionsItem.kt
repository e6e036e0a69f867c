/*
 * Adds a fixed 32 dp vertical gap; the LazyItemScope receiver lets it be called only within item
 * content of a lazy list.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer

@Composable
fun LazyItemScope.ExceptionsSpacer() {
    VerticalSpacer(32.dp)
}
