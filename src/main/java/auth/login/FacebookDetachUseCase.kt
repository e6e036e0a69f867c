/*
 * Detaches Facebook from the account; the local Facebook logout in doOnComplete runs only after
 * the repository detach completes, so a failed detach leaves the Facebook session untouched.
 */
package auth.login

import app.credentials.ExternalAuthRepository
import android.app.Activity
import io.reactivex.rxjava3.core.Completable

class FacebookDetachUseCase(
    private val externalAuthRepository: ExternalAuthRepository
) : DetachUseCase {

    override val provider: SocialLoginType
        get() = SocialLoginType.FACEBOOK

    override fun signOut(activity: Activity): Completable {
        return externalAuthRepository.detachFacebook().doOnComplete { SocialAuthUtils.logoutFacebook() }
    }

}
