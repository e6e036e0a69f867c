/*
 * Defines the three onboarding pages in declaration order. Each page pairs a title and a detail
 * string resource with an animation file name and the ImageView scale type used to show it.
 */
package lt.telnolor.pildyk_main.controller.onboarding

import android.widget.ImageView
import androidx.annotation.StringRes
import lt.telnolor.pildyk_main.R

enum class OnboardingItem(
    @StringRes
    val titleResId: Int,
    @StringRes
    val subTitleResId: Int,
    val animationName: String,
    val scaleType: ImageView.ScaleType
) {
    /**
     * Only FIRST uses CENTER_CROP, which fills the view and crops. The others use CENTER_INSIDE,
     * which fits without cropping and never enlarges.
     */
    FIRST(
        R.string.LblIntroPageTitle1,
        R.string.LblIntroPageDetails1,
        "onboarding_1.json",
        ImageView.ScaleType.CENTER_CROP
    ),
    SECOND(
        R.string.LblIntroPageTitle2,
        R.string.LblIntroPageDetails2,
        "onboarding_2.json",
        ImageView.ScaleType.CENTER_INSIDE,
    ),
    THIRD(
        R.string.LblIntroPageTitle3,
        R.string.LblIntroPageDetails3,
        "onboarding_3.json",
        ImageView.ScaleType.CENTER_INSIDE
    )

}
