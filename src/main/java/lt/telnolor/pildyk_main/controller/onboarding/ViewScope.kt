/*
 * Gives each View one coroutine scope, cached by view. The first read of viewScope makes the scope
 * and registers a detach listener. On detach, the listener removes itself and the map entry and
 * closes the scope, so a later read makes a new one.
 */
package lt.telnolor.pildyk_main.controller.onboarding

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Weak keys let an entry go once its view is otherwise unreachable.
 */
private val viewScopes = WeakHashMap<View, CloseableCoroutineScope>()

/**
 * A main-thread scope made on first use for this view, and closed when the view leaves its window.
 */
internal val View.viewScope: CoroutineScope
    get() = viewScopes.getOrPut(this) {
        // SupervisorJob keeps one failing child from cancelling the others.
        CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope ->
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    viewScopes.remove(v)
                    scope.close()
                }
            })
        }
    }
