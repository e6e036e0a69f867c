/*
 * Injects an OverviewController and returns a MarketingMessageComponent built from a
 * MarketingMessageModule that the caller supplies.
 */
package lt.telnolor.pildyk_main.controller.overview;

import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageModule;

public interface OverviewComponent {
    void inject(OverviewController controller);

    MarketingMessageComponent plusSpecialOfferComponent(MarketingMessageModule specialOfferModule);
}
