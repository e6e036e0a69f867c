package flow.rx

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs errors from the skipped-outcome listener without rethrowing them.
 */
internal object SkippedOutcomeErrorResultLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error in listening for ErrorResult")
    }
}
