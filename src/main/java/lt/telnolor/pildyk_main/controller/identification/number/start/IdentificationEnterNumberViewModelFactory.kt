/*
 * Builds IdentificationEnterNumberViewModel for a ViewModelProvider. It passes in the resources of
 * the injected named context, so error strings come from that context, along with the injected
 * flow type.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType

class IdentificationEnterNumberViewModelFactory @Inject constructor(@Named("app_translations_context") private val context: Context,
                                                                    private val identificationFlowType: IdentificationFlowType,
) :
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass == IdentificationEnterNumberViewModel::class.java) {
            return IdentificationEnterNumberViewModel(
                    context.resources, identificationFlowType) as T
        }
        // Any other class, including a subclass, ends here, because the check above is exact
        // equality.
        throw RuntimeException("Unknown model class")
    }
}
