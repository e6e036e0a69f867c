/*
 * A Parcelable tariff row for the inner list: a TariffItem plus the display fields the adapter
 * reads through InnerItem, ProgressBucket and FupItem.
 */
package lt.telnolor.pildyk_main.controller.overview.balances.inner

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import lt.telnolor.pildyk_main.controller.overview.balances.FupBucket
import lt.telnolor.pildyk_main.controller.overview.balances.FupItem
import lt.telnolor.pildyk_main.controller.overview.balances.ProgressBucket
import lt.telnolor.pildyk_main.controller.overview.balances.TariffItem

@Parcelize
data class TariffInnerItem(
    val tariff: TariffItem,
    @DrawableRes override val imageResId: Int,
    override val message: String,
    @ColorRes override val accentColorId: Int,
    override val showProgress: Boolean,
    @ColorRes override val trackColorId: Int,
    override val isActive: Boolean = true,
    override val progress: Int = 0,
    override val fupBucket: FupBucket = FupBucket.asEmpty(),
): InnerItem, ProgressBucket, FupItem
