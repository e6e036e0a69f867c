/*
 * Same state-and-effect base as the flow variant. Here state is Compose `MutableState`, and
 * `setState` and `setEffect` are public.
 */
package lt.telnolor.pildyk_main.base

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<ViewData, SideEffect> : ViewModel() {
    private val initialState: ViewData by lazy { setInitialState() }

    /**
     * Compose snapshot state makes composables that read `viewState.value` recompose whenever a
     * reducer stores a new value.
     */
    internal val _viewState: MutableState<ViewData> = mutableStateOf(initialState)
    val viewState: State<ViewData> = _viewState

    /**
     * Rendezvous channel: each effect waits for a collector and goes to only one.
     */
    val _effect: Channel<SideEffect> = Channel()
    val effect: Flow<SideEffect> = _effect.receiveAsFlow()

    abstract fun setInitialState(): ViewData

    fun setEffect(builder: () -> SideEffect) {
        val effectValue = builder()
        // The send is launched, so callers don't suspend; a pending effect is dropped if
        // `viewModelScope` is cancelled.
        viewModelScope.launch { _effect.send(effectValue) }
    }

    fun setState(reducer: ViewData.() -> ViewData) {
        _viewState.value = viewState.value.reducer()
    }
}
