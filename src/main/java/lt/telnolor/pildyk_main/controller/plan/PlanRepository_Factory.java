/*
 * Creates PlanRepository instances from a BrandTierApi provider and a CacheManager provider. get
 * resolves both on every call and returns a new repository, while newInstance takes values already
 * in hand.
 */
package lt.telnolor.pildyk_main.controller.plan;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class PlanRepository_Factory implements Provider {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<CacheManager> cacheProvider;

  public PlanRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<CacheManager> cacheProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PlanRepository get() {
    // The API comes first and the cache second, matching the PlanRepository constructor.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get());
  }

  public static PlanRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<CacheManager> cacheProvider) {
    return new PlanRepository_Factory(brandTierApiProvider, cacheProvider);
  }

  public static PlanRepository newInstance(BrandTierApi brandTierApi, CacheManager cache) {
    return new PlanRepository(brandTierApi, cache);
  }
}
