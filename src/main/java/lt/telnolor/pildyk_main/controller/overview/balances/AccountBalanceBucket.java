/*
 * Contract for any bucket that can supply its balance as display text.
 */
package lt.telnolor.pildyk_main.controller.overview.balances;

public interface AccountBalanceBucket {
    String getBalanceText();
}
