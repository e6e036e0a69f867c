/*
 * Builds NumberRegistrationInfoViewModel for a ViewModelProvider, handing it the use case and
 * exception mapper injected into this factory.
 */
package lt.telnolor.pildyk_main.controller.identification.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ExceptionMapper
import javax.inject.Inject

class NumberRegistrationInfoViewModelFactory @Inject constructor(
    private val fetchCustomerDataUseCase: FetchCustomerDataUseCase,
    private val exceptionMapper: ExceptionMapper
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching is by exact class, so a subclass or any other ViewModel type falls to the else
        // branch and throws.
        return when (modelClass) {
            NumberRegistrationInfoViewModel::class.java -> NumberRegistrationInfoViewModel(
                fetchCustomerDataUseCase,
                exceptionMapper
            ) as T
            else -> throw RuntimeException("Unknown model class")
        }
    }
}
