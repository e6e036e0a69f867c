/*
 * Renders the phone-number entry step of identification as a stateless composable driven entirely
 * by ViewData. The caller supplies the number, its error text, the flow type and whether Next is
 * enabled, and hears back through onMsisdnChanged, onBack and onNext. The field's value is read
 * from viewData.msisdn rather than local state, so the caller holds the number. The header depends
 * on the flow type, and the content below it scrolls vertically without an overscroll effect.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Locale
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.OnboardingProgressBar
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.BackButton
import lt.telnolor.pildyk_main.view.compose.EditComposable2
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.clearFocusOnTapAndScroll
import lt.telnolor.pildyk_main.view.compose.theming.AppTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay24Bold

/**
 * Design-time preview using a default ViewData, so the flow type, number, error and button state
 * are whatever ViewData's defaults give.
 */
@Preview
@Composable
fun IdentificationEnterNumberScreenPreview() {
    // Only viewData is passed, so every callback keeps its empty default and taps in the preview
    // do nothing.
    IdentificationEnterNumberScreen(
        viewData = ViewData(),
    )
}

/**
 * The opt-in is required because LocalOverscrollConfiguration, used below, is an experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IdentificationEnterNumberScreen(
    viewData: ViewData,
    onMsisdnChanged: (String) -> Unit = { },
    onBack: () -> Unit = { },
    onNext: () -> Unit = { },
) {
    // Needed if touched somewhere else on the screen detach focusable components
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .background(LocalColors.current.base100)
            .clearFocusOnTapAndScroll(focusManager)
    ) {
        // A Box draws its children on top of each other, so the back button overlays whichever
        // header is chosen below instead of sitting beside it.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            BackButton(onBack = onBack)

            // Full registration shows the onboarding progress bar at its first step, index 0; any
            // other flow type gets a titled top bar that also calls onBack.
            if (viewData.identiticationFlowType == IdentificationFlowType.FULL_REGISTRATION) {
                OnboardingProgressBar(currentStep = 0)
            } else {
                AppTopBar(
                    canNavigateBack = true,
                    onNavigateBack = onBack,
                    title = stringResource(R.string.welcome_begin_now)
                )
            }
        }

        // Overscroll effect is disabled for the scrolling content
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // Padding is applied before verticalScroll, so the 16dp side margins stay fixed while
            // only the content inside them scrolls.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                VerticalSpacer(40.dp)

                // Merging descendants lets a screen reader announce the title and the description
                // as one node instead of two separate stops.
                Column(
                    modifier = Modifier.semantics(mergeDescendants = true) { }
                ) {
                    // The untouched string is kept for the accessibility description, so it is
                    // read in its normal casing while only the visible text is uppercased;
                    // Locale.ROOT makes that uppercasing independent of the device language.
                    val contentDesc = stringResource(R.string.log_in_or_sign_up)

                    Text(
                        text = stringResource(R.string.log_in_or_sign_up).uppercase(Locale.ROOT),
                        style = AppTextStyle.replay24Bold,
                        color = LocalColors.current.base1300,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .semantics { contentDescription = contentDesc }
                    )

                    VerticalSpacer(44.dp)

                    Text(
                        text = stringResource(R.string.log_in_or_sign_up_description),
                        style = AppTextStyle.replay16Normal,
                        color = LocalColors.current.base1300,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }

                VerticalSpacer(68.dp)

                var phone by remember { mutableStateOf(viewData.msisdn) }

                // The field shows viewData.msisdn, accepts at most 8 characters and opens a
                // numeric keyboard with a Done action; typing "6 12-34" passes through the digit
                // filter as "61234", and each change is handed to onMsisdnChanged so the caller
                // can update the number and error message.
                EditComposable2(
                    value = viewData.msisdn,
                    label = stringResource(R.string.phone),
                    errorMessage = viewData.errorMessagePhone,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    maxLength = 8,
                    // Keeps only the digits of the entered text
                    inputFilter = { it.filter { char -> char.isDigit() } },
                    onValueChange = {
                        phone = it
                        onMsisdnChanged(it)
                    },
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Filled.Phone,
                            contentDescription = null
                        )
                    },
                )

                VerticalSpacer(40.dp)

                // The info text and the illustration are merged for accessibility; the image has
                // no content description, so only the text is announced.
                Column(
                    modifier = Modifier.semantics(mergeDescendants = true) { }
                ) {
                    Text(
                        text = stringResource(R.string.log_in_or_sign_up_info),
                        style = AppTextStyle.replay16Normal,
                        color = LocalColors.current.base1300,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )

                    VerticalSpacer(16.dp)

                    Image(
                        painter = painterResource(R.drawable.identification_enter_number_image),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }

                VerticalSpacer(44.dp)

                // Whether Next can be pressed comes only from viewData.buttonEnabled, and onNext
                // receives no arguments, so the caller must use the number it collected through
                // onMsisdnChanged.
                MainButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.next),
                    enabled = viewData.buttonEnabled,
                    onClick = onNext
                )

                // The trailing spacer leaves room below the button once the content is scrolled to
                // its end.
                VerticalSpacer(44.dp)
            }
        }
    }
}
