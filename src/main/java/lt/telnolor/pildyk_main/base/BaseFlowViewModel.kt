/*
 * Base view model that keeps screen state in a `StateFlow` and sends one-off side effects through
 * a `Channel` exposed as a `Flow`. Subclasses give the first state through `setInitialState`. They
 * then change state only through `setState` reducers and emit effects through `setEffect`.
 */
package lt.telnolor.pildyk_main.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseFlowViewModel<ViewData, SideEffect> : ViewModel() {
    /**
     * This is first read while `_viewState` is built during base construction, so
     * `setInitialState` must not depend on subclass properties.
     */
    private val initialState: ViewData by lazy { setInitialState() }

    internal val _viewState: MutableStateFlow<ViewData> = MutableStateFlow(initialState)
    val viewState: StateFlow<ViewData> = _viewState.asStateFlow()

    /**
     * A rendezvous channel holds each effect until a collector takes it, and `receiveAsFlow` gives
     * each effect to only one collector.
     */
    val _effect: Channel<SideEffect> = Channel()
    val effect: Flow<SideEffect> = _effect.receiveAsFlow()

    abstract fun setInitialState(): ViewData

    protected fun setEffect(builder: () -> SideEffect) {
        val effectValue = builder()
        // The builder runs on the caller's thread. Only the send is launched, so the caller never
        // suspends while waiting for a collector.
        viewModelScope.launch { _effect.send(effectValue) }
    }

    protected fun setState(reducer: ViewData.() -> ViewData) {
        // The reducer gets the current state as its receiver, and its result replaces that state,
        // e.g. `setState { copy(loading = true) }`.
        _viewState.value = viewState.value.reducer()
    }
}
