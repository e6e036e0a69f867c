/*
 * Builds the social identification step of onboarding as a Compose screen with a fixed top bar
 * (back button and progress bar) above a scrollable body holding a title, a description, Facebook
 * and Google buttons and a skip button. The screen holds no state of its own apart from the
 * remembered scroll position. Each click is passed straight to a lambda supplied by the caller,
 * and every lambda defaults to a no-op. The preview functions render the two private buttons and
 * the whole screen with empty callbacks.
 */
package lt.telnolor.pildyk_main.controller.identification.social

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.controller.identification.OnboardingProgressBar
import lt.telnolor.pildyk_main.view.compose.BackButton
import lt.telnolor.pildyk_main.view.compose.MainButton
import lt.telnolor.pildyk_main.view.compose.VerticalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors
import lt.telnolor.pildyk_main.view.compose.theming.appTextStyle
import lt.telnolor.pildyk_main.view.compose.theming.replay16Normal
import lt.telnolor.pildyk_main.view.compose.theming.replay24Bold

/**
 * Full-width button with 10dp rounded corners that takes its container color from the facebook
 * color resource. A click only calls onFacebookClick.
 */
@Composable
private fun FacebookButton(
    onFacebookClick: () -> Unit
) {
    Button(
        onClick = { onFacebookClick() },
        modifier = Modifier.fillMaxWidth(),
        enabled = true,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.facebook)
        ),
        contentPadding = PaddingValues(horizontal = 15.dp, vertical = 13.dp),
        content = {}
    )
}

/**
 * Renders the private Facebook button in the preview with a no-op click handler.
 */
@Preview
@Composable
fun FacebookButtonPreview() {
    FacebookButton(onFacebookClick = {})
}

/**
 * Full-width button on the light base100 color with a 1dp base700 outline. A click only calls
 * onGoogleClick.
 */
@Composable
private fun GoogleButton(
    onGoogleClick: () -> Unit
) {
    val cornerRadius = 10.dp
    // One shape value is shared by the border, the clip and the button's own shape, so all three
    // follow the same 10dp rounded corners.
    val shape = RoundedCornerShape(cornerRadius)
    Button(
        onClick = { onGoogleClick() },
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = LocalColors.current.base700,
                shape = shape
            )
            .clip(shape),
        enabled = true,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalColors.current.base100
        ),
        contentPadding = PaddingValues(horizontal = 15.dp, vertical = 13.dp),
        content = {}
    )
}

/**
 * Renders the private Google button in the preview with a no-op click handler.
 */
@Preview
@Composable
fun GoogleButtonPreview() {
    GoogleButton(onGoogleClick = {})
}

/**
 * The opt-in is needed because LocalOverscrollConfiguration, used below, is an experimental
 * foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IdentificationSocialScreen(
    viewData: ViewData,
    onFacebookClick: () -> Unit = {},
    onGoogleClick: () -> Unit = {},
    onSkip: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    // The back button and progress bar sit outside the scrolling column, so they stay in place
    // while the body below them scrolls.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(
                color = LocalColors.current.base100
            )
    ) {
        // Back button and onboarding progress bar
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            BackButton(onBack)
            // The progress bar is aligned to the center of the Box explicitly through its
            // modifier.
            OnboardingProgressBar(
                Modifier.align(Alignment.Center),
                1f
            )
        }

        // Overscroll effect disabled for the scrollable content
        CompositionLocalProvider(
            LocalOverscrollConfiguration provides null
        ) {
            // The horizontal padding is applied before verticalScroll, so the 16dp side insets
            // stay fixed while the content moves. rememberScrollState keeps the scroll position
            // across recompositions.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp
                    )
                    .verticalScroll(
                        rememberScrollState()
                    )
            ) {
                // These fixed spacers set the vertical rhythm of the body: 40dp above the title,
                // 44dp between the main blocks, and 18dp between the two social buttons.
                VerticalSpacer(40.dp)

                // Page Title
                Text(
                    text = stringResource(R.string.identification_choose_method).uppercase(),
                    modifier = Modifier
                        .align(
                            alignment = Alignment.CenterHorizontally
                        ),
                    color = LocalColors.current.base1300,
                    style = appTextStyle.replay24Bold,
                    textAlign = TextAlign.Center
                )

                VerticalSpacer(44.dp)

                // Page Description
                Text(
                    text = stringResource(R.string.identification_choose_method_description),
                    modifier = Modifier
                        .align(
                            alignment = Alignment.CenterHorizontally
                        ),
                    color = LocalColors.current.base1300,
                    style = appTextStyle.replay16Normal,
                    textAlign = TextAlign.Center
                )

                VerticalSpacer(44.dp)

                // Facebook Button
                FacebookButton(
                    onFacebookClick = onFacebookClick
                )

                VerticalSpacer(18.dp)

                // Google Button
                GoogleButton(
                    onGoogleClick = onGoogleClick
                )

                // The skip button is centered horizontally and calls onSkip without performing any
                // other action.
                VerticalSpacer(44.dp)

                // Skip button
                MainButton(
                    modifier = Modifier
                        .align(
                            alignment = Alignment.CenterHorizontally
                        ),
                    onClick = { onSkip() },
                    text = stringResource(R.string.onboarding_skip_for_now)
                )

                // The trailing spacer leaves 44dp of space under the skip button when the content
                // is scrolled to its end.
                VerticalSpacer(44.dp)
            }
        }

    }
}

/**
 * Renders the full screen with a default ViewData and the default no-op callbacks for every
 * action.
 */
@Preview
@Composable
fun IdentificationSocialScreenPreview() {
    IdentificationSocialScreen(
        viewData = ViewData()
    )
}
