/*
 * Factory helpers that create a mutable flow or wrap an existing flow in a read-only view.
 */
package flow

fun <T : Any> createMutableFlow(): MutableFlow<T> = MutableFlowImpl()

fun <T : Any> MutableFlow<T>.asReadOnlyFlow(): ReadOnlyFlow<T> = ReadOnlyFlowWrapper(this)

fun <T : Any> SourceFlow<T>.asReadOnlyStateFlow(): ReadOnlyStateFlow<T> = ReadOnlyStateFlowWrapper(this)
