/*
 * Contract for any item that can hand back its associated FupBucket.
 */
package lt.telnolor.pildyk_main.controller.overview.balances;

public interface FupItem {
    FupBucket getFupBucket();
}
