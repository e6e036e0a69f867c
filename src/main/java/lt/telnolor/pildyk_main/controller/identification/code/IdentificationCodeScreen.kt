/*
 * Renders the screen where the user types an identification code, built wholly from a ViewData
 * snapshot and reporting every action through callbacks. The composable holds no code state of its
 * own: each keystroke goes out through onCodeChanged, and the field only shows new text once the
 * caller passes it back in a fresh ViewData. The is4SegmentsCode flag picks the input style: a
 * single numeric field (InputCode) or a row of four segments where only the last one is editable
 * (InputSegments). The header also depends on the flow: a progress bar for full registration,
 * otherwise a titled top bar.
 */
package lt.telnolor.pildyk_main.controller.identification.code

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.OnboardingProgressBar
import lt.telnolor.pildyk_main.view.compose.AppTopBar
import lt.telnolor.pildyk_main.view.compose.BackButton
import lt.telnolor.pildyk_main.view.compose.EditComposable2
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.clearFocusOnTapAndScroll
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay11Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay12Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay14Bold
import lt.telnolor.pildyk_main.view.compose.theming.replay14Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay24Bold

/**
 * The callbacks default to no-ops so a preview can call the screen with only viewData. The title,
 * hint, icon, error, button state and resend visibility all come from viewData, so changing what
 * is shown means changing what the caller builds.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IdentificationCodeScreen(
    viewData: ViewData,
    onCodeChanged: (String) -> Unit = {},
    onNext: () -> Unit = {},
    onResend: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // The focus manager of this composition is handed to clearFocusOnTapAndScroll on the outer
    // column, which wraps the whole screen, header included.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .background(LocalColors.current.base100)
            .clearFocusOnTapAndScroll(focusManager)
    ) {
        // The Box stacks BackButton and the header in the same space, so the back button sits over
        // the progress bar or top bar.
        Box(modifier = Modifier.fillMaxWidth()) {
            BackButton(onBack = onBack)
            if (viewData.identificationFlowType == IdentificationFlowType.FULL_REGISTRATION) {
                // Step 0 marks this code screen as the first step of the full-registration
                // progress.
                OnboardingProgressBar(currentStep = 0)
            } else {
                // In every other flow the top bar has its own back navigation. It is wired to the
                // same onBack as BackButton and the "go back" text below.
                AppTopBar(
                    canNavigateBack = true,
                    onNavigateBack = onBack,
                    title = stringResource(R.string.pairing_4_digits_pairing)
                )
            }
        }

        // A null overscroll configuration turns off the overscroll effect for the scrolling
        // content. The header above stays outside the scroll, so it does not move.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // Title
                VerticalSpacer(40.dp)
                // The title string is read again without uppercasing so the semantics describe it
                // in normal case while the visible text is uppercased.
                val title = stringResource(id = R.string.identification_code_title_txt)
                Text(
                    text = stringResource(id = R.string.identification_code_title_txt).uppercase(),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .semantics {
                            contentDescription = title
                        },
                    color = LocalColors.current.base1300,
                    textAlign = TextAlign.Center,
                    style = appTextStyle.replay24Bold,
                )
                VerticalSpacer(44.dp)

                // Description
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {}
                ) {
                    // The enclosing column merges its descendants, so the description and the
                    // optional icon form one accessibility node. The icon has a null content
                    // description, so only the text is announced.
                    Text(
                        text = viewData.description,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = LocalColors.current.base1300,
                        textAlign = TextAlign.Center,
                        style = appTextStyle.replay16Normal,
                    )

                    // With no icon id, neither the spacer nor the image is emitted, so nothing is
                    // left between the description and the input.
                    viewData.icon?.let {
                        VerticalSpacer(24.dp)
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        )
                    }
                }
                VerticalSpacer(44.dp)

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {}
                ) {
                    // Input
                    if (viewData.is4SegmentsCode) {
                        val isErrorState = viewData.errorMessageCode != null
                        var isFocused by remember { mutableStateOf(false) }
                        // Label colour priority is error first, then focus, then default. For
                        // example, an error while focused still gives base800. isFocused is
                        // remembered across recompositions and starts false.
                        val inputLabelColor: Color =
                            if (isErrorState) LocalColors.current.base800 else if (isFocused) LocalColors.current.base1200 else LocalColors.current.base700

                        // The hint is drawn here as a separate label because every segment field
                        // gets an empty label.
                        Text(
                            text = viewData.inputHint,
                            color = inputLabelColor,
                            style = appTextStyle.replay12Normal,
                        )
                        InputSegments(viewData, onCodeChanged)
                    } else {
                        // Non-segmented codes use one field whose label, error and length limit
                        // all come from viewData.
                        InputCode(viewData, onCodeChanged)
                    }
                }
                VerticalSpacer(44.dp)

                // Button
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {}
                ) {
                    // The button is only as enabled as viewData.buttonEnabled says. This screen
                    // does not check the code length itself before calling onNext.
                    MainButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        onClick = { onNext() },
                        text = stringResource(id = R.string.common_next_action),
                        enabled = viewData.buttonEnabled,
                    )

                    // The instruction and the resend link appear only when resendVisible is true.
                    // When it is false, the button is followed directly by the 24dp spacer.
                    if (viewData.resendVisible) {
                        VerticalSpacer(44.dp)
                        Text(
                            text = stringResource(id = R.string.identification_code_instruction_txt),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = LocalColors.current.base1300,
                            textAlign = TextAlign.Center,
                            style = appTextStyle.replay14Normal,
                        )
                        // Because padding comes after clickable in the modifier chain, the 10dp
                        // padding is inside the clickable area, which enlarges the tap target
                        // around the text.
                        Text(
                            text = stringResource(id = R.string.identification_code_resend_action),
                            color = LocalColors.current.base800,
                            textAlign = TextAlign.Center,
                            style = appTextStyle.replay14Normal,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .clickable(role = Role.Button) { onResend() }
                                .padding(10.dp),
                        )
                    }
                    VerticalSpacer(24.dp)

                    // Go Back
                    val backButtonText =
                        stringResource(id = R.string.onboarding_code_back_btn_txt).uppercase()
                    // This text is a third route to onBack, alongside BackButton and the top bar.
                    Text(
                        text = backButtonText,
                        color = LocalColors.current.base1200,
                        textAlign = TextAlign.Center,
                        style = appTextStyle.replay14Bold,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickable(role = Role.Button) { onBack() }
                            .padding(10.dp),
                    )
                }

                VerticalSpacer(24.dp)
            }
        }
    }
}

/**
 * A single numeric field whose keyboard shows a Done action, with no action handler set here.
 * Input is capped at maxCodeLength, and EditComposable2 displays the error message itself.
 */
@Composable
private fun InputCode(viewData: ViewData, onCodeChanged: (String) -> Unit) {
    EditComposable2(
        value = viewData.code,
        label = viewData.inputHint,
        errorMessage = viewData.errorMessageCode,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        maxLength = viewData.maxCodeLength,
        onValueChange = { onCodeChanged(it) },
    )
}

/**
 * Draws four equal-width fields in a row. The first three are disabled placeholders hidden from
 * accessibility, and the last holds viewData.code. Any error text is drawn once under the row.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun InputSegments(viewData: ViewData, onCodeChanged: (String) -> Unit) {
    // The segment count is fixed at four regardless of viewData, while each field's length limit
    // is codeGroupSize.
    val segments = 4
    val codeGroupSize = viewData.codeGroupSize
    // One remembered FocusRequester is attached to all four segments. A click on any segment calls
    // requestFocus on it.
    val focusRequester = remember { FocusRequester() }

    val isErrorState = viewData.errorMessageCode != null

    // The first three segments display this fixed text instead of any part of the code.
    val obscuredSymbols = "*****"
    val a11SegmentsDescription = stringResource(R.string.pairing_4_segment_expand)

    // Only the last segment holds the entered code; the others show a fixed placeholder.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        for (index in 0..<segments) {
            // For example, with code "12" the segments show "*****", "*****", "*****", "12". The
            // value sent back through onCodeChanged is just the last segment's text.
            val value = if (index == segments - 1) viewData.code else obscuredSymbols
            val isLastSegment = index == segments - 1
            // In error state every segment gets an empty message, otherwise null. The real message
            // text is drawn once under the row by the block at the end of this function.
            val inputHint = if (isErrorState) "" else null
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
            // The first three segments are cleared from semantics and marked invisible, so a
            // screen reader finds one field, announced with a11SegmentsDescription.
            val contentDescModifier: Modifier = if (!isLastSegment) {
                Modifier.clearAndSetSemantics { invisibleToUser() }
            } else {
                Modifier.semantics {
                    contentDescription = a11SegmentsDescription
                }
            }
            // Only the last segment is enabled. weight(1f) splits the row width equally among the
            // four fields. inputFilter keeps digits only, so typing "1a2" yields "12" before
            // onCodeChanged receives it.
            EditComposable2(
                value = value,
                label = "",
                enabled = isLastSegment,
                errorMessage = inputHint,
                keyboardOptions = keyboardOptions,
                maxLength = codeGroupSize,
                modifier = Modifier
                    .then(contentDescModifier)
                    .focusRequester(focusRequester)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                    ) { focusRequester.requestFocus() }
                    .weight(1f),
                inputFilter = { it.filter { char -> char.isDigit() } },
                textStyle = appTextStyle.replay16Normal.merge(TextStyle(textAlign = TextAlign.Center)),
                onValueChange = { text ->
                    onCodeChanged(text)
                },
            )
        }
    }

    // The error text appears under the whole row, 5dp below it, in the same base800 colour used
    // for the label's error state.
    viewData.errorMessageCode?.let {
        VerticalSpacer(5.dp)
        Text(
            text = viewData.errorMessageCode,
            color = LocalColors.current.base800,
            style = appTextStyle.replay11Normal,
        )
    }
}

/**
 * The preview passes three positional ViewData arguments and relies on ViewData's defaults for the
 * rest, plus the screen's no-op callbacks.
 */
@LayoutPreviews
@Composable
fun IdentificationCodeScreenPreview() {
    IdentificationCodeScreen(ViewData("description", 2131231197, "Patvirtinimo kodas"))
}
