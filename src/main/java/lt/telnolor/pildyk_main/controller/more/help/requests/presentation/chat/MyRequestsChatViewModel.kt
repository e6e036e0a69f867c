/*
 * Fetches one support request by id from the repository and turns the result into screen state, or
 * into a one-off error effect on failure. State starts as a default ViewData with loading true.
 * onInit must be called to fill it, and loading ends on either outcome.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository

class MyRequestsChatViewModel(
    private val myRequestsRepository: MyRequestsRepository
) : BaseViewModel<ViewData, ViewSideEffect>() {

    override fun setInitialState() = ViewData()

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the view model is cleared. The title
     * comes from the caller, not from the repository.
     */
    fun onInit(id: String, title: String) = viewModelScope.launch {
        myRequestsRepository.getMyRequestInfo(id)
            .onSuccess { data ->
                setState {
                    copy(
                        fields = data.fields,
                        files = data.attachments,
                        supportAnswer = data.answer,
                        title = title,
                        formattedDate = data.formattedDate,
                        loading = false
                    )
                }
            }
            .onFailure {
                Logger.i(it)
                // On failure only loading changes; fields, files and the answer keep their empty
                // defaults.
                setState { copy(loading = false) }
                setEffect { ViewSideEffect.DisplayError(it) }
            }
        Unit
    }
}
