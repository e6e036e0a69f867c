/*
 * Builds MyRequestsChatViewModel with the injected repository for ViewModelProvider.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository

class MyRequestsChatViewModelFactory @Inject constructor(
    private val myRequestsRepository: MyRequestsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only an exact class match is accepted, so a subclass or any other view model type ends
        // in the RuntimeException.
        if (modelClass == MyRequestsChatViewModel::class.java) {
            return MyRequestsChatViewModel(myRequestsRepository) as T
        } else
            throw RuntimeException("Unknown model class")
    }
}
