/*
 * Chooses a drawable from a fixed list of three by taking the given index modulo the list size.
 */
package lt.telnolor.pildyk_main.controller.overview.offers

import androidx.annotation.DrawableRes
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.model.types.MarketingMessageType

/**
 * Picks a marketing banner's background image; the images take turns by list position.
 */
class SpecialOfferBackgroundResolver {
    private val backgrounds = listOf(
        R.drawable.marketing_banner_image_1,
        R.drawable.marketing_banner_image_2,
        R.drawable.marketing_banner_image_3
    )

    /**
     * Example: index 4 gives 4 % 3 = 1, the second image. The index must be zero or more, since a
     * negative remainder is not a list position.
     */
    @DrawableRes
    fun getBackgroundById(index: Int, messageType: MarketingMessageType): Int =
        backgrounds[index % backgrounds.size]
}
