/*
 * Each implementation names its provider and unlinks it through a Completable.
 */
package auth.login

import android.app.Activity
import io.reactivex.rxjava3.core.Completable

/**
 * Unlinks one social account from the user's account.
 */
interface DetachUseCase {
    val provider: SocialLoginType

    fun signOut(activity: Activity): Completable
}
