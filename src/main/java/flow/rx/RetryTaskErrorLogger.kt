package flow.rx

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs errors raised while handling a retry task outcome, then returns normally.
 */
internal object RetryTaskErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error during handling retry task outcome")
    }
}
