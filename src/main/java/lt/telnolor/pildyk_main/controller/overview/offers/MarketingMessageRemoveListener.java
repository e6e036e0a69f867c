/*
 * Declares one callback that receives the MarketingMessageViewData of a banner that was removed.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

public interface MarketingMessageRemoveListener {

    void onBannerRemoved(MarketingMessageViewData bannerViewData);
}
