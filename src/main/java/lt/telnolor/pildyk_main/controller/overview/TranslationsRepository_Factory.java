/*
 * Creates TranslationsRepository objects from a BrandTierApi provider and a CacheManager provider.
 * The constructor and create only keep the providers. get() resolves both and passes them to
 * newInstance, so every get() builds a new repository, and newInstance also accepts ready objects
 * directly.
 */
package lt.telnolor.pildyk_main.controller.overview;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class TranslationsRepository_Factory implements Provider<TranslationsRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<CacheManager> cacheProvider;

  public TranslationsRepository_Factory(Provider<BrandTierApi> brandTierApiProvider, Provider<CacheManager> cacheProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TranslationsRepository get() {
    // The API value is resolved before the cache value, in the same order as the repository
    // constructor's parameters.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get());
  }

  public static TranslationsRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<CacheManager> cacheProvider) {
    return new TranslationsRepository_Factory(brandTierApiProvider, cacheProvider);
  }

  public static TranslationsRepository newInstance(BrandTierApi brandTierApi,
      CacheManager cacheManager) {
    return new TranslationsRepository(brandTierApi, cacheManager);
  }
}
