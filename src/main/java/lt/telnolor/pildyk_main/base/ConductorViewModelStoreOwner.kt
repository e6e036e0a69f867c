/*
 * Gives one Conductor controller its own `ViewModelStore`. The store is cleared once the
 * controller's lifecycle reaches `ON_DESTROY`, which releases the view models it holds.
 */
package lt.telnolor.pildyk_main.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.ref.WeakReference

class ConductorViewModelStoreOwner(
    val controller: WeakReference<BaseController>,
) : ViewModelStoreOwner {

    override val viewModelStore: ViewModelStore = ViewModelStore()

    init {
        // If the controller has already been collected, no observer is added and this class never
        // clears the store.
        controller.get()?.let {
            it.lifecycle.addObserver(
                object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun resume() {
                        // The observer removes itself before clearing, so the clear runs only once
                        // per destroy.
                        it.lifecycle.removeObserver(this)
                        viewModelStore.clear()
                    }
                },
            )
        }
    }
}
