/*
 * Shared integer constants with no instance state. As compile-time constants they are copied into
 * each caller, so callers must be rebuilt after a value changes.
 */
package lt.telnolor.pildyk_main.controller.overview.balances;

public final class BalanceConstantsKt {
    // Progress bar thresholds
    public static final int FUP_WARNING_PROGRESS = 15;
    public static final int FULL_PROGRESS = 100;
}
