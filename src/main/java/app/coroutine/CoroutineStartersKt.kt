/*
 * Starts suspend lambdas directly on the calling thread, with no dispatch and no interception. The
 * startCoroutine pair hands every outcome to the completion: a value or a thrown exception from
 * the first run segment goes straight to resumeWith, and a suspension leaves resumption to the
 * lambda. The runScoped pair instead returns the outcome to the caller of a ScopeCoroutine. They
 * finish that coroutine through makeCompletingOnce and return COROUTINE_SUSPENDED while the block
 * or its children are still running. All four cast the lambda to a plain Function whose last
 * argument is the Continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine

import kotlinx.coroutines.CompletedExceptionally
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.unboxState

// Runs the block at once in the calling thread, with the completion's context installed.
fun <T, R> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    // All later resumes go through probedCompletion and not completion, because debug probes may
    // hand back a wrapped continuation here.
    val probedCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The finally block must restore oldValue so that thread-context elements of the coroutine
        // do not stay installed on the caller's thread after the first segment returns or throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, probedCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // The return keeps a failed start from being resumed a second time with a success below.
        probedCompletion.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the lambda has kept probedCompletion and will resume it itself, so
    // resuming here as well would resume it twice.
    if (result !== COROUTINE_SUSPENDED)
        probedCompletion.resumeWith(Result.success(result as T))
}

fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    val probedCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(probedCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        probedCompletion.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        probedCompletion.resumeWith(Result.success(result as T))
}

/**
 * The result is either the block's value or COROUTINE_SUSPENDED, and it comes back on the caller's
 * thread because nothing is intercepted.
 */
private inline fun <T, R> (suspend R.() -> T).startCoroutineUninterceptedOrReturn(
    receiver: R,
    completion: Continuation<T>
): Any? = (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, completion)

private inline fun <T> (suspend () -> T).startCoroutineUninterceptedOrReturn(completion: Continuation<T>): Any? =
    (this as Function1<Continuation<T>, Any?>).invoke(completion)


/**
 * This scope coroutine serves as the block's continuation, so a later suspension resumes it rather
 * than the caller. A thrown exception is wrapped so that it passes through the job's completion
 * like a value would.
 */
internal fun <T, R> ScopeCoroutine<T>.runScoped(receiver: R, block: suspend R.() -> T): Any? {

    var completed = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (completed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    // COMPLETING_WAITING_CHILDREN means children are still active. The final state then arrives
    // later through this coroutine's own completion, so the caller sees a suspension.
    completed = makeCompletingOnce(completed)
    if (completed === COMPLETING_WAITING_CHILDREN)
        return COROUTINE_SUSPENDED

    if (completed is CompletedExceptionally) {
        // The cause thrown comes from the final job state, so it can differ from what the block
        // itself threw, such as a cancellation cause.
        throw completed.cause
    } else
        return completed.unboxState()
}

// Like runScoped, but a timeout of this very coroutine hands back the block's own result.
internal fun <T, R> ScopeCoroutine<T>.runScopedTimeout(receiver: R, block: suspend R.() -> T): Any? {

    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

    // The block's raw result is kept apart from state so it can still be returned when the state
    // shows a timeout.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN)
        return COROUTINE_SUSPENDED

    if (state is CompletedExceptionally) {
        val cause: Throwable = state.cause
        // A TimeoutCancellationException raised by any other coroutine is rethrown. For this
        // coroutine's own timeout, a block that returned 5 still yields 5 here, not the exception.
        if (cause is TimeoutCancellationException && cause.coroutine === this) {
            if (result is CompletedExceptionally) throw result.cause
            return result
        } else {
            throw cause
        }
    }

    return state.unboxState()
}
