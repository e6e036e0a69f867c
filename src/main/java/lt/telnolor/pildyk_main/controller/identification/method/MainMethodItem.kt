/*
 * One top-level identification method entry; provider defaults to null, and the nested sub-option
 * list defaults to empty.
 */
package lt.telnolor.pildyk_main.controller.identification.method

import lt.telnolor.pildyk_main.model.PaymentProvider

data class MainMethodItem(
  val children: List<SubMethodItem> = emptyList(),
  val personIdentificationMethod: PersonIdentificationMethod,
  val provider: PaymentProvider? = null,
  val enabled: Boolean
)
