/*
 * On attach, starts one health-check chain that retries forever, then closes the view on the main
 * thread once a check succeeds.
 */
package maintenance

import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit
import logging.Logger
import lt.telnolor.pildyk_main.base.BasePresenter
import repository.MaintenanceRepository
import schedulers.SchedulersProvider

/**
 * While the maintenance screen is shown, asks the backend for its health again and again, and
 * closes the screen once the backend answers.
 */
class MaintenancePresenter(
    private val maintenanceRepository: MaintenanceRepository,
    private val schedulersProvider: SchedulersProvider
) : BasePresenter<MaintenanceView>() {

    /**
     * Each failure becomes a new attempt 10 s later on the io scheduler, so the error callback
     * never receives a checkHealth failure. view is null-checked because the screen may be gone by
     * the time the answer comes.
     */
    override fun onAttach() {
        subscriptions.add(
            maintenanceRepository.checkHealth()
                .retryWhen { errors: Flowable<Throwable> ->
                    errors.delay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS, schedulersProvider.io())
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe({ view?.close() }, { Logger.error(it) })
        )
    }

    private companion object {
        const val RETRY_DELAY_SECONDS = 10L
    }
}
