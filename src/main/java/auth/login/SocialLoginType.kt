/*
 * Parcelable, so a login type can be put into a Bundle or into Intent extras.
 */
package auth.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The social accounts a user can sign in with or link; [value] names it in tracking.
 */
@Parcelize
enum class SocialLoginType(val value: String) : Parcelable {
    GOOGLE("google"),
    FACEBOOK("facebook")
}
