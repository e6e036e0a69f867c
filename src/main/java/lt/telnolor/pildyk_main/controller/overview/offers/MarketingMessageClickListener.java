/*
 * Callback contract the banner pages report user actions through; each method receives the data of
 * the banner concerned, and MarketingMessagesAdapter registers the overview controller as the
 * implementation.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

public interface MarketingMessageClickListener {

  void onMoreInformationClicked(MarketingMessageViewData marketingMessageViewData);
  void onBannerRemoved(MarketingMessageViewData marketingMessageViewData);
  void onMarketingMessagePressed(MarketingMessageViewData marketingMessageViewData);
}
