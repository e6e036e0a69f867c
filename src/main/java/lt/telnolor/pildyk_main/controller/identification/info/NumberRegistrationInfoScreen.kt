/*
 * Renders the number registration info screen from a view state: a loader while loading, otherwise
 * a top bar above a vertically scrolling, horizontally centered column. The public composable
 * chooses one of two private bodies using the customer's old-registration flag. One body shows a
 * fixed completion card. The other lists phone, name and code and, when registration is allowed,
 * adds a disclaimer and a register button. The register and back callbacks pass straight through
 * from the caller, and the file keeps no state beyond the remembered scroll position and the
 * current focus manager.
 */
package lt.telnolor.pildyk_main.controller.identification.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty

import java.util.Locale

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.common.confirmation.Loader
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.clearFocusOnTapAndScroll
import lt.telnolor.pildyk_main.view.compose.theming.AppTheme
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay14Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay22Bold

/**
 * Draws the customer details card and, only when isRegistrationRequired is true, the disclaimer
 * block and register button. Because it is declared on ColumnScope, it can only be called inside a
 * Column, and everything it emits becomes children of that column.
 */
@Composable
private fun ColumnScope.DisplayInfo(
    isBusiness: Boolean,
    isRegistrationRequired: Boolean,
    msisdn: String,
    fullName: String,
    code: String,
    onRegister: () -> Unit
) {
    VerticalSpacer(height = 32.dp)

    Text(
        text = stringResource(id = R.string.identification_number_registration_info_message),
        color = LocalColors.current.base1300,
        style = appTextStyle.replay16Normal
    )
    VerticalSpacer(height = 10.dp)
    val containerModifier = Modifier
        .fillMaxWidth()
        .cardBackground()
        .padding(16.dp)
    Column(
        modifier = containerModifier
    ) {
        // When isNotNullOrEmpty is false, the value is an empty string rather than a bare prefix;
        // for example, "61234567" is shown as "+37061234567".
        PersonDetailsItem(
            title = stringResource(id = R.string.customer_details_phone),
            // The number is shown with the Lithuanian country code prefix
            value = if (msisdn.isNotNullOrEmpty()) "+370$msisdn" else "",
            iconResId = R.drawable.ico_phone
        )
        VerticalSpacer(height = 18.dp)
        // The business flag switches only the title and icon between business name and personal
        // full name; fullName is shown as the value in both cases.
        PersonDetailsItem(
            title = if (isBusiness) stringResource(id = R.string.business_name_title)
            else stringResource(id = R.string.customer_details_full_name),
            value = fullName,
            iconResId =
            if (isBusiness) R.drawable.ico_registered_name
            else R.drawable.ico_card_person
        )
        VerticalSpacer(height = 18.dp)
        // The code value works the same way: it is labeled and iconed as an entity code for
        // businesses and as a personal code otherwise.
        PersonDetailsItem(
            title = if (isBusiness) stringResource(id = R.string.business_entity_code_title)
            else stringResource(id = R.string.customer_details_personal_code),
            value = code,
            iconResId =
            if (isBusiness) R.drawable.ico_registered_code
            else R.drawable.ico_fingerprint
        )
    }
    VerticalSpacer(height = 48.dp)

    // The caller passes the isRegistrationAllowed flag here. When it is false, this whole block is
    // skipped, leaving only the details card and the 48dp gap, so the screen offers no register
    // action.
    if (isRegistrationRequired) {
        val contentDesc = stringResource(
            id = R.string.identification_number_params_disclaimer_topic
        )
        // mergeDescendants makes accessibility services treat the heading and the disclaimer text
        // as one node.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}
        ) {
            // The heading is displayed uppercased, but its contentDescription set below is the
            // string as written, so screen readers receive the normal-case form instead of the
            // uppercase display text.
            Text(
                text = stringResource(id = R.string.identification_number_params_disclaimer_topic)
                    .uppercase(Locale.ROOT),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics {
                        contentDescription = contentDesc
                    },
                style = appTextStyle.replay14Bold,
                color = LocalColors.current.base1200
            )
            VerticalSpacer(height = 32.dp)

            Text(
                text = stringResource(id = R.string.identification_number_params_disclaimer_text),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = appTextStyle.replay14Normal,
                color = LocalColors.current.base1400,
                textAlign = TextAlign.Center
            )
        }
        VerticalSpacer(height = 28.dp)

        MainButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.register),
            onClick = onRegister
        )
        // This trailing spacer leaves room under the button when the column is scrolled to its
        // end.
        VerticalSpacer(height = 28.dp)
    }
}

/**
 * Shows a fixed completion card with no parameters and no actions, so the only way off this body
 * is the top bar's back navigation.
 */
@Composable
private fun NoActionNeededInfo() {
    VerticalSpacer(height = 34.dp)
    val containerModifier = Modifier
        .fillMaxWidth()
        .cardBackground()
        .padding(16.dp)
    Column(
        modifier = containerModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ico_app),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(100.dp)
        )

        VerticalSpacer(height = 10.dp)
        // Uppercasing with Locale.ROOT keeps the result independent of the device locale; in a
        // Turkish locale, for instance, "i" would otherwise become a dotted capital.
        Text(
            text = stringResource(id = R.string.all_done_registered)
                .uppercase(Locale.ROOT),
            style = appTextStyle.replay22Bold,
            color = LocalColors.current.base1000,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(height = 24.dp)
        Text(
            text = stringResource(id = R.string.all_done_details),
            style = appTextStyle.replay16Normal,
            color = LocalColors.current.base1400,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(height = 32.dp)
    }
}

/**
 * Stateless entry point: everything shown is read from viewState, and the two user actions are
 * passed up through onRegister and onNavigateBack.
 */
@Composable
fun NumberRegistrationInfoScreen(
    viewState: NumberRegistrationInfoViewModel.ViewData,
    onRegister: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // The focus manager is read once here and handed to clearFocusOnTapAndScroll on the outer
    // column.
    val focusManager = LocalFocusManager.current
    AppTheme(appColors.base200) {
        Surface {
            // While loading, only the Loader is drawn, with no top bar, so back navigation through
            // the bar is unavailable until loading ends.
            if (viewState.loading) {
                Loader()
            } else {
                Column(
                    modifier = Modifier
                        .clearFocusOnTapAndScroll(focusManager)
                ) {
                    AppTopBar(
                        canNavigateBack = true,
                        onNavigateBack = onNavigateBack,
                        title = stringResource(id = R.string.identification_number_title)
                    )
                    // The scroll state is remembered across recompositions. Padding applied after
                    // verticalScroll insets the scrolled content rather than the scroll container.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // isOldRegistration takes precedence: when it is true, the details card
                        // and register button are never shown, whatever isRegistrationAllowed
                        // holds.
                        if (viewState.customerData.isOldRegistration)
                            NoActionNeededInfo()
                        else
                            DisplayInfo(
                                isBusiness = viewState.customerData.isBusiness,
                                isRegistrationRequired = viewState.customerData
                                    .isRegistrationAllowed,
                                msisdn = viewState.customerData.msisdn,
                                fullName = viewState.customerData.fullName,
                                code = viewState.customerData.code,
                                onRegister = onRegister
                            )
                    }
                }
            }
        }
    }
}
