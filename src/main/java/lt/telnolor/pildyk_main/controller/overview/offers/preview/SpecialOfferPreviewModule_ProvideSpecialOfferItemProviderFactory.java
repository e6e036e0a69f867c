/*
 * Provider that asks the preview module for its ItemProvider on each get(). The static helper does
 * the same for a given module, and create builds the factory.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.ItemProvider;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewData;

public final class SpecialOfferPreviewModule_ProvideSpecialOfferItemProviderFactory implements Provider<ItemProvider<MarketingMessageViewData>> {
  private final SpecialOfferPreviewModule module;

  public SpecialOfferPreviewModule_ProvideSpecialOfferItemProviderFactory(SpecialOfferPreviewModule module) {
    this.module = module;
  }

  @Override
  public ItemProvider<MarketingMessageViewData> get() {
    return provideSpecialOfferItemProvider(module);
  }

  public static SpecialOfferPreviewModule_ProvideSpecialOfferItemProviderFactory create(SpecialOfferPreviewModule module) {
    return new SpecialOfferPreviewModule_ProvideSpecialOfferItemProviderFactory(module);
  }

  public static ItemProvider<MarketingMessageViewData> provideSpecialOfferItemProvider(SpecialOfferPreviewModule module) {
    // checkNotNull throws if the module returns null, which happens only when the module was built
    // with a null controller.
    return Preconditions.checkNotNull(module.provideSpecialOfferItemProvider());
  }
}
