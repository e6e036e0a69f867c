/*
 * Provides the local provider logouts that run after a detach. logoutFacebook revokes permissions
 * through a Graph API DELETE request and then clears the SDK session. signInWithGoogle signs the
 * default Google client out and only logs the outcome.
 */
package auth.login

import android.app.Activity
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import logging.Logger

object SocialAuthUtils {

    /**
     * Revokes the Facebook permissions and logs out of Facebook
     */
    @JvmStatic
    fun logoutFacebook() {
        val currentAccessToken = AccessToken.getCurrentAccessToken()
        // Without a current token there is nothing to revoke, so the call does nothing, not even
        // the local logout.
        if (currentAccessToken != null) {
            GraphRequest(
                currentAccessToken,
                "/me/permissions/",
                null,
                HttpMethod.DELETE,
                { result ->
                    onLogoutResult(result)
                }
            ).executeAsync()
        }
    }

    /**
     * The response is not inspected, so the token is cleared and the SDK is logged out whether or
     * not the revocation succeeded.
     */
    private fun onLogoutResult(it: GraphResponse) {
        AccessToken.setCurrentAccessToken(null)
        LoginManager.getInstance().logOut()
    }

    /**
     * Signs the user out of Google
     */
    @JvmStatic
    fun signInWithGoogle(activity: Activity) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        mGoogleSignInClient.signOut()
            .addOnSuccessListener { Logger.debug("google logout success") }
            .addOnFailureListener(::logSignInError)
    }

    private fun logSignInError(it: Exception) {
        Logger.error(it)
    }

}
