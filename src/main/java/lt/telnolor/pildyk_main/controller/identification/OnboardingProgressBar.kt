/*
 * Draws two kinds of onboarding progress indicator in Compose, with colors taken from the
 * LocalColors composition local. One overload fills a fixed 160dp by 4dp rounded track with a
 * darker bar whose width is a fraction of that track. The other lays out a row of step icons
 * joined by dividers, and marks every step up to the current one as reached. The preview shows the
 * icon variant at step 1.
 */
package lt.telnolor.pildyk_main.controller.identification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.view.compose.HorizontalDivider
import lt.telnolor.pildyk_main.view.compose.HorizontalSpacer
import lt.telnolor.pildyk_main.view.compose.theming.LocalColors

@Composable
fun OnboardingProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
) {
    // Clipping comes before background so the grey track is painted with rounded corners.
    BoxWithConstraints(
        modifier = modifier
            .width(160.dp)
            .height(4.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(color = LocalColors.current.base400v2)
    ) {
        // fillMaxWidth(progress) takes that fraction of the 160dp parent, so a progress of 0.5
        // gives an 80dp dark bar.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress)
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(color = LocalColors.current.base800)
        )
    }
}

@Preview
@Composable
fun OnboardingProgressBarPreview() {
    // With three icons and step 1, the first two icons are dark and the first divider is
    // highlighted.
    OnboardingProgressBar(
        list = listOf(
            painterResource(R.drawable.ic_ident_id),
            painterResource(R.drawable.ic_ident_home_dark),
            painterResource(R.drawable.ic_ident_hand)
        ),
        currentStep = 1
    )
}

@Composable
fun OnboardingProgressBar(
    list: List<Painter> = listOf(
        painterResource(R.drawable.ic_ident_id),
        painterResource(R.drawable.ic_ident_home_dark),
        painterResource(R.drawable.ic_ident_hand)
    ),
    currentStep: Int,
) {

    Box(
        modifier = Modifier
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 50.dp)
                .fillMaxWidth()
                .height(32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 4dp spacer goes before every icon but the first and after every icon, and a
            // divider follows every icon but the last.
            list.forEachIndexed { index, iconPainter ->
                if (index != 0)
                    HorizontalSpacer(4.dp)
                // An icon at or below currentStep counts as reached, so at step 1 indexes 0 and 1
                // are dark and index 2 stays light.
                val tintColor = if (currentStep >= index)
                    LocalColors.current.base1200 else LocalColors.current.base400
                Image(painter = iconPainter, contentDescription = null, colorFilter = ColorFilter.tint(tintColor))
                HorizontalSpacer(4.dp)
                if (index != list.lastIndex)
                    // The dividers split 160dp by the icon count, so three icons give about 53dp
                    // each. A divider after an index uses Base800 only when currentStep is past
                    // that index, so at step 1 only the first divider does.
                    HorizontalDivider(
                        modifier = Modifier
                            .width(160.dp / list.size),
                        thickness = 2.dp,
                        color = if (currentStep > index && currentStep != 0)
                            R.color.Base800
                        else
                            R.color.Base400_2
                    )
            }
        }
    }
}
