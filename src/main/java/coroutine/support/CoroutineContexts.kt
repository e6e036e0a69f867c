/*
 * Helpers for combining coroutine contexts and for finding a ProbeFrame up a coroutine's caller
 * chain to store thread context in. Given hasSpecialElement's constant result, combineContexts and
 * mergeContexts reduce to plain context addition. newContextForScope appends Dispatchers.Default
 * when no interceptor is present. The suppression lets this file refer to the internal
 * DispatchedCoroutine class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine.support

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// The fold keeps its initial value, so this always yields false.
private fun CoroutineContext.hasSpecialElement(): Boolean {
    return fold(false) { hasSpecial, _ -> hasSpecial }
}

private fun CoroutineContext.mergeContexts(add: CoroutineContext, isNewScope: Boolean): CoroutineContext {
    val leftContextHasSpecial = this.hasSpecialElement()
    val rightContextHasSpecial = add.hasSpecialElement()
    return when {
        !leftContextHasSpecial && !rightContextHasSpecial -> this + add
        else -> {
            val leftInitial = fold<CoroutineContext>(EmptyCoroutineContext) { acc, e -> acc + e }
            val rightInitial = if (!rightContextHasSpecial) add else add.fold<CoroutineContext>(EmptyCoroutineContext) { acc, e -> acc + e }
            leftInitial + rightInitial
        }
    }
}

public fun CoroutineContext.combineContexts(other: CoroutineContext): CoroutineContext {
    return if (!other.hasSpecialElement()) this + other else this.mergeContexts(other, false)
}

public fun CoroutineScope.newContextForScope(other: CoroutineContext): CoroutineContext {
    val combinedContext = this.coroutineContext.mergeContexts(other, true)
    // Example: a scope holding only a Job, combined with a CoroutineName, has no interceptor, so
    // Dispatchers.Default is appended; if other carries Dispatchers.IO, that dispatcher is kept as
    // is.
    return if (combinedContext === Dispatchers.Default || combinedContext[ContinuationInterceptor] != null) {
        combinedContext
    } else {
        combinedContext + Dispatchers.Default
    }
}

/**
 * The walk starts at the caller, never at frame itself, and gives null at the top of the chain or
 * at a DispatchedCoroutine frame.
 */
public fun findProbeFrame(frame: CoroutineStackFrame): ProbeFrame? {
    var probeFrame: CoroutineStackFrame? = frame
    while (true) {
        // DispatchedCoroutine must be matched before the general CoroutineStackFrame case, since
        // it is also a CoroutineStackFrame and would otherwise be walked past; a null callerFrame
        // falls to the else branch.
        when (probeFrame) {
            is kotlinx.coroutines.DispatchedCoroutine<*> -> return null
            is CoroutineStackFrame -> {
                probeFrame = probeFrame.callerFrame
                if (probeFrame is ProbeFrame) return probeFrame
            }
            else -> return null
        }
    }
}

/**
 * Always null, so no context ever yields a name through this property.
 */
public inline val CoroutineContext.contextName: String? get() = null

public fun updateThreadContext(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): ProbeFrame? {
    if (continuation !is CoroutineStackFrame) return null // don't do anything when called from a non-stack-frame code
    // Only contexts that carry the marker are probed
    return if (context[ProbeMarker] != null) {
        val probeFrame = findProbeFrame(continuation)
        // Stores the new context together with the previous thread value, oldValue, on the frame
        // that was found; when no ProbeFrame exists, nothing is saved and null is returned.
        probeFrame?.saveThreadContext(context, oldValue)
        probeFrame
    } else null
}
