package lt.telnolor.pildyk_main.controller.overview;

import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageClickListener;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageRemoveListener;

/**
 * Holds the controller passed in at construction and provides it as the marketing banner
 * listeners.
 */
public class OverviewModule {
    private OverviewController controller;

    public OverviewModule(OverviewController controller) {
        this.controller = controller;
    }

    public MarketingMessageClickListener provideMarketingMessageClickListener() {
        return controller;
    }

    public MarketingMessageRemoveListener provideMarketingMessageRemoveListener() {
        return controller;
    }
}
