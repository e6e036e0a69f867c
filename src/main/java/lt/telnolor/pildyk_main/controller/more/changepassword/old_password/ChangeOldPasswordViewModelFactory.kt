/*
 * Builds ChangeOldPasswordViewModel from injected dependencies for the ViewModelProvider;
 * requesting any other class makes create throw.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.old_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.credentials.AccountRepository
import app.ui.feedback.ErrorPresenter
import javax.inject.Inject

class ChangeOldPasswordViewModelFactory @Inject constructor(
    private val userRepository: AccountRepository,
    private val networkErrorHandler: ErrorPresenter
) : ViewModelProvider.Factory {
    /**
     * The cast holds because create returns only when modelClass equals
     * ChangeOldPasswordViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class comparison, so a subclass request also throws.
        if (modelClass == ChangeOldPasswordViewModel::class.java) {
            return ChangeOldPasswordViewModel(userRepository, networkErrorHandler) as T
        } else {
            throw RuntimeException("Unknown model class")
        }
    }
}
