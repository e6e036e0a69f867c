/*
 * Turns a Google token into an app login. The constructor registers a callback on the given
 * GoogleAttachOutcome, and logIn and onActivityResult only forward to it. The token then goes to
 * AuthRepository, whose outcome reaches the listener.
 */
package auth.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import lt.telnolor.pildyk_main.controller.login.AuthRepository
import logging.Logger
import schedulers.SchedulersProvider

/**
 * Google counterpart of [SmsLoginUseCase]: logs in with the token of the Google account.
 */
class PasswordLoginUseCase(
    private val googleLoginManager: GoogleAttachOutcome,
    private val authRepository: AuthRepository,
    private val schedulersProvider: SchedulersProvider
) {

    var listener: SocialLoginListener? = null

    init {
        // Registering here replaces any callback set earlier on the same GoogleAttachOutcome.
        googleLoginManager.setLoginCallback(object : GoogleAttachOutcome.GoogleLoginCallback {
            override fun onSuccess(accessToken: String) {
                // The login runs on the io scheduler and reports on the main thread. A failure is
                // logged before the listener is told.
                val login = authRepository.loginWithGoogle(accessToken)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.mainThread())
                    .subscribe({ listener?.onSuccess(SocialLoginType.GOOGLE) },
                        { e ->
                            Logger.error(e)
                            listener?.onError(SocialLoginType.GOOGLE, e)
                        })

                // The listener receives the subscription, so it can dispose of the running login.
                listener?.onLoginStarted(login)
            }

            override fun onError(exception: Exception) {
                listener?.onError(SocialLoginType.GOOGLE, exception)
            }

            // Cancellation is not reported to the listener.
            override fun onCancel() {}
        })
    }

    fun logIn(activity: FragmentActivity, onReady: (GoogleAttachOutcome.SignInRequest) -> Unit) {
        googleLoginManager.logIn(activity, onReady)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleLoginManager.onActivityResult(requestCode, resultCode, data)
    }
}
