/*
 * Declares the one thing a balance bucket must supply: ready-made balance text.
 */
package lt.telnolor.pildyk_main.controller.overview.balances

/**
 * Single accessor for the text shown as a bucket's balance.
 */
interface AccountBalanceBucket {
    val balanceText: String
}
