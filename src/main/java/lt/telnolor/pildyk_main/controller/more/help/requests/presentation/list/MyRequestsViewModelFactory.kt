/*
 * Creates MyRequestsViewModel for a ViewModelProvider and hands it the injected repository. Any
 * other requested class throws a RuntimeException.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository

class MyRequestsViewModelFactory @Inject constructor(private val myRequestsRepository: MyRequestsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            // The unchecked cast holds because only this exact class is matched, not subclasses.
            MyRequestsViewModel::class.java -> MyRequestsViewModel(myRequestsRepository) as T
            else -> throw RuntimeException("Unknown model class")
        }
    }
}
