/*
 * Drives a change-password form in which the user types a new password twice and submits it to the
 * account repository. Each keystroke or focus change rewrites the immutable view state through
 * setState, recomputing the strength flags and the validity of the repeat field. onInit should run
 * first so the old password is stored for the duplicate check and the server call. On submit,
 * local checks for a mismatch and for reuse of the old password run before any network request,
 * and the request's outcome is reported once through a side effect.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword.new_password

import logging.Logger
import androidx.lifecycle.viewModelScope
import app.credentials.AccountRepository
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.base.BaseViewModel

class ChangeNewPasswordViewModel(private val userRepository: AccountRepository): BaseViewModel<ViewData, SideEffect>() {
    override fun setInitialState() = ViewData()

    /**
     * Defaults read the stored state, so a no-argument call compares the current raw field values
     * exactly, without trimming.
     */
    private fun doPasswordsMatch(
        password: String = _viewState.value.passwordFieldValue,
        repeatPassword: String = _viewState.value.repeatPasswordFieldValue
    ) = password == repeatPassword

    /**
     * Each of the three rules is required; for example, "abcdefg1" has 8 characters and a digit
     * but no uppercase letter, so it is too weak.
     */
    private fun isPasswordTooWeak(
        isPasswordLengthSufficient: Boolean = _viewState.value.isPasswordLengthSufficient,
        doesPasswordContainUppercaseAndLowercase: Boolean = _viewState.value.doesPasswordContainUppercaseAndLowercase,
        doesPasswordContainNumber: Boolean = _viewState.value.doesPasswordContainNumber
    ) = !isPasswordLengthSufficient || !doesPasswordContainUppercaseAndLowercase || !doesPasswordContainNumber

    /**
     * A null old password is stored as an empty string, so later comparisons and trimming never
     * meet null.
     */
    fun onInit(oldPassword: String?) {
        setState {
            copy(
                oldPassword = oldPassword ?: ""
            )
        }
    }

    private fun hasUppercaseAndLowercase(password: String): Boolean {
        val hasUppercase = password.any { it.isUpperCase() }
        val hasLowercase = password.any { it.isLowerCase() }
        return hasUppercase && hasLowercase
    }

    /**
     * The TooWeak error is withheld for an empty field, so leaving a blank field shows no error.
     */
    fun onPasswordFieldFocusLost() {
        setState {
            copy(
                passwordFieldError = if (isPasswordTooWeak() && passwordFieldValue.isNotEmpty()) PasswordErrorType.TooWeak else null,
                isRepeatPasswordFieldValid = !isPasswordTooWeak() && repeatPasswordFieldValue.isNotEmpty()
            )
        }
    }

    /**
     * Strength flags are computed from the new value up front and passed explicitly, because the
     * no-argument defaults would read the stored state, which still holds the flags of the
     * previous value.
     */
    fun onPasswordInputChanged(value: String) {
        val newIsPasswordLengthSufficient = value.length >= 8
        val newDoesPasswordContainUppercaseAndLowercase = hasUppercaseAndLowercase(value)
        val newDoesPasswordContainNumber = value.any { it.isDigit() }

        setState {
            copy(
                passwordFieldValue = value,
                isRepeatPasswordFieldValid = !isPasswordTooWeak(
                    newIsPasswordLengthSufficient,
                    newDoesPasswordContainUppercaseAndLowercase,
                    newDoesPasswordContainNumber
                ) && repeatPasswordFieldValue.isNotEmpty(),
                isPasswordLengthSufficient = newIsPasswordLengthSufficient,
                doesPasswordContainUppercaseAndLowercase = newDoesPasswordContainUppercaseAndLowercase,
                doesPasswordContainNumber = newDoesPasswordContainNumber,
                passwordFieldError = null,
                repeatPasswordFieldError = null
            )
        }
    }

    fun onRepeatPasswordFieldFocusLost() {
        setState { copy(isRepeatPasswordFieldValid = !isPasswordTooWeak() && repeatPasswordFieldValue.isNotEmpty()) }
    }

    /**
     * Any existing password error is kept only while the password is still too weak; otherwise,
     * for example after a Mismatch, it is cleared.
     */
    fun onRepeatPasswordInputChanged(value: String) {
        setState {
            copy(
                repeatPasswordFieldValue = value,
                isRepeatPasswordFieldValid = !isPasswordTooWeak() && value.isNotEmpty(),
                passwordFieldError = if (isPasswordTooWeak()) passwordFieldError else null,
                repeatPasswordFieldError = null
            )
        }
    }

    /**
     * Checks run in a fixed order (mismatch, then reuse, then the server call), and each failed
     * check returns before the loading flag is set.
     */
    fun onSubmitPassword() = viewModelScope.launch {
        if (!doPasswordsMatch()) {
            setState {
                copy(
                    passwordFieldError = PasswordErrorType.Mismatch,
                    repeatPasswordFieldError = PasswordErrorType.Mismatch
                )
            }
            return@launch
        }
        // The old password is compared as stored against the trimmed new one, so " Abcdefg1 "
        // matches an old "Abcdefg1".
        val hasOldAndNewPasswordsDuplicates = _viewState.value.oldPassword == _viewState.value.passwordFieldValue.trim()
        if (hasOldAndNewPasswordsDuplicates) {
            setState {
                copy(
                    passwordFieldError = PasswordErrorType.SameAsOldPassword,
                    repeatPasswordFieldError = PasswordErrorType.SameAsOldPassword
                )
            }
            return@launch
        }

        // Loading is cleared in both the success and failure branches.
        setState { copy(isLoading = true) }
        val oldPassword = _viewState.value.oldPassword.trim()
        val newPassword = _viewState.value.passwordFieldValue.trim()
        val response = userRepository.changePassword(oldPassword, newPassword)
        response.onSuccess {
            setState { copy(isLoading = false) }
            setEffect { SideEffect.DisplaySuccess }
        }.onFailure {
            Logger.i(it)
            setState { copy(isLoading = false) }
            setEffect { SideEffect.DisplayError(it) }
        }
    }

}
