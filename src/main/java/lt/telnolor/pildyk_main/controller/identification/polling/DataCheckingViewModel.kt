/*
 * Polls the identification repository for a workflow run's status and turns the result into
 * one-off side effects for the screen. onInit must run first, because it fills the lateinit
 * workflow id and identification data that the polling loop reads. startPolling starts a loop job,
 * stores it in pollingJob, and then waits in an outer coroutine that acts as a five-minute
 * timeout; stopPolling cancels the same job. The shared wasStoppedManually flag decides whether a
 * cancellation is reported as ShowFailure.
 */
package lt.telnolor.pildyk_main.controller.identification.polling

import logging.Logger
import androidx.lifecycle.viewModelScope
import app.identification.repository.IdentificationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

class DataCheckingViewModel(
    private val identificationRepository: IdentificationRepository
) : BaseViewModel<ViewData, SideEffect>() {

    var pollingJob: Job? = null

    private lateinit var workflowRunId: String
    private lateinit var msisdnIdentificationData: MsisdnIdentificationData

    private var wasStoppedManually = false

    // Every 3s
    val pollingInterval = 3000L

    public override fun setInitialState(): ViewData {
        return ViewData()
    }

    fun onInit(workflowRunId: String, msisdnIdentificationData: MsisdnIdentificationData) {
        this.workflowRunId = workflowRunId
        this.msisdnIdentificationData = msisdnIdentificationData
        startPolling()
    }

    /**
     * The outer coroutine returns early if a loop is already active. Otherwise it starts the loop
     * and then stays alive as the loop's timeout.
     */
    fun startPolling() = viewModelScope.launch {
        // Already polling
        if (pollingJob?.isActive == true) return@launch
        wasStoppedManually = false

        val job = viewModelScope.launch {
            try {
                while (isActive) {
                    // Any status other than 0 or 1 falls through to the delay, so the loop asks
                    // again every 3s.
                    when (identificationRepository.getIxsafenStatus(workflowRunId)) {
                        // Not identified, failure
                        0 -> {
                            setEffect { ShowFailure }
                            cancel()
                            return@launch
                        }
                        // Identified, success
                        1 -> {
                            setEffect { ShowSuccess(msisdnIdentificationData) }
                            cancel()
                            return@launch
                        }
                    }
                    delay(pollingInterval)
                }
            } catch (exception: Throwable) {
                if (!wasStoppedManually) {
                    Logger.error("DataCheckingViewModel exception: $exception")
                    setEffect { ShowFailure }
                }
            }
        }
        pollingJob = job

        // Timeout after 5 minutes - 300 seconds
        delay(300000)
        // With 3000 ms between calls, the 300000 ms wait allows about 100 status checks. If the
        // loop has already ended with success or failure, there is nothing left to cancel.
        if (!job.isActive) return@launch
        Logger.debug("Timed out. Cancelling polling ... ")
        // Because the flag stays false, the catch block reports this timeout as ShowFailure.
        wasStoppedManually = false
        job.cancel()
    }

    fun stopPolling() {
        // The flag is set before cancelling so that the loop's catch block sees it and emits no
        // failure.
        wasStoppedManually = true
        pollingJob?.cancel()
    }
}
