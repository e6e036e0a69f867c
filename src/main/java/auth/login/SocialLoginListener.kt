/*
 * onLoginStarted receives the running login's subscription, and onSuccess and onError name the
 * provider concerned.
 */
package auth.login

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Told how a social sign-in or account link goes.
 */
interface SocialLoginListener {
    fun onLoginStarted(disposable: Disposable)

    fun onSuccess(loginType: SocialLoginType)

    fun onError(loginType: SocialLoginType, error: Throwable)
}
