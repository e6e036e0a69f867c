/*
 * Runs the Google sign-in round trip in two calls. logIn builds a client that requests an ID token
 * and hands its intent to the caller. onActivityResult turns the returned intent into exactly one
 * callback: success with the token, cancel, or error. The callback is held between the two calls,
 * so it must be set before the result arrives.
 */
package auth.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import logging.Logger
import lt.telnolor.pildyk_main.R

/**
 * Google counterpart of [SmsCodeMapper]: hands out the sign-in intent and turns its activity result
 * into the account's ID token.
 */
class GoogleAttachOutcome {

    /**
     * A later setLoginCallback replaces the earlier callback. With no callback set, results are
     * dropped.
     */
    private var loginCallback: GoogleLoginCallback? = null

    fun setLoginCallback(callback: GoogleLoginCallback) {
        loginCallback = callback
    }

    /**
     * The caller launches [SignInRequest.intent] for a result and passes the result to [onActivityResult].
     */
    fun logIn(activity: FragmentActivity, onReady: (SignInRequest) -> Unit) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .build()
        onReady(SignInRequest(GoogleSignIn.getClient(activity, gso).signInIntent, REQUEST_CODE))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are ignored, so an activity can forward all of its
        // results here.
        if (requestCode != REQUEST_CODE) return
        try {
            // getResult throws ApiException when sign-in failed, which sends control to the catch
            // block.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            val token = account?.idToken
            if (token != null) {
                loginCallback?.onSuccess(token)
            } else {
                loginCallback?.onError(IllegalStateException("Google account has no ID token"))
            }
        } catch (e: ApiException) {
            Logger.error(e)
            // Cancellation gets its own callback; every other status code is reported as an error.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                loginCallback?.onCancel()
            } else {
                loginCallback?.onError(e)
            }
        }
    }

    class SignInRequest(val intent: Intent, val requestCode: Int)

    interface GoogleLoginCallback {

        fun onSuccess(accessToken: String)

        fun onError(exception: Exception)

        fun onCancel()
    }

    companion object {
        private const val REQUEST_CODE = 9001
    }
}
