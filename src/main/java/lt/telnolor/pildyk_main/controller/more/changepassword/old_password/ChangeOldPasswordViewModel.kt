/*
 * Checks the user's current password before a new one is set. Edits update the state; onNext
 * validates the trimmed text through the repository and then navigates, flags a wrong password
 * inline, or emits an error, clearing loading in each outcome.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.old_password

import logging.Logger
import androidx.lifecycle.viewModelScope
import app.credentials.AccountRepository
import app.ui.feedback.ErrorPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.base.BaseViewModel

class ChangeOldPasswordViewModel(
    private val userRepository: AccountRepository,
    val networkErrorHandler: ErrorPresenter
) : BaseViewModel<ViewData, SideEffect>() {

    override fun setInitialState(): ViewData {
        return ViewData()
    }

    fun onInputChanged(value: String) {
        // Any edit clears the wrong-password flag, which lets onNext submit again.
        setState { copy(fieldValue = value, isButtonEnabled = value.isNotEmpty(), displayWrongPasswordError = false) }
    }

    fun onNext(): Job = viewModelScope.launch {
        // Nothing to submit until the input has changed after a wrong password
        if (_viewState.value.displayWrongPasswordError)
            return@launch

        setState { copy(loading = true) }
        // Only the checked value is trimmed; fieldValue keeps the typed text.
        userRepository.checkPasswordValidity(password = _viewState.value.fieldValue.trim()).onSuccess {
            setState { copy(loading = false) }
            setEffect { SideEffect.NavigateToNewPassword }
        }.onFailure {
            Logger.i(it)
            val error = networkErrorHandler.mapToErrorResult(it)
            // Other failures reach the view as DisplayError with the original throwable.
            if (error.errorType == "InvalidPasswordException")
                setState { copy(displayWrongPasswordError = true, loading = false) }
            else {
                setState { copy(loading = false) }
                setEffect { SideEffect.DisplayError(it) }
            }
        }
    }

}
