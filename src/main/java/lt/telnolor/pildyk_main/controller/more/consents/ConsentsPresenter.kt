/*
 * Loads consents from ConsentsRepository on the io scheduler and hands them to the view on the
 * main thread, and sends each switch change back as an update. A load shows progress at once and
 * reports failures full screen. An update shows progress only after a delay and reports failures
 * in a popup. Every subscription is added to subscriptions, and progressDisposable holds the
 * pending delayed-progress timer.
 */
package lt.telnolor.pildyk_main.controller.more.consents

import logging.Logger
import schedulers.SchedulersProvider
import credentials.ConsentsRepository
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lt.telnolor.pildyk_main.base.BasePresenter
import lt.telnolor.pildyk_main.model.ConsentAgreementStatus

class ConsentsPresenter @Inject constructor(
	private val consentsRepository: ConsentsRepository,
	private val schedulersProvider: SchedulersProvider,
	private val networkErrorHandler: ErrorPresenter
) : BasePresenter<ConsentsView>() {

	companion object {
		const val SHOW_PROGRESS_DELAY_MILLISECONDS = 500L
	}

	/**
	 * The pending delayed-progress timer, disposed when an update finishes so a late tick does not
	 * show progress.
	 */
	private var progressDisposable: Disposable? = null

	fun load() {
		consentsRepository.loadConsents()
			.subscribeOn(schedulersProvider.io())
			.observeOn(schedulersProvider.mainThread())
			.doOnSubscribe { view.showProgress() }
			.subscribe(
				{
					view.hideProgress()
					view.showConsents(it)
				},
				{
					view.hideProgress()
					Logger.error(it)
					networkErrorHandler.showError(it, ErrorDisplayType.SCREEN)
				}
			)
			.let { subscriptions.add(it) }
	}

	fun onSwitchChanged(consentType: Int, isSwitchChecked: Boolean) {
		consentsRepository.updateConsent(
			consentType,
			ConsentAgreementStatus.fromBoolean(isSwitchChecked)
		)
			.subscribeOn(schedulersProvider.io())
			.observeOn(schedulersProvider.mainThread())
			.doOnSubscribe { showDelayedProgress() }
			.subscribe(
				{
					Logger.info("consent updated: %d %b", consentType, isSwitchChecked)
					// If the update finishes within 500 ms, disposing the timer means progress is
					// never shown, and hideProgress covers the case where it already was.
					progressDisposable?.dispose()
					view.hideProgress()
				},
				{
					Logger.error(it)
					progressDisposable?.dispose()
					view.hideProgress()
					networkErrorHandler.showError(it, ErrorDisplayType.POPUP)
				}
			)
			.let { subscriptions.add(it) }
	}

	// Shows the progress indicator only if the update is still running after the delay.
	private fun showDelayedProgress() {
		// Cancels a timer left by an earlier update, so only the latest change can bring up
		// progress.
		progressDisposable?.dispose()
		Observable.timer(SHOW_PROGRESS_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
			.observeOn(schedulersProvider.mainThread())
			.subscribe { view.showProgress() }
			.let { disposable ->
				subscriptions.add(disposable)
				progressDisposable = disposable
			}
	}
}
