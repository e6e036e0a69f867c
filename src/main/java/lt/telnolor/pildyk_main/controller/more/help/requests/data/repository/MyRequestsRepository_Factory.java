/*
 * Builds MyRequestsRepository instances from four dependency providers: BrandTierApi,
 * CacheManager, NetworkHandler and DateFormatter. create wraps the providers in a factory. get
 * pulls one value from each provider and passes them to newInstance, which calls the repository
 * constructor directly.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.data.repository;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

import app.di.NetworkHandler;

public final class MyRequestsRepository_Factory implements Provider<MyRequestsRepository> {
  /**
   * Providers are held unresolved, so constructing the factory touches none of the four
   * dependencies.
   */
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<CacheManager> cacheProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public MyRequestsRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<CacheManager> cacheProvider, Provider<NetworkHandler> networkHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.cacheProvider = cacheProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MyRequestsRepository get() {
    // Each call resolves all four providers again and builds a new repository. Whether the
    // dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(brandTierApiProvider.get(), cacheProvider.get(), networkHandlerProvider.get(), dateFormatterProvider.get());
  }

  public static MyRequestsRepository_Factory create(Provider<BrandTierApi> brandTierApiProvider,
      Provider<CacheManager> cacheProvider, Provider<NetworkHandler> networkHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new MyRequestsRepository_Factory(brandTierApiProvider, cacheProvider, networkHandlerProvider, dateFormatterProvider);
  }

  public static MyRequestsRepository newInstance(BrandTierApi brandTierApi, CacheManager cache,
      NetworkHandler networkHandler, DateFormatter dateFormatter) {
    // Argument order must match the MyRequestsRepository constructor. Since all four types differ,
    // a mismatch fails to compile.
    return new MyRequestsRepository(brandTierApi, cache, networkHandler, dateFormatter);
  }
}
