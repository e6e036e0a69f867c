/*
 * Display side for BannerPresenter: it receives a list of banner rows and, through a separate
 * call, a single result modal.
 */
package app.banner

import lt.telnolor.pildyk_main.banners.result.ResultModal

/**
 * What BannerPresenter shows: the banner rows of a screen and, at most, one result modal.
 */
interface BannerView {
    fun showBanners(banners: List<BannerItem>)

    fun showResultModal(modal: ResultModal)
}
