/*
 * Flow collector that, for each emitted Unit, asks the view model to update the payment type for
 * its VASViewData with refresh set to true. Any exception is passed to handleError.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.vas

import kotlinx.coroutines.flow.FlowCollector

import lt.telnolor.pildyk_main.controller.overview.services.VASViewData

internal class LoadPaymentTypeCollector(
    private val viewModel: VASOrderPreviewViewModel,
    private val vasViewData: VASViewData
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        try {
            viewModel.updatePaymentType(vasViewData, refresh = true)
        } catch (e: Exception) {
            viewModel.handleError(e)
        }
    }
}
