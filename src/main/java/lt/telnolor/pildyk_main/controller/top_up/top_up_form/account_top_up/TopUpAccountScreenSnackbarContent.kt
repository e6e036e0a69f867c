/*
 * Supplies a snackbar slot as a composable function object. Each invoke renders a SnackbarHost
 * bound to the given state, so snackbars shown through that state appear here.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class TopUpAccountScreenSnackbarContent(
    private val snackbarHostState: SnackbarHostState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Width fraction 0.87f is applied first, then the height wraps the content at the bottom.
        val modifier = Modifier.fillMaxWidth(0.87f).wrapContentHeight(Alignment.Bottom)

        // The third argument is the content lambda that draws each snackbar the state shows.
        SnackbarHost(
            snackbarHostState,
            modifier,
            `ComposableSingletons$TopUpAccountScreenKt`.`lambda-1`,
        )
    }
}
