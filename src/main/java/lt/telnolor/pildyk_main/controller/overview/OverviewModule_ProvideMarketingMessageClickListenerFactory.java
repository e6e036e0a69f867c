/*
 * Dagger factory that yields a MarketingMessageClickListener by calling
 * provideMarketingMessageClickListener on the OverviewModule it was built with. Neither get nor
 * the static method caches anything, so each call asks the module again. A null from the module
 * becomes a NullPointerException carrying the given message.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageClickListener;

public final class OverviewModule_ProvideMarketingMessageClickListenerFactory implements Factory<MarketingMessageClickListener> {
  private final OverviewModule module;

  public OverviewModule_ProvideMarketingMessageClickListenerFactory(OverviewModule module) {
    this.module = module;
  }

  @Override
  public MarketingMessageClickListener get() {
    return provideMarketingMessageClickListener(module);
  }

  /**
   * Each call returns a separate factory bound to the given module.
   */
  public static OverviewModule_ProvideMarketingMessageClickListenerFactory create(
      OverviewModule module) {
    return new OverviewModule_ProvideMarketingMessageClickListenerFactory(module);
  }

  public static MarketingMessageClickListener provideMarketingMessageClickListener(
      OverviewModule instance) {
    return Preconditions.checkNotNull(instance.provideMarketingMessageClickListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
