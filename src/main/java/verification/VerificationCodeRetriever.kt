/*
 * Runs the SMS User Consent flow to read a one-time code from an incoming SMS. startListening asks
 * Play services to watch for one message and registers a receiver. When the SMS arrives, the
 * receiver hands the consent intent to the listener to start for a result. The host activity then
 * passes its result to onActivityResult, which finds the code and reports it. The receiver is
 * registered on the activity, so every startListening needs a matching stopListening.
 */
package verification

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import logging.Logger

/**
 * Reads the verification code from the SMS with the user's consent (SMS User Consent API): the
 * consent screen is started through [Listener.start] and its result comes back through
 * [onActivityResult].
 */
class VerificationCodeRetriever {

    interface Listener {
        fun onCodeReceived(code: String)

        fun start(intent: Intent, requestCode: Int)
    }

    /**
     * Nullable so the host can detach; events that arrive with no listener are dropped.
     */
    private var listener: Listener? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Ignores any broadcast whose action is not SMS_RETRIEVED_ACTION.
            if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
            // A missing status, or one of another type, ends handling quietly. Only SUCCESS goes
            // on, so a timeout status is ignored.
            val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                @Suppress("DEPRECATION")
                val consentIntent = intent.extras?.get(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent ?: return
                // REQUEST_CODE lets onActivityResult tell this result apart from the activity's
                // other results.
                listener?.start(consentIntent, REQUEST_CODE)
            }
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun startListening(activity: Activity) {
        // A null sender lets a message from any sender qualify. A failure is only logged, and the
        // receiver is registered anyway.
        SmsRetriever.getClient(activity).startSmsUserConsent(null)
            .addOnFailureListener { Logger.error(it) }
        // The permission limits broadcasts to senders that hold Play services' send permission, so
        // only those reach the exported receiver.
        ContextCompat.registerReceiver(
            activity,
            receiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    fun stopListening(activity: Activity) {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, for
            // example on a second stop; it is logged instead of crashing.
            activity.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            Logger.error(e)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes, and cancelled consent, stop here.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        // The consent API only passes on messages holding a 4 to 10 character code with a digit.
        CODE_PATTERN.find(message)?.let { listener?.onCodeReceived(it.value) }
    }

    private companion object {
        const val REQUEST_CODE = 1001
        /**
         * A word-bounded run of 4 to 10 letters or digits containing at least one digit; the first
         * match wins. For example, "Your code 4821 expires" gives "4821", while words without a
         * digit are skipped.
         */
        val CODE_PATTERN = Regex("\\b(?=[A-Za-z0-9]*\\d)[A-Za-z0-9]{4,10}\\b")
    }
}
