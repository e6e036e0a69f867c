/*
 * Runs the web identification screen. On creation it registers the cookies from the web auth
 * result and puts that result's URL into the state. The view then reports page start and finish,
 * which become ShowProgress and HideProgress effects, and finally reports an identification
 * status. A successful status either triggers a person-details check through the repository or
 * ends in success straight away. A cancelled or failed status becomes its own effect.
 */
package lt.telnolor.pildyk_main.controller.identification.web

import logging.Logger
import androidx.lifecycle.viewModelScope
import app.di.ExceptionMapper
import app.identification.repository.IdentificationRepository
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.identification.IdentificationWebAuthResult
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.PersonDetailsData

class IdentificationWebViewModel(
    private val identificationRepository: IdentificationRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val identificationWebAuthResult: IdentificationWebAuthResult,
    private val addCookiesUseCase: AddCookiesUseCase,
    private val msisdnIdentificationData: MsisdnIdentificationData,
    private val identificationWebVerifyData: PersonDetailsData?,
    private val exceptionMapper: ExceptionMapper
) :
    BaseViewModel<ViewData, SideEffect>() {

    init {
        // The cookie string is split on ";" only, so "a=1; b=2" becomes ["a=1", " b=2"] and each
        // piece keeps any leading space.
        addCookiesUseCase(identificationWebAuthResult.cookie.split(";"))
        // Replaces the empty url from setInitialState with the URL the auth result supplied.
        setState { copy(identificationWebAuthResult.url) }
    }

    private fun handleError(exception: Throwable) {
        // Every error from this screen is shown as a full-screen error, not inline.
        networkErrorHandler.showError(exception, ErrorDisplayType.SCREEN)
    }

    private fun hideProgress() {
        // HideProgress is emitted 200 ms later in its own coroutine, so callers such as verifyData
        // carry on without waiting for it.
        viewModelScope.launch {
            delay(200)
            setEffect { HideProgress }
        }
    }

    private fun showProgress() {
        setEffect { ShowProgress }
    }

    private fun verifyData(
        data: PersonDetailsData
    ) {
        viewModelScope.launch {
            // Progress is shown before the repository call, so the user sees it while
            // validatePerson runs.
            coroutineScope {
                showProgress()
                try {
                    val result = identificationRepository.validatePerson(
                        msisdnIdentificationData.result,
                        data.name,
                        data.surname,
                        data.personId
                    )
                    // Success needs all three flags true. If any one is false, the whole result
                    // goes to ValidationError so the view can tell which field failed.
                    if (result.isNameValid && result.isSurnameValid && result.isPersonIdValid) {
                        setEffect { SuccessfulValidation(msisdnIdentificationData, data) }
                    } else {
                        setEffect { ValidationError(result) }
                    }
                    hideProgress()
                } catch (e: Throwable) {
                    Logger.logError(e)
                    hideProgress()
                    handleError(exceptionMapper.map(e))
                }
            }
        }
    }

    fun onFinished() {
        hideProgress()
    }

    fun onStarted() {
        showProgress()
    }

    fun onWebIdentificationResult(status: WebIdentificationStatus) {
        if (status == WebIdentificationStatus.SUCCESS) {
            // Person details, when supplied, must pass the server check before success. Without
            // them, success carries only the msisdn data.
            if (identificationWebVerifyData != null) {
                verifyData(identificationWebVerifyData)
            } else {
                setEffect { SuccessfulValidation(msisdnIdentificationData) }
            }
        } else if (status == WebIdentificationStatus.CANCELED) {
            setEffect { Canceled }
        } else {
            // Any status other than SUCCESS or CANCELED ends up here as an error effect.
            setEffect { Error(Exception("Identification failed")) }
        }
    }

    override fun setInitialState(): ViewData {
        return ViewData(url = "")
    }
}
