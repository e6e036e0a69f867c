/*
 * Builds fixed composable previews of the internet-security screen and its parts from the shared
 * previewInfo sample, with every callback left empty so nothing reacts to taps. Two root states
 * are built, each also wrapped in a Surface, plus separate previews of the settings buttons and
 * the incident list.
 */
package lt.telnolor.pildyk_main.controller.internet_security

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import lt.telnolor.pildyk_main.model.VASData
import lt.telnolor.pildyk_main.view.TextValueRes
import lt.telnolor.pildyk_main.view.TextValueString

// Previews
@Suppress("LongMethod")
internal object ComposableSingletonsTordeRiaControllerKt {
    /**
     * Default root state where viewConfig gets nine flags, an empty string, two integer values and
     * a title string taken from previewInfo.
     */
    val lambda1: @Composable () -> Unit = {
        ISRoot(
            state = TordeRiaViewModel.ViewData(
                previewInfo,
                viewConfig = TordeRiaViewConfig(
                    false, false, true, false, false, false, false, false, false,
                    "",
                    2131951718,
                    2131231115,
                    TextValueString(previewInfo.title),
                ),
            ),
            onBackButtonTap = {},
            onSecuritySettingsTap = {},
            onSecurityItemDomainsTap = {},
            onSecurityItemNotificationsTap = {},
            onSecurityItemStatisticsTap = {},
            onCancelPlanTap = {},
            onUpgradeToMaxTap = {},
        )
    }

    val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }

    /**
     * Late-payment root state, which swaps vasState and stateText in a copy of the sample and
     * gives viewConfig other flags, a date string and a TextValueRes title.
     */
    val lambda3: @Composable () -> Unit = {
        ISRoot(
            state = TordeRiaViewModel.ViewData(
                previewInfo.copy(vasState = VASData.VASState.LATE_PAYMENT, stateText = "NEAPMOK\u0116TA"),
                viewConfig = TordeRiaViewConfig(
                    true, true, false, true, false, false, true, false, true,
                    "2012-12-12",
                    2131951717,
                    2131231115,
                    TextValueRes(2131951882),
                ),
            ),
            onBackButtonTap = {},
            onSecuritySettingsTap = {},
            onSecurityItemDomainsTap = {},
            onSecurityItemNotificationsTap = {},
            onSecurityItemStatisticsTap = {},
            onCancelPlanTap = {},
            onUpgradeToMaxTap = {},
        )
    }

    /**
     * Wraps lambda3 in a material Surface, as lambda2 does for lambda1.
     */
    val lambda4: @Composable () -> Unit = {
        Surface(content = lambda3)
    }

    /**
     * The three empty lambdas fill ISSettingsButtons' three tap callbacks.
     */
    val lambda5: @Composable () -> Unit = {
        ISSettingsButtons({}, {}, {})
    }

    /**
     * Only the info argument is passed, so the other ViewData parameters keep their defaults.
     */
    val lambda6: @Composable () -> Unit = {
        ISIncidentsReportList(
            viewData = TordeRiaViewModel.ViewData(
                previewInfo.copy(vasState = VASData.VASState.LATE_PAYMENT),
            ),
            doReportIS = {},
        )
    }
}
