/*
 * Drives a registration form that takes a phone number and a password typed twice, then submits
 * them through the confirm repository. Each text change updates the view state and recomputes
 * whether the next button is enabled. Pressing next first runs validate, which fills per-field
 * error messages, and only if it passes is the request launched. Progress effects wrap the call,
 * which ends in either a success effect carrying the identification data or a screen-level error
 * from the presenter.
 */
package lt.telnolor.pildyk_main.controller.identification.registration

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationConfirmRepository
import util.PasswordValidator

class RegistrationViewModel(
    private val res: Resources,
    private val registrationRepository: RegistrationConfirmRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val msisdnIdentificationData: MsisdnIdentificationData
) : BaseViewModel<ViewData, SideEffect>() {

    /**
     * Prefills the number from the shared identification data, then computes the button flag for
     * that starting state.
     */
    init {
        setState { copy(msisdn = msisdnIdentificationData.msisdn) }
        updateButtonState()
    }

    fun onMsisdnChanged(msisdn: String) {
        setState { copy(msisdn = msisdn) }
        updateButtonState()
    }

    fun onPasswordChanged(password: String) {
        setState { copy(password = password) }
        updateButtonState()
    }

    fun onRepeatPasswordChanged(repeatedPassword: String) {
        setState { copy(repeatedPassword = repeatedPassword) }
        updateButtonState()
    }

    fun onNextClick() {
        if (!validate()) return
        // After validation passes, both errors become null, overwriting the empty strings validate
        // just wrote.
        setState { copy(errorMessagePassword = null, errorMessageRepeatedPassword = null) }
        viewModelScope.launch {
            coroutineScope {
                showProgress()
                try {
                    registrationRepository.confirmRegistration(viewState.value.msisdn, viewState.value.password)
                    hideProgress()
                    setEffect { RegistrationSuccess(msisdnIdentificationData) }
                } catch (e: Throwable) {
                    // Any failure is logged, hides progress and goes to the presenter as a
                    // full-screen error; no success effect is sent.
                    Logger.i(e)
                    hideProgress()
                    networkErrorHandler.showError(e, ErrorDisplayType.SCREEN)
                }
            }
        }
    }

    override fun setInitialState() = ViewData()

    private fun hideProgress() {
        setEffect { HideProgress }
    }

    private fun showProgress() {
        setEffect { ShowProgress }
    }

    /**
     * Reports only the first broken rule, in this order: both fields empty marks both, then one
     * empty field, then a mismatch, then a weak password. Errors after the empty checks go under
     * the repeat field. For example, "abc1" and "abc2" show the mismatch message there, with an
     * empty string under the password field.
     */
    private fun validate(): Boolean {
        val password = viewState.value.password
        val repeatedPassword = viewState.value.repeatedPassword
        return when {
            password.isEmpty() && repeatedPassword.isEmpty() -> {
                updateErrorMessages(
                    res.getString(R.string.fa_please_create_a_password),
                    res.getString(R.string.fa_please_create_a_password)
                )
                false
            }

            password.isEmpty() -> {
                updateErrorMessages(res.getString(R.string.fa_please_create_a_password), "")
                false
            }

            repeatedPassword.isEmpty() -> {
                updateErrorMessages("", res.getString(R.string.fa_please_create_a_password))
                false
            }

            password != repeatedPassword -> {
                updateErrorMessages("", res.getString(R.string.fa_your_password_doesnt_match))
                false
            }

            !PasswordValidator.isValid(password) -> {
                updateErrorMessages("", res.getString(R.string.fa_your_password_is_not_secured))
                false
            }

            else -> {
                updateErrorMessages("", "")
                true
            }
        }
    }

    /**
     * The button does not use the strength check, so a weak but matching password still enables it
     * and is rejected only by validate on click.
     */
    private fun updateButtonState() {
        setState {
            copy(
                buttonEnabled = msisdn.isNotEmpty() &&
                        password.isNotEmpty() &&
                        repeatedPassword.isNotEmpty() &&
                        password == repeatedPassword
            )
        }
    }

    /**
     * Both messages are always written together, so passing an empty string clears that field's
     * error.
     */
    private fun updateErrorMessages(passwordError: String, repeatedPasswordError: String) {
        setState {
            copy(
                errorMessagePassword = passwordError,
                errorMessageRepeatedPassword = repeatedPasswordError
            )
        }
    }
}
