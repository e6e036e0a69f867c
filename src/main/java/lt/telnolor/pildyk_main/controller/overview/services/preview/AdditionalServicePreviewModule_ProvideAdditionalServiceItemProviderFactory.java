/*
 * Supplies ItemProvider<AdditionalServiceViewData> instances to Dagger by passing each get() to
 * the static helper. The helper calls the module's provideAdditionalServiceItemProvider(). This
 * class keeps no cache, so every get() runs the module method again.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lt.telnolor.pildyk_main.controller.overview.ItemProvider;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewData;

public final class AdditionalServicePreviewModule_ProvideAdditionalServiceItemProviderFactory implements Factory<ItemProvider<AdditionalServiceViewData>> {
  private final AdditionalServicePreviewModule module;

  public AdditionalServicePreviewModule_ProvideAdditionalServiceItemProviderFactory(AdditionalServicePreviewModule module) {
    this.module = module;
  }

  @Override
  public ItemProvider<AdditionalServiceViewData> get() {
    return provideAdditionalServiceItemProvider(module);
  }

  public static AdditionalServicePreviewModule_ProvideAdditionalServiceItemProviderFactory create(
      AdditionalServicePreviewModule module) {
    return new AdditionalServicePreviewModule_ProvideAdditionalServiceItemProviderFactory(module);
  }

  public static ItemProvider<AdditionalServiceViewData> provideAdditionalServiceItemProvider(
      AdditionalServicePreviewModule instance) {
    // A null result from the module throws NullPointerException here with this message, rather
    // than reaching the consumer.
    return Preconditions.checkNotNull(instance.provideAdditionalServiceItemProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
