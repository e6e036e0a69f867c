/*
 * Rx error consumer that logs a failure in document outcome handling through Timber.
 */
package flow.rx

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

internal object DocumentOutcomeErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error during handling document processor outcome")
    }
}
