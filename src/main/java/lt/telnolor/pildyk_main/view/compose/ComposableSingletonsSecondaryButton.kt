/*
 * Provides two SecondaryButton lambdas labelled "Button" with a no-op click: one passes a drawable
 * resource id as its icon, the other sets outlined to false.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.runtime.Composable

internal val secondaryButtonWithIconPreview: @Composable () -> Unit = @Composable { SecondaryButton(
    onClick = {},
    text = "Button",
    icon = 2131231003,
  ) }

internal val secondaryButtonNotOutlinedPreview: @Composable () -> Unit = @Composable { SecondaryButton(
    onClick = {},
    text = "Button",
    outlined = false,
  ) }
