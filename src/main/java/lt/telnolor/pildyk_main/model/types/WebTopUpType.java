/*
 * The two web refill routes, card or bank, with no attached values.
 */
package lt.telnolor.pildyk_main.model.types;

import java.io.Serializable;

public enum WebTopUpType implements Serializable {
    CARD_REFILL,
    BANK_REFILL
}
