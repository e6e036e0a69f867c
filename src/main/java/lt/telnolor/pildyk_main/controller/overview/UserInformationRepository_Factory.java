/*
 * Creates UserInformationRepository objects from a BrandTierApi provider and a CacheManager
 * provider. The constructor and create only store the two providers. get() resolves both and
 * forwards them to newInstance, so each get() returns a new repository, while newInstance can also
 * be called with objects already in hand.
 */
package lt.telnolor.pildyk_main.controller.overview;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class UserInformationRepository_Factory implements Provider<UserInformationRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<CacheManager> cacheProvider;

  public UserInformationRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<CacheManager> cacheProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UserInformationRepository get() {
    // Resolves the API first and the cache second, the same order as the repository constructor's
    // parameters.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get());
  }

  public static UserInformationRepository_Factory create(
      Provider<BrandTierApi> brandTierApiProvider, Provider<CacheManager> cacheProvider) {
    return new UserInformationRepository_Factory(brandTierApiProvider, cacheProvider);
  }

  public static UserInformationRepository newInstance(BrandTierApi brandTierApi,
      CacheManager cacheManager) {
    return new UserInformationRepository(brandTierApi, cacheManager);
  }
}
