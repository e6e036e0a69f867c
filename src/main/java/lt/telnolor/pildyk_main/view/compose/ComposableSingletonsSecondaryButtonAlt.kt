/*
 * Exposes two SecondaryButtonAlt lambdas labelled "Button" with empty click handlers, identical
 * except that the second passes enabled = false.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.runtime.Composable

internal val secondaryButtonAltPreview: @Composable () -> Unit = @Composable { SecondaryButtonAlt(
    onClick = {},
    text = "Button",
  ) }

internal val secondaryButtonAltDisabledPreview: @Composable () -> Unit = @Composable { SecondaryButtonAlt(
    onClick = {},
    text = "Button",
    enabled = false,
  ) }
