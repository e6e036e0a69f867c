/*
 * Adapts a Kotlin lambda to an Rx Function by delegating apply to it.
 */
package flow.rx

import io.reactivex.rxjava3.functions.Function

internal class FunctionMapper<T, R>(private val function: (T) -> R) : Function<T, R> {

    override fun apply(t: T): R =
        function(t)
}
