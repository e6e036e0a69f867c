/*
 * Adapts MarketingMessageModule to a Provider: each get() forwards to the module's
 * provideSpecialOfferProvider, so every call returns the controller the module holds rather than a
 * new object. The static method lets callers run the same step with a module they already hold.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.ItemProvider;

public final class MarketingMessageModule_ProvideSpecialOfferProviderFactory
    implements Provider<ItemProvider<MarketingMessageViewData>> {

  private final MarketingMessageModule module;

  public MarketingMessageModule_ProvideSpecialOfferProviderFactory(MarketingMessageModule module) {

    this.module = module;
  }

  public static MarketingMessageModule_ProvideSpecialOfferProviderFactory create(MarketingMessageModule module) {

    return new MarketingMessageModule_ProvideSpecialOfferProviderFactory(module);
  }

  @Override
  public ItemProvider<MarketingMessageViewData> get() {

    return provideSpecialOfferProvider(module);
  }

  public static ItemProvider<MarketingMessageViewData> provideSpecialOfferProvider(MarketingMessageModule instance) {

    // Throws a NullPointerException if the module returns null, which happens only when the module
    // was built with a null controller.
    return Preconditions.checkNotNull(instance.provideSpecialOfferProvider());
  }
}
