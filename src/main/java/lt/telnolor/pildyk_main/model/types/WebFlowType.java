/*
 * Kinds of web flow: card or bank refill, plan or service orders, and new cards.
 */
package lt.telnolor.pildyk_main.model.types;

import java.io.Serializable;

public enum WebFlowType implements Serializable {
    CARD_REFILL,
    BANK_REFILL,

    CARD_SERVICE_ORDER_PLAN,
    CARD_SERVICE_ORDER_VAS,
    NEW_CARD

}
