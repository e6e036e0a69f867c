/*
 * Drives the new-request topic picker. It loads the topic tree from the repository when created,
 * then lets the user drill from subcategories into categories, keeping each earlier list on a
 * history stack. Choosing a category emits OpenForm. Going back pops the stack, or emits
 * CloseScreen once the stack is empty. Load progress and failures are reported through the loading
 * flag and DisplayError.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestTopicDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestTopicDomainModel.CategoryDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestTopicDomainModel.SubcategoryDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.toItems

class MyRequestsTopicViewModel(
    private val myRequestsRepository: MyRequestsRepository
) : BaseViewModel<ViewData, SideEffect>() {

    init {
        onInit()
    }

    fun onInit() = viewModelScope.launch {
        setState { copy(loading = true) }
        myRequestsRepository.getNewRequestTopics()
            .onSuccess { topic ->
                val items = if (topic is SubcategoryDomainModel) topic.toItems() else listOf(topic)
                // Keeps the history already held in state, and an empty history stays empty.
                val history = _viewState.value.history.ifEmpty { null } ?: emptyList()
                setState {
                    copy(currentTopics = items, loading = false, history = history)
                }
            }
            .onFailure {
                Logger.logError(it)
                setState { copy(loading = false) }
                setEffect { SideEffect.DisplayError(it) }
            }
    }

    fun onNavigateBack() {

        if (viewState.value.history.isNotEmpty()) {

            // Go back to the most recently pushed topic level
            setState {
                // Pop, e.g. showing [c1, c2] with history [[A, B]] gives currentTopics [A, B] and
                // an empty history.
                copy(
                    currentTopics = history.last(),
                    history = history.dropLast(1),
                )
            }
        } else {
            setEffect { SideEffect.CloseScreen }
        }

    }

    fun onTopicClicked(theme: MyRequestTopicDomainModel) {
        // Topics that are neither a category nor a subcategory are ignored.
        if (theme is CategoryDomainModel) {
            setEffect {
                SideEffect.OpenForm(theme.id, theme.name, theme.fullName)
            }
        } else if (theme is SubcategoryDomainModel) {
            // Pushes the visible list before replacing it, so onNavigateBack can restore it.
            setState {
                copy(
                    currentTopics = theme.categories,
                    history = history + listOf(currentTopics)
                )
            }
        }
    }

    override fun setInitialState(): ViewData = ViewData()

}
