/*
 * Handles the continue action of the losing screen: it removes the wheel game entry from the cache
 * off the main thread, then tells the view on the main thread to open the overview.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel

import cache.CacheManager
import javax.inject.Inject
import logging.Logger
import lt.telnolor.pildyk_main.base.BasePresenter
import kotlinx.coroutines.rx3.rxCompletable
import schedulers.SchedulersProvider

class WheelGameLosePresenter @Inject constructor(
    private val cache: CacheManager,
    private val schedulersProvider: SchedulersProvider
) :
    BasePresenter<WheelGameLoseView>() {

    fun onContinueClicked() {

        // Remove the wheel game entry from cache
        val removeFromCache = rxCompletable {
            cache.removeFromCache("key_wheel_game")
        }

        subscriptions.add(
            removeFromCache
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnError { error -> Logger.logException(error) }
                .onErrorComplete()
                .subscribe { ->
                    view?.openOverview()
                })
    }
}
