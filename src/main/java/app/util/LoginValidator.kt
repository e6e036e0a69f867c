/*
 * Wraps AndroidX BiometricPrompt for login with weak biometrics. authenticateIfAvailable builds
 * the prompt text from string resources and then checks canAuthenticate. It shows the prompt only
 * when that check passes; otherwise nothing is shown and no callback fires. PromptCallback maps
 * the prompt's results onto the four AuthCallback methods, which run on the main-thread executor.
 */
package app.util

import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import lt.telnolor.pildyk_main.R
import timber.log.Timber

class LoginValidator {
    interface AuthCallback {
        fun onSuccess()
        fun onFailed()
        fun onError(errorCode: Int)
        fun onCanceled()
    }

    class PromptCallback(private val callback: AuthCallback): BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            Timber.v("onAuthenticationError: %d", errorCode)
            // User cancel and the negative button both map to onCanceled. Every other code, such
            // as lockout, reaches onError unchanged.
            when(errorCode){
                BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    callback.onCanceled()
                }

                else -> {
                    callback.onError(errorCode)
                }
            }
        }


        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            Timber.v("onAuthenticationFailed")
            // The prompt stays open after a rejected attempt, so this can fire several times
            // before success or error.
            callback.onFailed()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            Timber.v("onAuthenticationSucceeded")
            callback.onSuccess()
        }
    }

    private fun authenticate(activity: FragmentActivity, promptInfo: BiometricPrompt.PromptInfo, callback: AuthCallback) {
        val executor = ContextCompat.getMainExecutor(activity)
        // A new prompt is built per call and tied to the activity, which must be a
        // FragmentActivity because the prompt hosts a fragment.
        val biometricPrompt = BiometricPrompt(activity, executor, PromptCallback(callback))
        biometricPrompt.authenticate(promptInfo)
    }

    private fun buildPromptInfo(context: Context): BiometricPrompt.PromptInfo {
        val title = context.getString(R.string.biometric_prompt_title)
        val subtitle = context.getString(R.string.biometric_prompt_subtitle)
        val negativeButtonText = context.getString(R.string.biometric_prompt_negative_button_text)
        val confirmationRequired = context.getString(R.string.biometric_prompt_confirmation_required)

        return BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setNegativeButtonText(negativeButtonText)
                .setDescription(confirmationRequired)
                .setAllowedAuthenticators(BIOMETRIC_WEAK)
                .build()
    }

    fun canAuthenticate(context: Context): Boolean {
        // Android 9 devices whose manufacturer matches samsung, ignoring case, are reported
        // unavailable before BiometricManager is asked.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && Build.MANUFACTURER.equals("samsung", true)) {
            return false
        }

        val status = BiometricManager.from(context).canAuthenticate(BIOMETRIC_WEAK)

        if (status == BIOMETRIC_SUCCESS) {
            return true
        }

        // Any status other than success only logs a reason and returns false.
        when (status) {
            BIOMETRIC_ERROR_HW_UNAVAILABLE -> Timber.v("Biometric Authentication currently unavailable")
            BIOMETRIC_ERROR_NONE_ENROLLED -> Timber.v("Your device doesn't have any fingerprint enrolled")
            BIOMETRIC_ERROR_NO_HARDWARE -> Timber.v("Your device doesn't support Biometric Authentication")

            else -> Timber.v("Unknown biometric status: %d", status)
        }

        return false
    }

    fun authenticateIfAvailable(fragmentActivity: FragmentActivity,
                                listener: AuthCallback) {
        // The prompt info is built even when the check below then skips the prompt.
        val promptInfo = buildPromptInfo(fragmentActivity)
        if (canAuthenticate(fragmentActivity)) {
            authenticate(fragmentActivity, promptInfo, listener)
        }
    }
}
