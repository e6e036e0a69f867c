/*
 * Screen state whose defaults describe the start: methods still loading, none listed or selected,
 * an empty run id and a disabled button.
 */
package lt.telnolor.pildyk_main.controller.identification.method

import lt.telnolor.pildyk_main.model.PaymentProvider

data class ViewData(
  val loadingVerificationMethods: Boolean = true,
  val mainMethods: List<MainMethodItem> = emptyList(),
  val selectedMethod: PersonIdentificationMethod? = null,
  val selectedProvider: PaymentProvider? = null,
  val workFlowRunId: String = "",
  val buttonEnabled: Boolean = false
)
