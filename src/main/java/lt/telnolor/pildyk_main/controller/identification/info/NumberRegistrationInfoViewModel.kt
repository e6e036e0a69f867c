/*
 * Loads customer data in viewModelScope and exposes it with a loading flag as ViewData, reporting
 * failures through a one-off Error side effect. onInit sets loading to true, calls the use case,
 * then either stores the returned model or clears loading and emits the exception mapped by
 * exceptionMapper.
 */
package lt.telnolor.pildyk_main.controller.identification.info

import androidx.lifecycle.viewModelScope
import app.di.ExceptionMapper
import kotlinx.coroutines.launch
import logging.Logger
import lt.telnolor.pildyk_main.base.BaseViewModel

class NumberRegistrationInfoViewModel(
    private val fetchCustomerDataUseCase: FetchCustomerDataUseCase,
    private val exceptionMapper: ExceptionMapper
) : BaseViewModel<NumberRegistrationInfoViewModel.ViewData,
        NumberRegistrationInfoViewModel.ViewSideEffect>() {

    fun onInit() = viewModelScope.launch {
        setState { copy(loading = true) }

        try {
            val model = fetchCustomerDataUseCase()
            setState { copy(customerData = model, loading = false) }
        } catch (e: Throwable) {
            Logger.d(e)
            // Loading is cleared in both branches, so a failed fetch does not leave the state
            // stuck with loading true.
            setState { copy(loading = false) }
            setEffect { ViewSideEffect.Error(exceptionMapper.map(e)) }
        }
    }

    override fun setInitialState(): ViewData {
        return ViewData()
    }

    data class ViewData(
        val customerData: CustomerDataUIModel = CustomerDataUIModel(),
        val loading: Boolean = false
    )

    sealed class ViewSideEffect {
        data class Error(val exception: Throwable) : ViewSideEffect()
    }
}
