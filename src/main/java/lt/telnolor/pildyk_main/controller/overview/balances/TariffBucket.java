/*
 * Contract for a bucket that lists the TariffItem entries it carries.
 */
package lt.telnolor.pildyk_main.controller.overview.balances;

import java.util.List;

public interface TariffBucket {
    List<TariffItem> getTariffs();
}
