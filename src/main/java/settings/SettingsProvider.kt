/*
 * Logs the user out by revoking the stored access token on the server and clearing it locally. One
 * subscription is kept, so that a later reset or pause can dispose of the revocation still in
 * flight.
 */
package settings

import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger
import lt.telnolor.pildyk_main.controller.login.AuthRepository
import schedulers.SchedulersProvider
import storage.AppStorage

/**
 * Ends the signed-in session: [reset] revokes the stored access token on the server and forgets it
 * when the user logs out, [pause] stops following a revocation still under way.
 */
class SettingsProvider(
    private val authRepository: AuthRepository,
    private val schedulersProvider: SchedulersProvider,
    private val appStorage: AppStorage
) {

    private var revokeSubscription: Disposable? = null

    fun reset() {
        // With no stored token there is nothing to revoke, and any earlier subscription is left as
        // it is.
        val token = appStorage.token ?: return
        // A previous revocation is disposed of before a new one starts, so only one is followed at
        // a time.
        revokeSubscription?.dispose()
        revokeSubscription = authRepository.revoke(token)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe({ Logger.debug("Token revoked") }, { Logger.error(it) })
        // The token is cleared right after subscribing, without waiting for the server.
        // AppStorage.setToken tells the token listeners about it with null.
        appStorage.token = null
    }

    fun pause() {
        // Disposing drops the logging callbacks; a later reset still starts a revocation of its
        // own.
        revokeSubscription?.dispose()
        revokeSubscription = null
    }
}
