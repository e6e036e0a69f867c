/*
 * Detaches Google from the account and, once the repository completes, calls signInWithGoogle,
 * which signs the Google client out; after a failed detach no sign-out happens.
 */
package auth.login

import app.credentials.ExternalAuthRepository
import android.app.Activity
import io.reactivex.rxjava3.core.Completable

class GoogleDetachUseCase(
    private val externalAuthRepository: ExternalAuthRepository
) : DetachUseCase {

    override val provider: SocialLoginType
        get() = SocialLoginType.GOOGLE

    override fun signOut(activity: Activity): Completable {
        return externalAuthRepository.detachGoogle().doOnComplete { SocialAuthUtils.signInWithGoogle(activity) }
    }

}
