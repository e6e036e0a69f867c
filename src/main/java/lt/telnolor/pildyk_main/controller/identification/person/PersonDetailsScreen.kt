/*
 * Draws the onboarding step where the user types a name, a surname and a numeric personal
 * identifier, then continues or goes back. The screen keeps no state of its own: every field
 * value, every error message and whether the continue button is enabled come from viewData. Each
 * edit or tap is passed to the caller's lambdas, so typed text only appears once the caller
 * supplies an updated ViewData. The back button at the top and the return text at the bottom both
 * call the same onBack.
 */
package lt.telnolor.pildyk_main.controller.identification.person

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.identification.OnboardingProgressBar
import lt.telnolor.pildyk_main.view.compose.BackButton
import lt.telnolor.pildyk_main.view.compose.EditComposable2
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.clearFocusOnTapAndScroll
import lt.telnolor.pildyk_main.view.compose.theming.AppTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.replay14Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay24Bold

/**
 * The opt-in is needed because LocalOverscrollConfiguration, used below, is experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PersonDetailsScreen(
    viewData: ViewData,
    onNameChanged: (String) -> Unit = {},
    onSurnameChanged: (String) -> Unit = {},
    onPersonIdChanged: (String) -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // The focus manager is read once and handed to the modifier on the outermost column, so that
    // modifier covers the fixed header as well as the scrolling form.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .background(LocalColors.current.base100)
            .clearFocusOnTapAndScroll(focusManager),
    ) {
        // The back button and the progress bar share one full-width box. The progress bar is
        // declared second, so it is drawn over the button wherever the two overlap.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            BackButton(onBack)
            // Step 2 is hard-coded here, so this screen always shows the same position in the
            // onboarding bar.
            OnboardingProgressBar(currentStep = 2)
        }

        // Disables the overscroll effect of the scrollable content
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // Only this inner column scrolls, so the header stays in place above it. Padding comes
            // before verticalScroll, which keeps the 16dp side margins outside the scrolling
            // content.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                VerticalSpacer(40.dp)

                // mergeDescendants joins the title and the description into one accessibility
                // node, so they are read together.
                Column(
                    modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
                ) {
                    // Screen readers get the title as written, not uppercased
                    val contentDesc = stringResource(R.string.person_identification)
                    Text(
                        text = stringResource(R.string.person_identification).uppercase(),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .semantics { contentDescription = contentDesc },
                        color = LocalColors.current.base1300,
                        textAlign = TextAlign.Center,
                        style = AppTextStyle.replay24Bold
                    )
                    VerticalSpacer(44.dp)
                    Text(
                        text = stringResource(R.string.per_id_details_description),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = LocalColors.current.base1300,
                        textAlign = TextAlign.Center,
                        style = AppTextStyle.replay16Normal
                    )
                }

                VerticalSpacer(44.dp)

                // The name and surname fields request the Next IME action and the identifier field
                // requests Done. What maxLength does to longer input is up to EditComposable2.
                // Each callback passes the text on unchanged.
                EditComposable2(
                    value = viewData.name,
                    label = stringResource(R.string.insert_name),
                    errorMessage = viewData.errorMessageName,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    maxLength = 200,
                    onValueChange = { onNameChanged(it) }
                )

                VerticalSpacer(20.dp)

                EditComposable2(
                    value = viewData.surname,
                    label = stringResource(R.string.insert_surname),
                    errorMessage = viewData.errorMessageSurname,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    maxLength = 200,
                    onValueChange = { onSurnameChanged(it) }
                )

                VerticalSpacer(20.dp)

                // KeyboardType.Number is only a hint for the soft keyboard. Whether non-digit or
                // pasted text is rejected depends on EditComposable2 and onPersonIdChanged. The
                // limit here is 11, compared with 200 for the name fields.
                EditComposable2(
                    value = viewData.personId,
                    label = stringResource(R.string.person_identification_hint),
                    errorMessage = viewData.errorMessagePersonId,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    maxLength = 11,
                    onValueChange = { onPersonIdChanged(it) }
                )

                VerticalSpacer(44.dp)

                // The enabled state is taken as given from viewData.buttonEnabled. The screen does
                // not work it out from the field values or error messages.
                MainButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.continue_label),
                    enabled = viewData.buttonEnabled,
                    onClick = { onNext() },
                )

                VerticalSpacer(44.dp)

                // Role.Button makes accessibility services announce this text as a button. Because
                // padding follows clickable, the 10dp padding lies inside the clickable area and
                // widens the touch target on every side.
                Text(
                    text = stringResource(R.string.btn_return).uppercase(),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable(role = Role.Button) { onBack() }
                        .padding(10.dp),
                    color = LocalColors.current.base1200,
                    textAlign = TextAlign.Center,
                    style = AppTextStyle.replay14Bold
                )

                VerticalSpacer(24.dp)
            }

        }
    }
}

/**
 * The preview uses a default ViewData and the no-op default callbacks, so typing and tapping in it
 * change nothing.
 */
@Composable
@Preview
fun PersonDetailsScreenPreview() {
    PersonDetailsScreen(
        viewData = ViewData()
    )
}
