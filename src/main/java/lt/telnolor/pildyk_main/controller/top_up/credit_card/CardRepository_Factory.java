/*
 * Builds CardRepository instances through javax.inject.Provider from six dependencies: the
 * unauthenticated API, review API, brand tier API, preferences, cache manager and exception
 * mapper. The factory holds a provider for each and resolves all six whenever get() is called, so
 * every call yields a new repository.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import app.util.AppPreferences;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;
import lt.telnolor.pildyk_main.networking.ReviewApi;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

import app.di.ExceptionMapper;

public final class CardRepository_Factory implements Provider<CardRepository> {
  private final Provider<PildykApiWithoutAuth> apiWithoutAuthProvider;

  private final Provider<ReviewApi> reviewApiProvider;

  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  private final Provider<CacheManager> cacheProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public CardRepository_Factory(Provider<PildykApiWithoutAuth> apiWithoutAuthProvider,
      Provider<ReviewApi> reviewApiProvider, Provider<BrandTierApi> brandTierApiProvider,
      Provider<AppPreferences> preferenceManagerProvider, Provider<CacheManager> cacheProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.apiWithoutAuthProvider = apiWithoutAuthProvider;
    this.reviewApiProvider = reviewApiProvider;
    this.brandTierApiProvider = brandTierApiProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.cacheProvider = cacheProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  /**
   * Static helper that wraps the six providers without resolving any of them.
   */
  public static CardRepository_Factory create(Provider<PildykApiWithoutAuth> apiWithoutAuthProvider,
      Provider<ReviewApi> reviewApiProvider, Provider<BrandTierApi> brandTierApiProvider,
      Provider<AppPreferences> preferenceManagerProvider, Provider<CacheManager> cacheProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new CardRepository_Factory(apiWithoutAuthProvider, reviewApiProvider, brandTierApiProvider, preferenceManagerProvider, cacheProvider, exceptionMapperProvider);
  }

  /**
   * Parameter order mirrors the CardRepository constructor, so reordering either side breaks this
   * call.
   */
  public static CardRepository newInstance(PildykApiWithoutAuth api,
      ReviewApi reviewApi, BrandTierApi brandTierApi, AppPreferences preferenceManager,
      CacheManager cache, ExceptionMapper exceptionMapper) {
    return new CardRepository(api, reviewApi, brandTierApi, preferenceManager, cache, exceptionMapper);
  }

  @Override
  public CardRepository get() {
    // Resolves the providers in constructor order, each time get() is called, and passes the
    // values straight to newInstance.
    return newInstance(apiWithoutAuthProvider.get(), reviewApiProvider.get(), brandTierApiProvider.get(), preferenceManagerProvider.get(), cacheProvider.get(), exceptionMapperProvider.get());
  }
}
