/*
 * Loads the security add-on's service info and incident statistics when the view model is created,
 * and lets the user cancel the service. Loaded data and a view config derived from it are written
 * into ViewData through setState copies. One-off UI actions (progress, cancel outcome) go out as
 * side effects. Each coroutine emits ShowProgress first, and HideProgress on both its success and
 * failure paths. The companion's createViewConfig and resolve helpers are pure functions that map
 * service status and incident count to display flags and resources.
 */
package lt.telnolor.pildyk_main.controller.internet_security

import androidx.lifecycle.viewModelScope
import app.credentials.VasRepository
import app.di.ExceptionMapper
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import torderia.TordeRiaInfo
import torderia.TordeRiaLoader
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.R
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.overview.services.VASViewData
import lt.telnolor.pildyk_main.model.VASData.VASState
import lt.telnolor.pildyk_main.view.TextValue
import lt.telnolor.pildyk_main.view.TextValueRes
import lt.telnolor.pildyk_main.view.TextValueString

class TordeRiaViewModel(
    private val infoUseCase: TordeRiaLoader,
    private val networkErrorHandler: ErrorPresenter,
    private val exceptionMapper: ExceptionMapper,
    private val vasRepository: VasRepository,
) : BaseViewModel<TordeRiaViewModel.ViewData, TordeRiaViewModel.ViewSideEffect>() {


    /**
     * Loading starts at construction with useCache set to false, so the first request does not ask
     * the loader for cached data.
     */
    init {
        load(false)
    }

    /**
     * The only caller, load, passes showError as true, so a failed load always ends in a popup.
     */
    private fun handleError(exception: Throwable, showError: Boolean) {
        Logger.i(exception)
        setState {
            // A failed load resets info and statistics to empty, so the screen never
            // keeps showing data from an earlier successful load.
            copy(info = TordeRiaInfo.empty(), incidentStatistics = TordeRiaIncidentStatistics.asEmpty())
        }
        setEffect { HideProgress }

        if (showError) {
            networkErrorHandler.showError(exception, ErrorDisplayType.POPUP)
        }
    }

    fun cancelTordeRia() {
        setEffect { ShowProgress }
        viewModelScope.launch {
            try {
                // The id comes from whatever info the last load stored. A non-numeric infoId makes
                // toInt throw inside the try, so it reaches the cancel-error effect like a
                // repository failure.
                val vasId = viewState.value.info.infoId.toInt()
                vasRepository.cancelVas(vasId)

                // The state is not reloaded after a successful cancel, so the shown status stays
                // as it was until load is called again.
                setEffect { HideProgress }
                setEffect { ViewSideEffectCancelSuccess }
            } catch (exception: Throwable) {
                // No popup is shown here; the screen reports the failure through
                // ViewSideEffectCancelError instead, avoiding two messages for one error. The
                // loaded info is kept so the user can retry cancelling.
                Logger.i(exception)
                setEffect { HideProgress }
                // The raw exception goes through exceptionMapper before it reaches the view, so
                // the effect carries the mapped Throwable.
                setEffect { ViewSideEffectCancelError(exceptionMapper.map(exception)) }
            }
        }
    }

    fun load(useCache: Boolean) {
        setEffect { ShowProgress }
        viewModelScope.launch {
            try {
                val result = infoUseCase.loadInfo(useCache)
                // The view config is built from the same result as info and incidentStatistics, so
                // the flags always match the stored data.
                setState {
                    copy(
                        info = result.info,
                        viewDataVAS = result.viewDataVAS,
                        viewConfig = createViewConfig(
                            info = result.info,
                            incidentCount = result.incidentStatistics.totalCountInt
                        ),
                        incidentStatistics = result.incidentStatistics
                    )
                }
                setEffect { HideProgress }
            } catch (exception: Throwable) {
                handleError(exception, true)
            }
        }
    }

    /**
     * Until the first load finishes, the screen shows the empty info, null VAS data and empty
     * config and statistics given as ViewData defaults.
     */
    override fun setInitialState(): ViewData = ViewData()

    /**
     * Because the class is sealed, the view can handle these effects in an exhaustive when.
     */
    sealed class ViewSideEffect

    data object HideProgress : ViewSideEffect()

    data object ShowProgress : ViewSideEffect()

    data object ViewSideEffectCancelSuccess : ViewSideEffect()

    data class ViewSideEffectCancelError(val throwable: Throwable) : ViewSideEffect()

    data class ViewData(
        val info: TordeRiaInfo = TordeRiaInfo.empty(),
        val viewDataVAS: VASViewData? = null,
        val viewConfig: TordeRiaViewConfig = TordeRiaViewConfig.asEmpty(),
        val incidentStatistics: TordeRiaIncidentStatistics = TordeRiaIncidentStatistics.asEmpty(),
    )

    companion object {
        // Derives which parts of the screen are shown from the service state and incident count.
        fun createViewConfig(
            info: TordeRiaInfo,
            incidentCount: Int,
        ): TordeRiaViewConfig {
            // Whether the service counts as active comes from TordeRiaInfo.isNotActive, and
            // isActive is simply its negation. Example: LATE_PAYMENT with incidentCount 0 gives
            // displayNextPaymentDate and displayOverdueWarning true, while reportDetailsEnabled is
            // false whatever isActive is, since the count is not above 0.
            val isNotActive = info.isNotActive()
            val isActive = !isNotActive
            val isOneTime = info.status == VASState.ONE_TIME
            val isCancelled = info.status == VASState.CANCELLED
            val isActiveOrLatePayment = when (info.status) {
                VASState.ACTIVE,
                VASState.LATE_PAYMENT -> true

                else -> false
            }
            // For CANCELLED, next payment price, expiration date and prolongation info are shown,
            // while the body monthly payment and next payment date are hidden.
            return TordeRiaViewConfig(
                settingsEnabled = isActive,
                reportDetailsEnabled = isActive && incidentCount > 0,
                displayTitleMonthlyPayment = isNotActive,
                displayBodyMonthlyPayment = !isCancelled && !isOneTime && isActive,
                displayNextPaymentPrice = isCancelled,
                displayExpirationDate = isCancelled || isOneTime,
                displayNextPaymentDate = isActiveOrLatePayment,
                displayProlongationInfo = isCancelled,
                displayOverdueWarning = info.status == VASState.LATE_PAYMENT,
                warningDate = info.warningDateText,
                planButtonTextRes = resolvePlanButtonTextRes(info.status),
                statusIconRes = resolveStatusIconRes(info.status),
                serviceDescription = resolveDescriptionTextRes(info.status, info.description)
            )
        }

        /**
         * Each when here lists every VASState with no else branch, so adding a state makes the
         * compiler require a case. Only INACTIVE, FREE_TRIAL and PENDING use the server-supplied
         * description.
         */
        fun resolveDescriptionTextRes(status: VASState, remoteDescription: String): TextValue {
            return when (status) {
                VASState.ACTIVE,
                VASState.LATE_PAYMENT,
                VASState.ONE_TIME -> TextValueRes(R.string.is_your_digital_soul_secured_description)

                VASState.CANCELLED -> TextValueRes(R.string.is_your_digital_soul_secured_description_not_secure)

                VASState.INACTIVE,
                VASState.FREE_TRIAL,
                VASState.PENDING -> TextValueString(remoteDescription)
            }
        }

        /**
         * ONE_TIME and PENDING get null, meaning no button text resource is given for those
         * states.
         */
        fun resolvePlanButtonTextRes(status: VASState): Int? {
            return when (status) {
                VASState.ACTIVE,
                VASState.LATE_PAYMENT -> R.string.is_your_digital_soul_secured_services_manage_button

                VASState.ONE_TIME,
                VASState.PENDING -> null

                VASState.CANCELLED -> R.string.is_your_digital_soul_secured_services_renew_button

                VASState.INACTIVE,
                VASState.FREE_TRIAL -> R.string.is_your_digital_soul_secured_services_plan_button
            }
        }

        fun resolveStatusIconRes(status: VASState): Int {
            return when (status) {
                VASState.ACTIVE,
                VASState.LATE_PAYMENT,
                VASState.ONE_TIME -> R.drawable.is_your_digital_soul_secured_bg_status_active

                // PENDING uses the same status background as CANCELLED.
                VASState.CANCELLED,
                VASState.PENDING -> R.drawable.is_your_digital_soul_secured_bg_status_cancelled

                VASState.INACTIVE,
                VASState.FREE_TRIAL -> R.drawable.is_your_digital_soul_secured_bg_status_inactive
            }
        }
    }
}
