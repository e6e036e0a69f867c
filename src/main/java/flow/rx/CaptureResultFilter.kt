/*
 * Rx predicate that keeps only DocumentOutcome.Captured values and drops everything else.
 */
package flow.rx

import app.document.DocumentOutcome
import io.reactivex.rxjava3.functions.Predicate

internal object CaptureResultFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is DocumentOutcome.Captured
}
