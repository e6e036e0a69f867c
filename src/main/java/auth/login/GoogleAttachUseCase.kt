/*
 * Attaches a Google account. The constructor hands loginCallback to the Google manager, and logIn
 * gives the caller a sign-in request through onReady. The caller must then forward activity
 * results through onActivityResult so the manager can report the outcome. A received token is sent
 * to attachGoogle on the io scheduler, and results are observed on the main thread and routed to
 * the optional listener; a cancellation produces no listener call.
 */
package auth.login

import logging.Logger
import schedulers.SchedulersProvider
import androidx.fragment.app.FragmentActivity
import app.credentials.ExternalAuthRepository
import android.content.Intent

class GoogleAttachUseCase(
    private val googleLoginManager: GoogleAttachOutcome,
    private val externalAuthRepository: ExternalAuthRepository,
    private val schedulersProvider: SchedulersProvider
) {

    var listener: SocialLoginListener? = null

    private val loginCallback = object : GoogleAttachOutcome.GoogleLoginCallback {

        override fun onSuccess(accessToken: String) {
            val login = externalAuthRepository.attachGoogle(accessToken)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe({ listener?.onSuccess(SocialLoginType.GOOGLE) },
                    { e ->
                        Logger.error(e)
                        listener?.onError(SocialLoginType.GOOGLE, e)
                    })

            // The listener receives the subscription only after the request is already running.
            listener?.onLoginStarted(login)
        }

        override fun onError(exception: Exception) {
            listener?.onError(SocialLoginType.GOOGLE, exception)
        }

        override fun onCancel() {}
    }


    init {
        googleLoginManager.setLoginCallback(loginCallback)
    }

    fun logIn(activity: FragmentActivity, onReady: (GoogleAttachOutcome.SignInRequest) -> Unit) {
        googleLoginManager.logIn(activity, onReady)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleLoginManager.onActivityResult(requestCode, resultCode, data)
    }

}
