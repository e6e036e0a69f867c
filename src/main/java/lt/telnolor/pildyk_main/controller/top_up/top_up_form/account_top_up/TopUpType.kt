/*
 * Maps a payment type and an optional card status to one top-up state, each carrying a fixed
 * integer. create dispatches on PaymentType and defers to fromStatus only for CARD. fromValue
 * turns an integer back into a state, falling back to UNKNOWN.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up

import lt.telnolor.pildyk_main.model.types.CreditCardStatus
import lt.telnolor.pildyk_main.model.types.PaymentType

/**
 * The values 0 to 6 are distinct, so fromValue matches at most one entry.
 */
enum class TopUpType(
    val value: Int,
) {
    ACCOUNT(value = 0),
    CARD_NOT_ADDED(value = 1),
    CARD_ADDED(value = 2),
    CARD_EXPIRES(value = 3),
    CARD_EXPIRED(value = 4),
    TOP_UP_RECEIPT(value = 5),
    UNKNOWN(value = 6);

    companion object {
        @JvmStatic
        fun create(paymentType: PaymentType, status: CreditCardStatus?): TopUpType =
            when (paymentType) {
                PaymentType.ACCOUNT ->
                    TopUpType.ACCOUNT

                PaymentType.CARD ->
                    fromStatus(status = status)

                PaymentType.TOP_UP_RECEIPT ->
                    TopUpType.TOP_UP_RECEIPT

                PaymentType.UNKNOWN ->
                    TopUpType.UNKNOWN
            }

        @JvmStatic
        fun fromStatus(status: CreditCardStatus?): TopUpType =
            when (status) {
                // A null status counts as no card. Only ACTIVE maps to CARD_ADDED and only
                // INACTIVE maps to CARD_EXPIRED. CARD_EXPIRES is never returned here.
                null -> TopUpType.CARD_NOT_ADDED
                CreditCardStatus.ACTIVE -> TopUpType.CARD_ADDED
                CreditCardStatus.INACTIVE -> TopUpType.CARD_EXPIRED
                CreditCardStatus.PENDING -> TopUpType.CARD_NOT_ADDED
                CreditCardStatus.DELETED -> TopUpType.CARD_NOT_ADDED
                CreditCardStatus.DISABLED -> TopUpType.CARD_NOT_ADDED
                CreditCardStatus.PENDING_CHANGE -> TopUpType.CARD_NOT_ADDED
            }

        @JvmStatic
        fun fromValue(value: Int): TopUpType {
            // Linear search over entries; an unmatched integer such as 7 or -1 yields UNKNOWN
            // rather than throwing.
            return entries.find { it.value == value } ?: UNKNOWN
        }
    }
}
