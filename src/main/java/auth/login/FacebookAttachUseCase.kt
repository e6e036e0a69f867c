/*
 * Turns a Facebook login into an account attachment. The constructor registers loginCallback as
 * the mapper's listener, and logIn starts the Facebook flow. A received access token is sent to
 * attachFacebook on the io scheduler, and results are delivered on the main thread. Outcomes reach
 * the optional SocialLoginListener, and a cancellation is dropped without any listener call.
 */
package auth.login

import androidx.fragment.app.FragmentActivity
import app.credentials.ExternalAuthRepository
import com.facebook.AccessToken
import logging.Logger
import schedulers.SchedulersProvider

class FacebookAttachUseCase(
    private val facebookLoginManger: SmsCodeMapper,
    private val externalAuthRepository: ExternalAuthRepository,
    private val schedulersProvider: SchedulersProvider
) {

    var listener: SocialLoginListener? = null

    private val loginCallback = object : SmsCodeMapper.FacebookLoginListener {

        override fun onSuccess(accessToken: AccessToken) {
            // Subscribing here starts the request, and the returned subscription goes to
            // onLoginStarted so the listener can hold or dispose of it.
            val login = externalAuthRepository.attachFacebook(accessToken.token)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe({ listener?.onSuccess(SocialLoginType.FACEBOOK) },
                    { e ->
                        Logger.error(e)
                        listener?.onError(SocialLoginType.FACEBOOK, e)
                    })
            listener?.onLoginStarted(login)
        }

        override fun onError(exception: Exception) {
            listener?.onError(SocialLoginType.FACEBOOK, exception)
        }

        override fun onCancel() {}
    }

    init {
        facebookLoginManger.listener = loginCallback
    }

    fun logIn(activity: FragmentActivity) {
        facebookLoginManger.logIn(activity)
    }

}
