/*
 * Builds ChangeNewPasswordViewModel for a ViewModelProvider and hands it the injected
 * AccountRepository; a request for any other class is refused.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import app.credentials.AccountRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ChangeNewPasswordViewModelFactory @Inject constructor(
    private val userRepository: AccountRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class must match exactly, so a subclass or any other view model class throws
        // RuntimeException.
        if (modelClass != ChangeNewPasswordViewModel::class.java) {
            throw RuntimeException("Unknown model class")
        }
        // The cast holds because modelClass was just checked to equal ChangeNewPasswordViewModel.
        @Suppress("UNCHECKED_CAST")
        return ChangeNewPasswordViewModel(userRepository) as T
    }
}
