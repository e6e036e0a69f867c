/*
 * Holds the person details form (name, surname and personal code) and decides what happens when
 * the user continues. Each field handler copies its input into ViewData and recomputes whether the
 * button is enabled. onNextClick shows progress, then checks the per-field error messages in the
 * current state. It either starts web authentication and emits a navigation effect, or validates
 * the trimmed details with the repository and emits either a success effect or per-field error
 * messages. Progress effects wrap the work, and any failure goes to ErrorPresenter as a
 * full-screen error.
 */
package lt.telnolor.pildyk_main.controller.identification.person

import logging.Logger
import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import app.di.ExceptionMapper
import app.identification.repository.IdentificationRepository
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.PersonDetailsData

class PersonDetailsViewModel(
    private val identificationRepository: IdentificationRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val res: Resources,
    private val msisdnIdentificationData: MsisdnIdentificationData,
    private val paymentProviderSchema: String,
    private val exceptionMapper: ExceptionMapper
) : BaseViewModel<ViewData, SideEffect>() {

    /**
     * The form starts from ViewData's default values.
     */
    override fun setInitialState() = ViewData()

    /**
     * Enables the button only when name and surname are non-empty and personId is exactly 11
     * characters. Lengths are untrimmed, so spaces count: "Ana", "Lee" and an 11-character code
     * give true, while a 10-character code gives false.
     */
    private fun updateButtonState() {
        setState {
            copy(
                buttonEnabled = name.length > 0 && surname.length > 0 && personId.length == 11
            )
        }
    }

    /**
     * Progress travels as one-off side effects rather than as part of ViewData.
     */
    private fun hideProgress() {
        setEffect { HideProgress }
    }

    private fun showProgress() {
        setEffect { ShowProgress }
    }

    /**
     * Resets all three field messages in one state update.
     */
    private fun clearError() {
        setState { copy(errorMessagePersonId = null, errorMessageName = null, errorMessageSurname = null) }
    }

    @VisibleForTesting
    fun onIdentificationError(personDataValidationDomainModel: PersonDataValidationDomainModel) {
        setState {
            copy(
                errorMessageName = if (!personDataValidationDomainModel.isNameValid) res.getString(R.string.name_error) else null,
                errorMessageSurname = if (!personDataValidationDomainModel.isSurnameValid) res.getString(R.string.surname_error) else null,
                errorMessagePersonId = if (!personDataValidationDomainModel.isPersonIdValid) res.getString(R.string.personal_code_error) else null,
            )
        }
    }

    /**
     * Each change handler stores the raw text, then recomputes the button flag from the updated
     * fields.
     */
    fun onNameChanged(name: String) {
        setState { copy(name = name) }
        updateButtonState()
    }

    fun onSurnameChanged(surname: String) {
        setState { copy(surname = surname) }
        updateButtonState()
    }

    fun onPersonIdChanged(id: String) {
        setState { copy(personId = id) }
        updateButtonState()
    }

    fun onNextClick() {
        // Runs in viewModelScope, so the request is cancelled together with the ViewModel's scope.
        viewModelScope.launch {
            coroutineScope {
                showProgress()

                try {
                    // Without field errors, go straight to web identification; otherwise validate the entered details again.
                    if (!viewState.value.errorMessagePersonId.isNotNullOrEmpty()
                        && !viewState.value.errorMessageName.isNotNullOrEmpty()
                        && !viewState.value.errorMessageSurname.isNotNullOrEmpty()
                    ) {
                        // Field errors are cleared before the web authentication request starts.
                        clearError()

                        // The session value from msisdnIdentificationData.result is passed as the
                        // second argument, together with the provider schema.
                        val result = identificationRepository.initiateWebAuth(
                            paymentProviderSchema,
                            msisdnIdentificationData.result,
                            ""
                        )

                        // Progress is hidden before the navigation effect is emitted.
                        hideProgress()

                        setEffect {
                            NavigateToWebViewIdentification(
                                result = result,
                                msisdnIdentificationData = msisdnIdentificationData
                            )
                        }
                    } else {

                        // Whitespace is trimmed before sending, and the same trimmed values go
                        // into the success effect.
                        val repositoryResult = identificationRepository.validatePerson(
                            sessionId = msisdnIdentificationData.result,
                            name = viewState.value.name.trim(),
                            surname = viewState.value.surname.trim(),
                            code = viewState.value.personId.trim(),
                        )

                        // All three flags must be true to continue; any single false flag leads to
                        // error messages instead.
                        if (repositoryResult.isNameValid && repositoryResult.isSurnameValid && repositoryResult.isPersonIdValid) {
                            setEffect {
                                SuccessfulValidation(
                                    msisdnIdentificationData = msisdnIdentificationData,
                                    personData = PersonDetailsData(
                                        name = viewState.value.name.trim(),
                                        surname = viewState.value.surname.trim(),
                                        personId = viewState.value.personId.trim()
                                    )
                                )
                            }
                        } else {
                            onIdentificationError(repositoryResult)
                        }

                        // Reached after both the success and the error outcome, so progress ends
                        // either way.
                        hideProgress()
                    }
                } catch (exception: Throwable) {
                    // Any Throwable from either branch is logged, progress is hidden, and the
                    // mapped error is shown on a full screen.
                    Logger.i(exception)
                    hideProgress()
                    networkErrorHandler.showError(
                        exceptionMapper.map(exception),
                        displayType = ErrorDisplayType.SCREEN
                    )
                }
            }
        }
    }
}
