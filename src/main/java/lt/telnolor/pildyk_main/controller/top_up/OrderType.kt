/*
 * Lists the kinds of top-up order and maps each WebFlowType entry to the OrderType constant of the
 * same name.
 */
package lt.telnolor.pildyk_main.controller.top_up

import lt.telnolor.pildyk_main.model.types.WebFlowType

enum class OrderType {
  CARD_REFILL,
  BANK_REFILL,
  CARD_SERVICE_ORDER_PLAN,
  CARD_SERVICE_ORDER_VAS,
  NEW_CARD,
  VOUCHER;

  companion object {
    @JvmStatic
    fun from(webFlowType: WebFlowType): OrderType = when (webFlowType) {
      WebFlowType.CARD_REFILL -> CARD_REFILL
      WebFlowType.BANK_REFILL -> BANK_REFILL
      WebFlowType.CARD_SERVICE_ORDER_PLAN -> CARD_SERVICE_ORDER_PLAN
      WebFlowType.CARD_SERVICE_ORDER_VAS -> CARD_SERVICE_ORDER_VAS
      WebFlowType.NEW_CARD -> NEW_CARD
    }
  }
}
