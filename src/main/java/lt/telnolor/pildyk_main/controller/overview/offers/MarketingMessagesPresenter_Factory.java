/*
 * Dagger factory for MarketingMessagesPresenter: each get() takes an ItemProvider from its
 * provider and builds a new presenter, so every request yields a separate presenter. newInstance
 * does the same with an item provider passed in directly.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.ItemProvider;

public final class MarketingMessagesPresenter_Factory implements Provider<MarketingMessagesPresenter> {

  private final Provider<ItemProvider<MarketingMessageViewData>> providerProvider;

  public MarketingMessagesPresenter_Factory(Provider<ItemProvider<MarketingMessageViewData>> providerProvider) {

    this.providerProvider = providerProvider;
  }

  public static MarketingMessagesPresenter_Factory create(Provider<ItemProvider<MarketingMessageViewData>> providerProvider) {

    return new MarketingMessagesPresenter_Factory(providerProvider);
  }

  @Override
  public MarketingMessagesPresenter get() {

    return newInstance(providerProvider.get());
  }

  public static MarketingMessagesPresenter newInstance(ItemProvider<MarketingMessageViewData> provider) {

    return new MarketingMessagesPresenter(provider);
  }
}
