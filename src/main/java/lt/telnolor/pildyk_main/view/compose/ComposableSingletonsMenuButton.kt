/*
 * Defines a MenuButton lambda built from a drawable resource, a fixed label and an empty click
 * handler, then passes that same lambda as the content of a Surface.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal val menuButtonItem: @Composable () -> Unit = @Composable { MenuButton(
    icon = painterResource(2131231193),
    text = "My menu item",
    onClick = {},
  ) }

// Shows the menu item above inside a Surface
internal val menuButtonOnSurface: @Composable () -> Unit = @Composable { Surface(content = menuButtonItem) }
