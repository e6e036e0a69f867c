/*
 * Singleton with no methods or state. The private constructor makes INSTANCE the only object of
 * this class.
 */
package lt.telnolor.pildyk_main.controller.overview.balances;

public final class FupOverviewFactory {
    public static final FupOverviewFactory INSTANCE = new FupOverviewFactory();
    public static final int $stable = 0;

    private FupOverviewFactory() {
    }
}
