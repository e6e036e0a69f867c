package coroutine.support

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The companion doubles as the key, so all subclasses share one context slot and replace each
 * other.
 */
public abstract class CoroutineContextElement protected constructor() : AbstractCoroutineContextElement(CoroutineContextElement) {
    /**
     * Key for [CoroutineContextElement] instances in a coroutine context.
     */
    public companion object Key : CoroutineContext.Key<CoroutineContextElement>
}
