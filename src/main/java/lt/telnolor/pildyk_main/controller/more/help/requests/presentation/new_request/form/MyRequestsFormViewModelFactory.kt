/*
 * Creates MyRequestsFormViewModel from the injected repository and preferences when the provider
 * asks for exactly that class.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.AppPreferences
import javax.inject.Inject
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository

class MyRequestsFormViewModelFactory @Inject constructor(
    private val myRequestsRepository: MyRequestsRepository,
    private val preferenceManager: AppPreferences
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // The match uses exact class equality, so a subclass or any other class reaches the
            // throw. The unchecked cast relies on the class just compared.
            modelClass == MyRequestsFormViewModel::class.java ->
                MyRequestsFormViewModel(myRequestsRepository, preferenceManager) as T
            else -> {
                throw RuntimeException("Unknown model class")
            }
        }
}
