/*
 * Callers read title for the text to report, so CARD gives "card" and VOUCHER gives "voucher".
 */
package analytics.category

/**
 * The top-up payment methods, as tracking labels.
 */
enum class PaymentMethod(val title: String) {
    VOUCHER("voucher"),
    BANK("bank"),
    CARD("card")
}
