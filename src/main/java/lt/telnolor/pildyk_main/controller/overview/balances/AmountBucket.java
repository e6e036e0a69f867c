/*
 * Contract for a bucket that gives its amounts as strings, plus an unlimited flag.
 */
package lt.telnolor.pildyk_main.controller.overview.balances;

public interface AmountBucket {
    boolean isUnlimited();

    String getEuAmount();

    String getLeftAmount();

    String getAllocatedAmount();

    String getUnitUnlimited();
}
