/*
 * Rx predicate that keeps only DocumentOutcome.Failed values, dropping every other emission.
 */
package flow.rx

import app.document.DocumentOutcome
import io.reactivex.rxjava3.functions.Predicate

internal object DocumentFailedFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is DocumentOutcome.Failed
}
