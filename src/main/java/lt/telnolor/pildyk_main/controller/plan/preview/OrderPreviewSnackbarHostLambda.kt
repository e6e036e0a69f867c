/*
 * Supplies the composable content that places a SnackbarHost driven by a shared SnackbarHostState,
 * so snackbars shown through that state appear here.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Snackbar host content of OrderPreviewScreen.
 */
internal class OrderPreviewSnackbarHostLambda(
  val snackbarHostState: SnackbarHostState,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Takes 87% of the available width (348 dp of 400) and aligns to the bottom of any extra
        // height.
        SnackbarHost(
            snackbarHostState,
            Modifier.fillMaxWidth(0.87f).wrapContentHeight(Alignment.Bottom),
        )
    }
}
