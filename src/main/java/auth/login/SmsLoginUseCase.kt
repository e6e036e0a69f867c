/*
 * Logs in with Facebook. init installs an anonymous listener on the mapper, replacing any listener
 * set before, and logIn starts the mapper's flow. A received token goes to loginWithFacebook on
 * the io scheduler, and results are observed on the main thread. Success or failure reaches the
 * optional SocialLoginListener as FACEBOOK, and a cancellation is ignored.
 */
package auth.login

import androidx.fragment.app.FragmentActivity
import com.facebook.AccessToken
import lt.telnolor.pildyk_main.controller.login.AuthRepository
import logging.Logger
import schedulers.SchedulersProvider

class SmsLoginUseCase(
    private val facebookLoginManger: SmsCodeMapper,
    private val authRepository: AuthRepository,
    private val schedulersProvider: SchedulersProvider
) {

    var listener: SocialLoginListener? = null

    init {
        facebookLoginManger.listener = object : SmsCodeMapper.FacebookLoginListener {
            override fun onSuccess(accessToken: AccessToken) {
                val login = authRepository.loginWithFacebook(accessToken.token)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.mainThread())
                    .subscribe({ listener?.onSuccess(SocialLoginType.FACEBOOK) },
                        { e ->
                            Logger.error(e)
                            listener?.onError(SocialLoginType.FACEBOOK, e)
                        })

                // Passing the subscription on lets the listener keep or dispose of the running
                // login request.
                listener?.onLoginStarted(login)
            }

            override fun onError(exception: Exception) {
                listener?.onError(SocialLoginType.FACEBOOK, exception)
            }

            override fun onCancel() {}
        }
    }

    fun logIn(activity: FragmentActivity) {
        facebookLoginManger.logIn(activity)
    }
}
