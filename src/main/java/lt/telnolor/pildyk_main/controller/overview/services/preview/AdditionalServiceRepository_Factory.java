/*
 * Creates additional service repositories from three providers: API, cache and network handler.
 * get resolves all three at call time and passes them to newInstance, which calls the repository
 * constructor, so each get returns a new repository.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview;

import app.di.NetworkHandler;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class AdditionalServiceRepository_Factory implements Provider<AdditionalServiceRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<CacheManager> cacheProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public AdditionalServiceRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<CacheManager> cacheProvider, Provider<NetworkHandler> networkHandlerProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public AdditionalServiceRepository get() {
    // Each call builds a new repository from the current provider values.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), networkHandlerProvider.get());
  }

  public static AdditionalServiceRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<CacheManager> cacheProvider, Provider<NetworkHandler> networkHandlerProvider) {
    return new AdditionalServiceRepository_Factory(brandTierApiProvider, cacheProvider, networkHandlerProvider);
  }

  public static AdditionalServiceRepository newInstance(BrandTierApi brandTierApi,
      CacheManager cache, NetworkHandler networkHandler) {
    return new AdditionalServiceRepository(brandTierApi, cache, networkHandler);
  }
}
