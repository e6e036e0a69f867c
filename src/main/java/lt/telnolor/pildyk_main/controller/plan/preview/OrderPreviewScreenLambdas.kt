package lt.telnolor.pildyk_main.controller.plan.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Bold
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

// Snackbar shown by the order preview's snackbar host
internal val orderPreviewSnackbar: @Composable (SnackbarData) -> Unit = {
    Snackbar(it, containerColor = LocalColors.current.base1000)
}

// Upper-cased label of the order preview's button
internal val orderPreviewButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.submit_button_text).uppercase(),
        style = appTextStyle.replay16Bold
    )
}
