/*
 * Wraps the Facebook SDK login for one listener at a time. init registers a callback on the shared
 * LoginManager through this instance's CallbackManager. logIn first tries to restore an existing
 * login status and falls back to an interactive login only when none is found. Interactive results
 * come back through dispatchActivityResult into callbackManager, which fires the callback
 * registered in init. Outcomes are forwarded to listener and are dropped while it is null.
 */
package auth.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.LoginStatusCallback
import logging.Logger

class SmsCodeMapper {

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Assigning a new listener replaces the previous one, so two use cases built on one instance
     * cannot both receive results; the last one assigned wins.
     */
    var listener: FacebookLoginListener? = null

    init {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onError(error: FacebookException) {
                    Logger.error(error)
                    listener?.onError(error)
                }

                override fun onSuccess(result: LoginResult) {
                    Logger.debug("onSuccess: %s", result.accessToken.toString())
                    listener?.onSuccess(result.accessToken)
                }

                override fun onCancel() {
                    Logger.info("onCancel")
                    listener?.onCancel()
                }
            })
    }

    private fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun logIn(activity: FragmentActivity) {
        LoginManager.getInstance().retrieveLoginStatus(activity, object: LoginStatusCallback {
            // No stored login could be retrieved, so the interactive flow starts and asks only for
            // public_profile.
            override fun onFailure() {
                Logger.info("No access token could be retrieved for the user")
                LoginManager.getInstance().logIn(
                    activity,
                    { requestCode, resultCode, data -> dispatchActivityResult(requestCode, resultCode, data) },
                    listOf("public_profile")
                )
            }

            // A restored token skips the login screen and reports success directly, without
            // passing through callbackManager.
            override fun onCompleted(accessToken: AccessToken) {
                listener?.onSuccess(accessToken)
            }

            override fun onError(exception: Exception) {
                Logger.error(exception)
                listener?.onError(exception)
            }
        })
    }

    interface FacebookLoginListener {

        fun onSuccess(accessToken: AccessToken)

        fun onError(exception: Exception)

        fun onCancel()
    }

    companion object

}
