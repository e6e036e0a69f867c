/*
 * Maps integer payment codes to types; unmatched codes throw rather than returning UNKNOWN.
 */
package lt.telnolor.pildyk_main.model.types

enum class PaymentType(val value: Int) {
    ACCOUNT (0),
    CARD (1),
    TOP_UP_RECEIPT (2),
    UNKNOWN(3);

    companion object {
        fun fromValue(value: Int) = entries.single { it.value == value }
    }
}
