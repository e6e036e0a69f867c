/*
 * Dagger factory for MarketingMessageViewDataFactory: each get() takes a
 * SpecialOfferBackgroundResolver from its provider and builds a new factory object through
 * newInstance. So no two get() calls share a factory, and the resolver instance each one receives
 * depends on the resolver provider.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import javax.inject.Provider;

public final class MarketingMessageViewDataFactory_Factory implements Provider<MarketingMessageViewDataFactory> {

  private final Provider<SpecialOfferBackgroundResolver> resolverProvider;

  public MarketingMessageViewDataFactory_Factory(Provider<SpecialOfferBackgroundResolver> resolverProvider) {

    this.resolverProvider = resolverProvider;
  }

  public static MarketingMessageViewDataFactory_Factory create(Provider<SpecialOfferBackgroundResolver> resolverProvider) {

    return new MarketingMessageViewDataFactory_Factory(resolverProvider);
  }

  @Override
  public MarketingMessageViewDataFactory get() {

    return newInstance(resolverProvider.get());
  }

  /**
   * Lets callers build the factory with a resolver they already hold, without going through a
   * provider.
   */
  public static MarketingMessageViewDataFactory newInstance(SpecialOfferBackgroundResolver bannerBackgroundResolver) {

    return new MarketingMessageViewDataFactory(bannerBackgroundResolver);
  }
}
