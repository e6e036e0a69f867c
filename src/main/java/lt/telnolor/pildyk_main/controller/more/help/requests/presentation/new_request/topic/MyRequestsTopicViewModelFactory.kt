/*
 * Android ViewModelProvider factory that builds MyRequestsTopicViewModel with the injected
 * repository and rejects every other class with a RuntimeException.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository

class MyRequestsTopicViewModelFactory @Inject constructor(
    private val myRequestsRepository: MyRequestsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass != MyRequestsTopicViewModel::class.java) {
            throw RuntimeException("Unknown model class")
        }
        // The unchecked cast matches T because the check above only lets this class through.
        return MyRequestsTopicViewModel(myRequestsRepository) as T
    }

}
