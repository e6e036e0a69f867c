/*
 * Pairs a TopUpObject with an optional logo and enabled/selected flags.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank

import topup.TopUpObject

data class BankItem(
  val topUpObject: TopUpObject,
  val logo: String?,
  val enabled: Boolean,
  val selected: Boolean = false
)
