/*
 * Fetches the requests list from the repository whenever onInit is called and publishes it as
 * ViewData. Loading is turned on first. Success stores the list, while failure logs the error,
 * clears the list and emits a DisplayError side effect.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list

import logging.Logger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository

class MyRequestsViewModel(private val myRequestsRepository: MyRequestsRepository) : BaseViewModel<ViewData, SideEffect>() {
    //lifecycle start
    fun onInit() {
        // Each call launches a fresh load, so calling onInit again reloads.
        loadMyRequests()
    }
    //lifecycle end

    override fun setInitialState() = ViewData()

    //////////////////
//    Implementation
//////////////////

    private fun loadMyRequests() = viewModelScope.launch {
        // ViewData already defaults loading to true, but a reload needs to show the indicator
        // again.
        setState {
            copy(loading = true)
        }
        myRequestsRepository.getMyRequests().onSuccess {
            setState {
                copy(
                    requests = it.list,
                    loading = false
                )
            }
        }
            .onFailure { error ->
                Logger.logError(error)
                // Clearing on failure keeps results from an earlier load from showing beside the
                // error.
                setState {
                    copy(
                        requests = listOf(),
                        loading = false
                    )
                }
                setEffect { SideEffect.DisplayError(error) }
            }
    }
}
