package flow.rx

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs errors raised while handling a document outcome, then returns normally.
 */
internal object DocumentOutcomeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error during handling document processor outcome")
    }
}
