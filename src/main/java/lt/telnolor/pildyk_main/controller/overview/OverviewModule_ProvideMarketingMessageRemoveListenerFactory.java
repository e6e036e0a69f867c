/*
 * Supplies MarketingMessageRemoveListener instances to Dagger by delegating to
 * OverviewModule.provideMarketingMessageRemoveListener. get goes through the static helper, which
 * a caller can also use without a factory object. The helper rejects a null result with a
 * NullPointerException instead of passing it on.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageRemoveListener;

public final class OverviewModule_ProvideMarketingMessageRemoveListenerFactory implements Factory<MarketingMessageRemoveListener> {
  private final OverviewModule module;

  public OverviewModule_ProvideMarketingMessageRemoveListenerFactory(OverviewModule module) {
    this.module = module;
  }

  @Override
  public MarketingMessageRemoveListener get() {
    return provideMarketingMessageRemoveListener(module);
  }

  /**
   * Builds a new factory each time, tied to the module passed in.
   */
  public static OverviewModule_ProvideMarketingMessageRemoveListenerFactory create(
      OverviewModule module) {
    return new OverviewModule_ProvideMarketingMessageRemoveListenerFactory(module);
  }

  public static MarketingMessageRemoveListener provideMarketingMessageRemoveListener(
      OverviewModule instance) {
    return Preconditions.checkNotNull(instance.provideMarketingMessageRemoveListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
