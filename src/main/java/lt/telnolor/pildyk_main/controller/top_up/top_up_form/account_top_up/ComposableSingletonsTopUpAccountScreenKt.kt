package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

/**
 * Holds one snackbar lambda created once and reused, so the content does not allocate a new lambda
 * on every recomposition.
 */
internal object `ComposableSingletons$TopUpAccountScreenKt` {

    /**
     * Shows the given snackbar data with the theme's base1000 colour as container colour.
     */
    val `lambda-1`: @Composable (SnackbarData) -> Unit = {
        Snackbar(
            snackbarData = it,
            containerColor = LocalColors.current.base1000
        )
    }
}
