/*
 * Holds a shared snackbar renderer that draws each message on the theme's base1000 container
 * colour.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData

import androidx.compose.runtime.Composable

import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

/**
 * A top-level val, so every caller gets this same lambda instance.
 */
val snackbarContent: @Composable (SnackbarData) -> Unit = { it: SnackbarData ->
    Snackbar(it, containerColor = LocalColors.current.base1000)
}
