/*
 * Five read-only properties, every amount already a string, so formatting happens in
 * implementations.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

/**
 * Amount strings for one bucket; when isUnlimited is true, getUnitUnlimited supplies the label in
 * place of a numeric amount.
 */
interface AmountBucket {
    val isUnlimited: Boolean

    val euAmount: String

    val leftAmount: String

    val allocatedAmount: String

    val unitUnlimited: String
}
