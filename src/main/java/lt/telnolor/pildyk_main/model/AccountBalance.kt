/*
 * Holds an account balance as a BigDecimal, so money keeps exact decimals.
 */
package lt.telnolor.pildyk_main.model

import java.math.BigDecimal

data class AccountBalance(
    val balance: BigDecimal
)
