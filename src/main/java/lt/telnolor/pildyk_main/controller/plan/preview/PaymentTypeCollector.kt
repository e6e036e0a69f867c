/*
 * Refreshes the payment type on each emitted signal and passes any exception to the view model's
 * error handler.
 */
package lt.telnolor.pildyk_main.controller.plan.preview

import kotlinx.coroutines.flow.FlowCollector

class PaymentTypeCollector(private val model: OrderPreviewViewModel) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
      try {
            model.updatePaymentType(true)
        } catch (e: Exception) {
            model.handleError(e)
        }
    }
}
