/*
 * Draws the onboarding screen where the user picks how to identify themselves, shown as step 2 of
 * the progress bar. IdentificationMethodScreen keeps no selection state of its own: it reads
 * everything from ViewData and reports taps through its callbacks, so the caller must update
 * ViewData for any choice to appear. Each main method is drawn by PersonIdentificationMethodItem
 * as a radio-style card. The screen passes each card a slot of extra content. That slot shows
 * either a provider list or document instructions beneath the selected card.
 */
package lt.telnolor.pildyk_main.controller.identification.method

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.identification.OnboardingProgressBar
import lt.telnolor.pildyk_main.model.PaymentProvider
import lt.telnolor.pildyk_main.view.compose.BackButton
import lt.telnolor.pildyk_main.view.compose.BulletPointText
import lt.telnolor.pildyk_main.view.compose.LoadingIndicator
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.provider.ProviderItem
import lt.telnolor.pildyk_main.view.compose.provider.ProviderList
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.AppTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay24Bold

/**
 * All callbacks default to no-ops, so the screen can be built from ViewData alone, as the preview
 * does. Whether the continue button is enabled comes from viewData.buttonEnabled and is never
 * derived here from the selected method.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IdentificationMethodScreen(
    viewData: ViewData,
    onMethodSelected: (PersonIdentificationMethod, PaymentProvider?) -> Unit = { _, _ -> },
    onProviderSelected: (PaymentProvider) -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .background(LocalColors.current.base100)
    ) { // Back button and progress bar:
        // Both children sit in one Box centred as a whole, so the back button and progress bar
        // overlap rather than forming a row; any separate placement must come from BackButton
        // itself.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            BackButton(onBack = onBack)
            OnboardingProgressBar(currentStep = 2)
        }
        // Scrollable content without overscroll effect
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // Overscroll is switched off by providing null for the overscroll configuration just
            // above. rememberScrollState keeps the scroll position across recompositions triggered
            // by new ViewData.
            Column(
                Modifier
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                VerticalSpacer(40.dp)
                // Headers
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {}) {
                    // The enclosing column merges its descendants' semantics, so a screen reader
                    // announces this title and the header below as a single element.
                    Text(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.identification_start_title).uppercase(),
                        color = LocalColors.current.base1300,
                        style = AppTextStyle.replay24Bold,
                        textAlign = TextAlign.Center
                    )
                    VerticalSpacer(44.dp)
                    Text(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.identification_start_header),
                        color = LocalColors.current.base1300,
                        style = AppTextStyle.replay16Normal,
                        textAlign = TextAlign.Center
                    )
                }
                VerticalSpacer(44.dp)
                Text(
                    text = stringResource(R.string.choose_identification_method),
                    color = LocalColors.current.base1300,
                    style = AppTextStyle.replay16Normal,
                    textAlign = TextAlign.Start
                )

                VerticalSpacer(6.dp)
                // Verification method list:
                if (!viewData.loadingVerificationMethods) {
                    // Cards are drawn only once loading has finished; while loading, the indicator
                    // block below takes their place, and the two conditions never render together.
                    for (item in viewData.mainMethods) {
                        PersonIdentificationMethodItem(item, viewData.selectedMethod, {
                            // Provider list when the selected method has sub-methods:
                            if (item.children.isNotEmpty() && viewData.selectedMethod == item.personIdentificationMethod) {
                                // The provider list appears only under the card whose method is
                                // currently selected and only if that method has children. If a
                                // method with children is selected, the document branch below is
                                // never reached for that card.
                                VerticalSpacer(22.dp)
                                ProviderList(
                                    item.children.map {
                                        // Providers are mapped in the same order as item.children,
                                        // because the selection callback reports a position. For
                                        // children [A, B], tapping the second entry gives it = 1,
                                        // and item.children[1] resolves to B's provider.
                                        ProviderItem(
                                            name = it.provider.name,
                                            logo = it.provider.logo,
                                            selected = it.provider == viewData.selectedProvider,
                                            enabled = it.enabled
                                        )
                                    },
                                    onProviderSelected = {
                                        onProviderSelected(item.children[it].provider)
                                    },
                                )
                            }
                            else if (viewData.selectedMethod == PersonIdentificationMethod.DOCUMENT_ID &&
                                viewData.selectedMethod == item.personIdentificationMethod
                            ) {
                                // The document instructions show only on the DOCUMENT_ID card
                                // while that method is selected, as one intro line followed by two
                                // bullet points.
                                VerticalSpacer(22.dp)
                                BulletPointText(
                                    listOf(
                                        stringResource(R.string.identification_start_document_info_1),
                                        stringResource(R.string.identification_start_document_info_2)
                                    ),
                                    textBeforeBulletPoints = stringResource(R.string.identification_start_document_info_title)
                                )
                            }
                        }, onMethodSelected)
                        // Spacing is added after every card, including the last, so the gap before
                        // the button is this 12.dp plus the 32.dp below.
                        VerticalSpacer(12.dp)
                    }
                }
                // The indicator replaces the method list while methods are loading; the continue
                // button below stays visible in either state.
                if (viewData.loadingVerificationMethods) {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { LoadingIndicator() }
                }
                VerticalSpacer(32.dp)
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {}
                ) {
                    // Keying remember on onNext keeps the same lambda instance across
                    // recompositions until the caller supplies a different onNext.
                    val onNextClick = remember(onNext) { { onNext() } }
                    MainButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        onClick = onNextClick,
                        text = stringResource(R.string.button_continue),
                        enabled = viewData.buttonEnabled,
                    )
                }
                VerticalSpacer(44.dp)
            }
        }
    }
}

/**
 * The preview uses a default ViewData and no-op callbacks, so it renders whatever state the
 * ViewData defaults describe.
 */
@Preview
@Composable
fun IdentificationStartScreenPreview() {
    IdentificationMethodScreen(
        viewData = ViewData(),
    )
}

/**
 * A card counts as selected when its method equals the passed method; a null method leaves every
 * card unselected. Tapping either the card or its radio button sends the card's method and its
 * provider, which may be null.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PersonIdentificationMethodItem(
    item: MainMethodItem,
    method: PersonIdentificationMethod?,
    additionalContent: @Composable ColumnScope.() -> Unit,
    onMethodSelected: (PersonIdentificationMethod, PaymentProvider?) -> Unit
) {
    val shape = RoundedCornerShape(10.dp)
    // The selected or unselected text becomes the card's state description, so accessibility
    // services announce the selection state alongside the radio role.
    val selectedStateDescription =
        stringResource(
            if (item.personIdentificationMethod == method)
                R.string.selected
            else
                R.string.unselected
        )
    // Keying on the description rebuilds the semantics lambda only when this card's selection
    // state changes.
    val stateSemantics = remember<SemanticsPropertyReceiver.() -> Unit>(selectedStateDescription) {
        { stateDescription = selectedStateDescription }
    }
    // Modifier order matters here. The border is drawn before alpha, so a disabled card dims its
    // border too. Clipping comes before clickable, so the ripple stays inside the rounded corners.
    // Padding is applied last, so the padded area is still clickable.
    Column(
        modifier = Modifier
            .border(1.dp, LocalColors.current.base300, shape)
            .alpha(if (item.enabled) 1f else 0.5f)
            .clip(shape)
            .clickable(
                enabled = item.enabled,
                role = Role.RadioButton,
                onClick = { onMethodSelected(item.personIdentificationMethod, item.provider) }
            )
            .semantics(properties = stateSemantics)
            .fillMaxWidth()
            .padding(vertical = 20.dp, horizontal = 16.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button is hidden from accessibility because the card already carries the
            // radio role and state. Tapping it directly calls the same callback as tapping the
            // card.
            RadioButton(
                modifier = Modifier.semantics { invisibleToUser() },
                selected = item.personIdentificationMethod == method,
                onClick = {
                    onMethodSelected(item.personIdentificationMethod, item.provider)
                },
                enabled = item.enabled,
            )
            HorizontalSpacer(18.dp)
            // The icon is decorative, so it has no content description; the method name below
            // supplies the spoken label.
            Image(
                painter = painterResource(id = item.personIdentificationMethod.imageResId),
                contentDescription = null,
            )
            HorizontalSpacer(18.dp)
            // The 8.dp start padding adds to the 18.dp spacer, leaving 26.dp between the icon and
            // the name.
            Text(
                text = stringResource(item.personIdentificationMethod.nameResId),
                modifier = Modifier.padding(start = 8.dp),
                style = AppTextStyle.replay16Normal,
            )
        }
        // The extra content is placed inside the bordered card below the row, so the provider list
        // or instructions share the card's padding, its dimming and its click area.
        additionalContent()
    }
}
