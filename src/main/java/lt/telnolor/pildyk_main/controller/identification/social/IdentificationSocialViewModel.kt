/*
 * Starts from a default ViewData and publishes one-off side effects through setEffect, which the
 * controller collects to toggle progress and show the result banner.
 */
package lt.telnolor.pildyk_main.controller.identification.social

import app.ui.feedback.ErrorPresenter
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import app.identification.repository.IdentificationRepository

class IdentificationSocialViewModel(
    private val identificationRepository: IdentificationRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val msisdnIdentificationData: MsisdnIdentificationData

) : BaseViewModel<ViewData, SideEffect>() {


    override fun setInitialState(): ViewData {
        val viewData = ViewData()
        return viewData
    }

    private fun showProgress() {
        setEffect {
            ShowProgress
        }
    }

    private fun hideProgress() {
        setEffect {
            HideProgress
        }
    }

    fun onSkipClick() {
        // Emits Success directly, with no repository call, so the controller's result banner opens
        // straight away.
        setEffect { Success }
    }
}
