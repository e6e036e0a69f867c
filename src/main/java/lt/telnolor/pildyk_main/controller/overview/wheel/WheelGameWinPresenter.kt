/*
 * Handles the continue action after a wheel game win. It removes the cached wheel game entry off
 * the main thread, then sends the view to the review prompt or to the overview.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel

import logging.Logger
import schedulers.SchedulersProvider
import kotlinx.coroutines.rx3.rxCompletable
import cache.CacheManager
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.controller.review.ReviewHelper

class WheelGameWinPresenter @Inject constructor(
    private val reviewHelper: ReviewHelper,
    private val cache: CacheManager,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<WheelGameWinView>() {
    fun onContinueClicked() {
        subscriptions.add(
            rxCompletable { cache.removeFromCache("key_wheel_game") }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnError { Logger.error(it) }
                .onErrorComplete()
                .subscribe {
                    if (reviewHelper.shouldOpenReview()) {
                        getView()?.openReview()
                    } else {
                        getView()?.openOverview()
                    }
                }
        )
    }
}
