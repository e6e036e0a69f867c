/*
 * Holds ready-made composable lambdas: a 24 dp Icon whose image and content description come from
 * resources, and two AppTopBar instances titled "Title" that differ only in canNavigateBack.
 */
package lt.telnolor.pildyk_main.view.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal val appTopBarIcon: @Composable () -> Unit = @Composable { Icon(
    painter = painterResource(2131231008),
    contentDescription = stringResource(2131952284),
    modifier = Modifier
        .size(24.dp),
  ) }

/**
 * The back callback is an empty lambda, so pressing back here changes nothing.
 */
internal val appTopBarWithBack: @Composable () -> Unit = @Composable { AppTopBar(
    canNavigateBack = true,
    onNavigateBack = {},
    title = "Title",
  ) }

internal val appTopBarWithoutBack: @Composable () -> Unit = @Composable { AppTopBar(
    canNavigateBack = false,
    onNavigateBack = {},
    title = "Title",
  ) }
