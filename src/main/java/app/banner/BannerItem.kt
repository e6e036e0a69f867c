/*
 * Holds display-ready data for one banner row. The id drives adapter identity, and full equality
 * drives content diffing.
 */
package app.banner

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import lt.telnolor.pildyk_main.model.features.InformationBanner

data class BannerItem(
    val id: Int,
    val text: String,
    val action: InformationBanner.ClickAction,
    @param:DrawableRes val iconResId: Int,
    @param:ColorRes val backgroundColorResId: Int,
    val additionalText: CharSequence
)
