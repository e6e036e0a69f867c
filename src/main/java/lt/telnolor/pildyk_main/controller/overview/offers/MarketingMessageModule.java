/*
 * Supplies the item provider the presenter needs by returning the very controller it was built
 * with, so a presenter reads the view data of the banner that owns it.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import lt.telnolor.pildyk_main.controller.overview.ItemProvider;

public class MarketingMessageModule {

    private MarketingMessageBannerController controller;

    public MarketingMessageModule(MarketingMessageBannerController controller) {

        this.controller = controller;
    }

    public ItemProvider<MarketingMessageViewData> provideSpecialOfferProvider(){

        return controller;
    }
}
