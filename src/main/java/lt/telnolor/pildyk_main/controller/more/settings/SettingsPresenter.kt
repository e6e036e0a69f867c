/*
 * Drives the settings screen's fingerprint switch, language row and PUK reveal for a SettingsView.
 * onCreateView reads fingerprint and language state from AppPreferences and pushes it to the view,
 * and toggling the switch saves the preference and renders again. Revealing the PUK fetches it
 * from AccountRepository on the io scheduler, shows progress only if the fetch is slow, and then
 * starts a timer that hides the code. progressDisposable and timerDisposable hold those two timers
 * so that a result or a new click can cancel them; both timers are also added to subscriptions.
 */
package lt.telnolor.pildyk_main.controller.more.settings

import analytics.events.AnalyticsTracker
import analytics.events.UiEvents
import android.content.Context
import app.credentials.AccountRepository
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import app.util.AppPreferences
import app.util.LoginStatus
import app.util.LoginValidator
import cache.CachePolicy
import locale.AppLocale
import logging.Logger
import schedulers.SchedulersProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BasePresenter

class SettingsPresenter @Inject constructor(
    private val userRepository: AccountRepository,
    private val preferenceManager: AppPreferences,
    private val biometricHelper: LoginStatus,
    private val biometricAuth: LoginValidator,
    private val schedulersProvider: SchedulersProvider,
    private val networkErrorHandler: ErrorPresenter
) : BasePresenter<SettingsView>() {

    companion object {
        /**
         * Progress appears only if the PUK fetch is still running after this many ms. Example: a
         * response at 200 ms disposes the timer before it fires, so no progress shows.
         */
        const val SHOW_PROGRESS_DELAY_MILLISECONDS = 500L
        /**
         * Seconds a revealed PUK stays on screen before hidePUK is called; each new reveal
         * restarts the count.
         */
        const val PUK_HIDE_DELAY_SECONDS = 10L
    }

    private var progressDisposable: Disposable? = null
    private var timerDisposable: Disposable? = null

    private fun renderFingerPrint(context: Context) {
        // Needs both a device that can authenticate and a stored password; if either is missing,
        // the row is hidden instead of shown as switched off.
        if (biometricAuth.canAuthenticate(context) && biometricHelper.hasPassword()) {
            view.showFingerPrintEnabled(preferenceManager.isFingerprintEnabled())
        } else {
            view.hideFingerprintOptions()
        }
    }

    private fun renderLanguage() {
        val languageCode = preferenceManager.getAppLocale()
        // A locale code other than the three listed renders nothing, so the language row keeps its
        // inflated content.
        when (languageCode) {
            AppLocale.ENGLISH.language -> {
                view?.renderLanguage(R.drawable.english_flag, R.string.english)
            }
            AppLocale.RUSSIAN.language -> {
                view?.renderLanguage(R.drawable.russian_flag, R.string.russian)
            }
            AppLocale.LITHUANIAN.language -> {
                view?.renderLanguage(R.drawable.lithuanian_flag, R.string.lithuanian)
            }
        }
    }

    private fun showDelayedProgress() {
        subscriptions.add(
            Observable.timer(SHOW_PROGRESS_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                .observeOn(schedulersProvider.mainThread())
                .subscribe { view.showProgress() }.also {
                    progressDisposable = it
                }
        )
    }

    private fun startPUKHideTimer() {
        subscriptions.add(
            Observable.timer(PUK_HIDE_DELAY_SECONDS, TimeUnit.SECONDS)
                .observeOn(schedulersProvider.mainThread())
                .subscribe {
                    view.hidePUK()
                }.also {
                    timerDisposable = it
                }
        )
    }

    fun onCreateView(context: Context) {
        renderFingerPrint(context)
        renderLanguage()
    }

    fun onFingerprintSwitchStateChanged(isChecked: Boolean, context: Context) {
        AnalyticsTracker.track(UiEvents.SettingsEvents.swipeOnBiometric(isChecked))
        preferenceManager.setFingerprintEnabled(isChecked)
        renderFingerPrint(context)
    }

    fun onPUKClick(hidePUK: Boolean) {
        // Cancels any running hide timer first. A manual hide is then not followed by a stale
        // hide, and a new reveal gets the full delay.
        timerDisposable?.dispose()
        timerDisposable = null
        // hidePUK is true when the PUK is currently visible, so this click only hides it and
        // fetches nothing.
        if (hidePUK) {
            view.hidePUK()
            return
        }
        subscriptions.add(
            userRepository.getPukCode(CachePolicy.UseCache())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe { showDelayedProgress() }
                .subscribe(
                    {
                        // Cancelling the delayed progress means a fast response never shows it;
                        // hideProgress still runs in case the progress already appeared.
                        progressDisposable?.let {
                            it.dispose()
                        }
                        view.hideProgress()
                        view.showPUK(it.code)

                        // The hide countdown starts only once the code is on screen.
                        startPUKHideTimer()
                    },
                    {
                        // On failure, progress is cleared the same way, no hide timer starts, and
                        // the error is shown as a popup.
                        Logger.i(it)
                        progressDisposable?.let {
                            it.dispose()
                        }
                        view.hideProgress()
                        networkErrorHandler.showError(it, ErrorDisplayType.POPUP)

                    }
                )
        )
    }
}
