/*
 * Rx error consumer that logs, via Timber, failures while listening to Webview errors.
 */
package flow.rx

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object WebviewErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Failed to listen to Webview errors")
    }
}
