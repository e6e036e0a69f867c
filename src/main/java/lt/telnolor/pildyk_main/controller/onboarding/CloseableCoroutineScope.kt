/*
 * Exposes a coroutine context as a scope whose close() cancels that context and every coroutine
 * launched in it.
 */
package lt.telnolor.pildyk_main.controller.onboarding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

internal class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context
    override fun close() {
        coroutineContext.cancel()
    }
}
