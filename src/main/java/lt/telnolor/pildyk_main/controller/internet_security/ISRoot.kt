/*
 * Builds the internet security main screen as stateless composables. ISRoot reads texts from
 * state.info and visibility flags and resources from state.viewConfig, and reports every tap
 * through its callbacks. ISSettingsButtons and ISIncidentsReportList are its lower sections, shown
 * only when the config enables them. The statistics row and the incident card's button both call
 * the same statistics callback.
 */
package lt.telnolor.pildyk_main.controller.internet_security

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.VASData
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.MenuButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.WarningCard
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay18Bold

/**
 * Main screen of the internet security service: its state card, the plan button, the menu of the
 * service's screens and the incident counts. What is shown follows state.viewConfig.
 */
@Composable
fun ISRoot(
    state: TordeRiaViewModel.ViewData,
    onBackButtonTap: () -> Unit,
    onUpgradeToMaxTap: () -> Unit,
    onCancelPlanTap: () -> Unit,
    onSecuritySettingsTap: () -> Unit,
    onSecurityItemDomainsTap: () -> Unit,
    onSecurityItemNotificationsTap: () -> Unit,
    onSecurityItemStatisticsTap: () -> Unit,
) {
    // info supplies the displayed texts and the status; config decides which parts appear.
    val info = state.info
    val config = state.viewConfig
    // The outer column does not scroll, so the top bar stays fixed while the inner column scrolls.
    Column(modifier = Modifier.fillMaxSize().background(LocalColors.current.base200)) {
        AppTopBar(
            canNavigateBack = true,
            onNavigateBack = onBackButtonTap,
            title = stringResource(R.string.home_screen_plan_info_card_internet_security_title),
        )
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            // The state card holds the status, description, price, dates and an optional warning,
            // each gated by its own config flag.
            Column(modifier = Modifier.fillMaxWidth().cardBackground().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A resource id of 0 means no icon, so painterResource is never called with it
                    // and the spacer is left out too.
                    if (config.statusIconRes != 0) {
                        Image(painterResource(config.statusIconRes), contentDescription = null)
                        HorizontalSpacer(8.dp)
                    }
                    Text(info.statusText, color = LocalColors.current.base1300, style = appTextStyle.replay18Bold)
                }
                VerticalSpacer(12.dp)
                // Resolved with the current resources, so the description follows the context's
                // configuration.
                Text(config.serviceDescription.value(LocalContext.current.resources), color = LocalColors.current.base1300, style = appTextStyle.replay14Normal)
                // Either flag shows the same single price line; for example, with only
                // displayNextPaymentPrice set, monthlyPriceText still shows.
                if (config.displayTitleMonthlyPayment || config.displayNextPaymentPrice) {
                    VerticalSpacer(8.dp)
                    Text(info.monthlyPriceText, color = LocalColors.current.base1300, style = appTextStyle.replay16Normal)
                }
                // The next payment date and the expiry date have separate flags, so both, one or
                // neither can show.
                if (config.displayNextPaymentDate) {
                    Text(info.nextPaymentDateText, color = LocalColors.current.base700, style = appTextStyle.replay14Normal)
                }
                if (config.displayExpirationDate) {
                    Text(info.validUntilText, color = LocalColors.current.base700, style = appTextStyle.replay14Normal)
                }
                // The warning card shows config.warningDate as its text, after a 12 dp gap.
                if (config.displayOverdueWarning) {
                    VerticalSpacer(12.dp)
                    WarningCard(text = config.warningDate)
                }
            }
            // A null text resource removes both the plan button and its spacer.
            config.planButtonTextRes?.let { textRes ->
                VerticalSpacer(24.dp)
                // An active service is managed (cancelled) here; any other state orders it.
                val isActive = info.status == VASData.VASState.ACTIVE || info.status == VASData.VASState.LATE_PAYMENT
                // The label comes from config but the action comes from info.status, so a
                // LATE_PAYMENT service cancels whatever the label says.
                MainButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onClick = if (isActive) onCancelPlanTap else onUpgradeToMaxTap,
                    text = stringResource(textRes),
                )
            }
            // One flag shows the settings entry and the three rows below it together.
            if (config.settingsEnabled) {
                VerticalSpacer(24.dp)
                MenuButton(
                    icon = painterResource(R.drawable.ic_config),
                    text = stringResource(R.string.internet_sec),
                    onClick = onSecuritySettingsTap,
                )
                // The rows render directly in this column, one after another under the settings
                // button.
                ISSettingsButtons(onSecurityItemDomainsTap, onSecurityItemNotificationsTap, onSecurityItemStatisticsTap)
            }
            if (config.reportDetailsEnabled) {
                VerticalSpacer(24.dp)
                // Receives the whole state, of which it reads only incidentStatistics.
                ISIncidentsReportList(viewData = state, doReportIS = onSecurityItemStatisticsTap)
            }
        }
    }
}

/** Menu rows leading to the domain lists, the notification settings and the statistics. */
@Composable
fun ISSettingsButtons(onDomains: () -> Unit, onNotifications: () -> Unit, onStatistics: () -> Unit) {
    // All three rows share the ic_config icon and differ only by text and callback.
    MenuButton(
        icon = painterResource(R.drawable.ic_config),
        text = stringResource(R.string.request_issued_item_another_data_domains),
        onClick = onDomains,
    )
    MenuButton(
        icon = painterResource(R.drawable.ic_config),
        text = stringResource(R.string.internet_security_notification_type),
        onClick = onNotifications,
    )
    MenuButton(
        icon = painterResource(R.drawable.ic_config),
        text = stringResource(R.string.internet_security_statistics_header),
        onClick = onStatistics,
    )
}

/** The incident counts by kind, with the total; a tap opens the statistics. */
@Composable
fun ISIncidentsReportList(viewData: TordeRiaViewModel.ViewData, doReportIS: () -> Unit) {
    // Counts are shown as given; totalCount is not computed here from the three kinds.
    val statistics = viewData.incidentStatistics
    Column(modifier = Modifier.fillMaxWidth().cardBackground().padding(16.dp)) {
        // Marked as a heading so screen readers can jump to it.
        Text(
            stringResource(R.string.internet_security_statistics_header),
            modifier = Modifier.semantics { heading() },
            color = LocalColors.current.base1300,
            style = appTextStyle.replay18Bold,
        )
        VerticalSpacer(8.dp)
        // Each line is the label, a colon and the count; for example, a malicious count of 3 gives
        // the harmful label followed by ": 3".
        Text(stringResource(R.string.harmful) + ": " + statistics.maliciousCount, style = appTextStyle.replay14Normal)
        Text(stringResource(R.string.phishing) + ": " + statistics.phishingCount, style = appTextStyle.replay14Normal)
        Text(stringResource(R.string.malware) + ": " + statistics.malwareCount, style = appTextStyle.replay14Normal)
        // The total uses the larger 16 style to stand out from the three kinds.
        Text(stringResource(R.string.internet_security_im_category_all) + ": " + statistics.totalCount, style = appTextStyle.replay16Normal)
        VerticalSpacer(12.dp)
        // Uses the same text as the header; a tap goes to doReportIS.
        MainButton(onClick = doReportIS, text = stringResource(R.string.internet_security_statistics_header))
    }
}

