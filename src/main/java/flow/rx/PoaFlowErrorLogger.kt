package flow.rx

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs errors raised during the poa flow; they are not rethrown.
 */
internal object PoaFlowErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error during poa flow")
    }
}
