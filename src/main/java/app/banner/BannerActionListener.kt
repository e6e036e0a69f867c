/*
 * Two callbacks, each handed the BannerItem that was tapped, so one listener can serve every row.
 */
package app.banner

/**
 * Hears the taps on a banner row: its close icon and the banner itself.
 */
interface BannerActionListener {
    fun onBannerDismiss(bannerItem: BannerItem)

    fun onBannerAction(bannerItem: BannerItem)
}
