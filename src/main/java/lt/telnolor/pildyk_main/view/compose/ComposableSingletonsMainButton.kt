/*
 * Keeps two MainButton lambdas labelled "Button" with a no-op click: one uses the default outlined
 * setting, the other sets outlined = false.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.runtime.Composable

internal val mainButtonDefaultPreview: @Composable () -> Unit = @Composable { MainButton(
    onClick = {},
    text = "Button",
  ) }

internal val mainButtonNotOutlinedPreview: @Composable () -> Unit = @Composable { MainButton(
    onClick = {},
    text = "Button",
    outlined = false,
  ) }
