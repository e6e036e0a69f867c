/*
 * A stateless composable that draws the number, its phone error and three selectable option cards
 * from viewData, and sends taps back through the three callbacks. The selected card follows
 * viewData.selectedOption, so a tap changes the screen only once the caller feeds back new data.
 * The content blocks come from singletons, and their order fixes which index each card reports.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.OnboardingProgressBar
import lt.telnolor.pildyk_main.view.compose.BackButton
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.cardBackground
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay12Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal

/**
 * The number being identified and the three ways to prove it is the user's (options 0, 1 and 2,
 * as the view model maps them); Next is enabled by viewData alone.
 */
@Composable
fun IdentificationNumberVerificationScreen(
    viewData: ViewData,
    onSelectedOptionChanged: (Int) -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val singletons = `ComposableSingletons$IdentificationNumberVerificationScreenKt`
    // A block's position in this list is the option number passed to onSelectedOptionChanged:
    // lambda_2 is 0, lambda_3 is 1 and lambda_4 is 2.
    val options = listOf(singletons.lambda_2, singletons.lambda_3, singletons.lambda_4)
    Column(
        modifier = Modifier
            .background(LocalColors.current.base100)
            .verticalScroll(rememberScrollState())
    ) {
        // A Box, so the progress bar is laid over the same strip as the back button.
        Box(modifier = Modifier.fillMaxWidth()) {
            BackButton(onBack = onBackClick)
            // Only the full registration flow shows its progress, at step 0.
            if (viewData.identificationFlowType == IdentificationFlowType.FULL_REGISTRATION) {
                OnboardingProgressBar(currentStep = 0)
            }
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            VerticalSpacer(40.dp)
            Row(verticalAlignment = Alignment.CenterVertically) {
                singletons.lambda_1()
                Text(viewData.msisdn, color = LocalColors.current.base1300, style = appTextStyle.replay16Normal)
            }
            // Shown only when the error text is non-null.
            viewData.errorMessagePhone?.let {
                Text(it, color = LocalColors.current.base800, style = appTextStyle.replay12Normal)
            }
            VerticalSpacer(24.dp)
            // A selectedOption outside 0 to 2, such as -1, leaves every card unselected.
            options.forEachIndexed { index, content ->
                val selected = viewData.selectedOption == index
                // selectable sits after cardBackground and before padding, so the whole card,
                // padding included, is one tap target with radio-button semantics.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .cardBackground()
                        .selectable(selected = selected, role = Role.RadioButton) { onSelectedOptionChanged(index) }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null onClick keeps the radio button out of click handling, so the row's
                    // selectable handles taps and accessibility reads the card as one item.
                    RadioButton(
                        selected = selected,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(selectedColor = LocalColors.current.base1200),
                    )
                    HorizontalSpacer(12.dp)
                    // weight(1f) lets the option content take the width left after the radio
                    // button and the spacer.
                    Column(modifier = Modifier.weight(1f), content = content)
                }
                VerticalSpacer(10.dp)
            }
            VerticalSpacer(34.dp)
            // Enabled only by viewData.buttonEnabled; nothing here ties it to a selection.
            MainButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.next),
                enabled = viewData.buttonEnabled,
                onClick = onNextClick,
            )
            VerticalSpacer(44.dp)
        }
    }
}
