/*
 * Pairs a result value with a callback to run on cancellation.
 */
package coroutine.support

internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
