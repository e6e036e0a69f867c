package lt.telnolor.pildyk_main.controller.internet_security.statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.EmptyView
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer

/**
 * The empty view list item in [TordeRiaStatisticsController].
 */
internal val singleton_lambda1: @Composable LazyItemScope.() -> Unit = { EmptyView(R.string.statistics_empty_content) }

/**
 * The 32dp spacer list item in [TordeRiaStatisticsController].
 */
internal val singleton_lambda2: @Composable LazyItemScope.() -> Unit = { VerticalSpacer(32.dp) }
