/*
 * Drives a screen where the user picks an identification method and then starts it. Construction
 * loads the disabled features and then the payment providers, and builds the main method list into
 * view state. Selection handlers store the chosen method and provider and recompute whether the
 * next button is enabled. The next click branches on the method: DOCUMENT_ID requests a workflow
 * and emits an effect to launch Ixsafen, BANKS navigates to person details, and any other method
 * starts a web authentication. Each network path is wrapped in ShowProgress and HideProgress
 * effects and reports failures as a full-screen error.
 */
package lt.telnolor.pildyk_main.controller.identification.method

import logging.Logger
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.viewModelScope
import app.credentials.DisabledFeaturesRepository
import app.di.ExceptionMapper
import app.identification.repository.IdentificationRepository
import app.ui.feedback.ErrorDisplayType
import app.ui.feedback.ErrorPresenter
import app.util.AppPreferences
import cache.CachePolicy
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.model.PaymentProvider
import lt.telnolor.pildyk_main.model.features.DisabledFeatures

class IdentificationMethodViewModel(
    private val identificationRepository: IdentificationRepository,
    private val featuresRepository: DisabledFeaturesRepository,
    private val networkErrorHandler: ErrorPresenter,
    private val msisdnIdentificationData: MsisdnIdentificationData,
    private val preferenceManager: AppPreferences,
    private val exceptionMapper: ExceptionMapper,
) : BaseViewModel<ViewData, SideEffect>() {

    /**
     * Null until loadDisabledFeatures completes; while it is null, isFeatureEnabled reports every
     * feature as enabled.
     */
    private var disabledFeatures: DisabledFeatures? = null

    init {
        // Loading starts as soon as the view model is constructed, with no call needed from the
        // screen.
        load()
    }

    private fun handleError(throwable: Throwable) {
        networkErrorHandler.showError(throwable, ErrorDisplayType.SCREEN)
    }

    override fun setInitialState(): ViewData = ViewData()

    /**
     * HideProgress is emitted on both the success and failure paths, so the progress indicator
     * never stays up. On success the workflow id is kept in state and also passed in the launch
     * effect.
     */
    private fun initiateIxsafenFlow(): Job = viewModelScope.launch {
        setEffect { ShowProgress }
        try {
            val response = identificationRepository.initiateIxsafen(msisdnIdentificationData.result)
            setEffect { HideProgress }

            setState {
                copy(
                    workFlowRunId = response.workflowId
                )
            }
            setEffect {
                LaunchIxsafen(
                    response.workflowId,
                    response.sdkToken,
                    Locale(preferenceManager.appLocale)
                )
            }
        } catch (t: Throwable) {
            Logger.error(t)
            setEffect { HideProgress }
            handleError(exceptionMapper.map(t))
        }
    }

    private fun initiateRegistrationMethod() {
        viewModelScope.launch {
            coroutineScope {
                setEffect { ShowProgress }
                try {
                    // Requires a selected provider; if it is null, the NullPointerException is
                    // caught below and shown as an error screen.
                    val method = viewState.value.selectedProvider!!.schema
                    val data =
                        identificationRepository.initiateWebAuth(method, msisdnIdentificationData.result, "")
                    setEffect { HideProgress }
                    setEffect {
                        NavigateToWebViewIdentification(
                            data,
                            msisdnIdentificationData
                        )
                    }
                } catch (t: Throwable) {
                    Logger.error(t)
                    setEffect { HideProgress }
                    handleError(t)
                }
            }
        }
    }

    fun oNextClick() {
        // Methods other than DOCUMENT_ID and BANKS, such as MOBILE_ID and SMART_ID, fall through
        // to the web authentication path.
        when (viewState.value.selectedMethod) {
            PersonIdentificationMethod.DOCUMENT_ID -> {
                initiateIxsafenFlow()
            }
            PersonIdentificationMethod.BANKS -> {
                setEffect {
                    NavigateToPersonDetails(
                        viewState.value.selectedProvider!!,
                        msisdnIdentificationData
                    )
                }
            }
            else -> {
                initiateRegistrationMethod()
            }
        }
    }

    fun onBankSelected(provider: PaymentProvider) {
        // Only the provider changes and the selected method is kept.
        setState { copy(selectedProvider = provider) }
        updateButtonState()
    }

    fun onMethodSelected(method: PersonIdentificationMethod, provider: PaymentProvider? = null) {
        // The provider is replaced along with the method. Picking a method without a provider
        // therefore clears an earlier bank choice, and the button stays disabled unless the method
        // is DOCUMENT_ID.
        setState { copy(selectedMethod = method, selectedProvider = provider) }
        updateButtonState()
    }

    fun onIxsafenSuccess() = viewModelScope.launch {
        setEffect {
            ShowDataCheckingScreen(msisdnIdentificationData)
        }
    }

    private suspend fun loadDisabledFeatures() {
        // Uses the cached disabled features while they are under a minute old.
        disabledFeatures = featuresRepository.fetchDisabledFeatures(
            CachePolicy.forMinutes(1L)
        )
    }

    private fun isFeatureEnabled(featureId: String): Boolean =
        disabledFeatures?.let { !it.isDisabled(featureId) } ?: true

    private suspend fun loadProviders() {
        setState {
            copy(
                loadingVerificationMethods = true
            )
        }
        val methodsResponse = identificationRepository.getPaymentProviders()
        // Mobile-ID and Smart-ID providers are shown as separate main methods, not as banks
        val providers = methodsResponse.list.filter {
            // Providers are matched by type against the method names, so MOBILE_ID and SMART_ID
            // providers are left out of the bank sub-list.
            it.type != PersonIdentificationMethod.MOBILE_ID.methodName &&
                    it.type != PersonIdentificationMethod.SMART_ID.methodName
        }.map { provider ->
            SubMethodItem(provider, enabled = isFeatureEnabled(provider.name))
        }
        val banksVisible = isFeatureEnabled(PersonIdentificationMethod.BANKS.methodName)
        val mobileIdVisible = isFeatureEnabled(PersonIdentificationMethod.MOBILE_ID.methodName)
        val smartIdVisible = isFeatureEnabled(PersonIdentificationMethod.SMART_ID.methodName)
        val documentVisible = isFeatureEnabled(PersonIdentificationMethod.DOCUMENT_ID.methodName)

        val bankProvider = methodsResponse.list.firstOrNull {
            it.type == PersonIdentificationMethod.MOBILE_ID.methodName
        }
        val smartProvider = methodsResponse.list.firstOrNull {
            it.type == PersonIdentificationMethod.SMART_ID.methodName
        }

        // Items are built in a fixed order. BANKS appears only when filtered providers exist,
        // SMART_ID and MOBILE_ID only when the response contains such a provider, and DOCUMENT_ID
        // always. Example: a response holding only a SMART_ID provider yields SMART_ID then
        // DOCUMENT_ID. Disabled features never remove an item; they only set enabled to false.
        val mainMethods = listOfNotNull(
            if (providers.isNotEmpty()) MainMethodItem(
                providers,
                PersonIdentificationMethod.BANKS,
                null,
                enabled = banksVisible
            ) else null,
            smartProvider?.let {
                MainMethodItem(
                    emptyList(),
                    PersonIdentificationMethod.SMART_ID,
                    it,
                    enabled = smartIdVisible
                )
            },
            bankProvider?.let {
                MainMethodItem(
                    emptyList(),
                    PersonIdentificationMethod.MOBILE_ID,
                    it,
                    enabled = mobileIdVisible
                )
            },
            MainMethodItem(
                emptyList(),
                PersonIdentificationMethod.DOCUMENT_ID,
                null,
                enabled = documentVisible
            )
        )
        setState {
            copy(
                loadingVerificationMethods = false,
                mainMethods = mainMethods
            )
        }
    }

    private fun updateButtonState() {
        setState {
            copy(
                buttonEnabled = selectedProvider != null || selectedMethod == PersonIdentificationMethod.DOCUMENT_ID
            )
        }
    }

    private fun load() {
        viewModelScope.launch {
            coroutineScope {
                try {
                    setEffect { ShowProgress }
                    // Features must load before providers, because loadProviders reads
                    // disabledFeatures through isFeatureEnabled. Reversing the order would mark
                    // every item enabled.
                    loadDisabledFeatures()
                    loadProviders()
                    setEffect { HideProgress }
                } catch (e: Exception) {
                    Logger.error(e)
                    setEffect { HideProgress }
                    handleError(exceptionMapper.map(e))
                }
            }
        }
    }
}
