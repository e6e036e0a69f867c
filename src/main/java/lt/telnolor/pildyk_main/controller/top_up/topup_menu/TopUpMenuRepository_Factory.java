/*
 * Supplies TopUpMenuRepository instances built from a BrandTierApi and a CacheManager. get pulls
 * one value from each provider per call and passes them to newInstance, which passes the API first
 * and the cache second to the repository constructor.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class TopUpMenuRepository_Factory implements Provider<TopUpMenuRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<CacheManager> cacheProvider;

  public TopUpMenuRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<CacheManager> cacheProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TopUpMenuRepository get() {
    return newInstance(brandTierApiProvider.get(), cacheProvider.get());
  }

  /**
   * Only stores the providers; no repository is built until get is called.
   */
  public static TopUpMenuRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<CacheManager> cacheProvider) {
    return new TopUpMenuRepository_Factory(brandTierApiProvider, cacheProvider);
  }

  public static TopUpMenuRepository newInstance(BrandTierApi brandTierApi, CacheManager cache) {
    return new TopUpMenuRepository(brandTierApi, cache);
  }
}
