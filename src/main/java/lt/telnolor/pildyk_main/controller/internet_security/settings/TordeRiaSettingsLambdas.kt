/*
 * Defines a file-private composable body for a lazy list item that draws a 32 dp vertical spacer.
 */
package lt.telnolor.pildyk_main.controller.internet_security.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer

private val `lambda-1`: @Composable LazyItemScope.() -> Unit = { VerticalSpacer(32.dp) }
