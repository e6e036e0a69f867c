/*
 * Dagger provider that creates a new RecurringPricePlanRepository on every get call from the brand
 * tier API, network handler and cache manager providers.
 */
package lt.telnolor.pildyk_main.controller.cancellation;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

import app.di.NetworkHandler;

public final class RecurringPricePlanRepository_Factory implements Provider<RecurringPricePlanRepository> {
    private final Provider<BrandTierApi> brandTierApiProvider;

    private final Provider<NetworkHandler> networkHandlerProvider;

    private final Provider<CacheManager> cacheProvider;

    /**
     * Stores providers rather than values, so nothing is resolved until get is called.
     */
    public RecurringPricePlanRepository_Factory(Provider<BrandTierApi> provider, Provider<NetworkHandler> provider2, Provider<CacheManager> provider3) {
        this.brandTierApiProvider = provider;
        this.networkHandlerProvider = provider2;
        this.cacheProvider = provider3;
    }

    public static RecurringPricePlanRepository_Factory create(Provider<BrandTierApi> provider, Provider<NetworkHandler> provider2, Provider<CacheManager> provider3) {
        return new RecurringPricePlanRepository_Factory(provider, provider2, provider3);
    }

    /**
     * Direct constructor call for callers that already hold the three dependencies. The argument
     * order matches the repository constructor.
     */
    public static RecurringPricePlanRepository newInstance(BrandTierApi brandTierApi, NetworkHandler networkHandler, CacheManager cacheManager) {
        return new RecurringPricePlanRepository(brandTierApi, networkHandler, cacheManager);
    }

    @Override
    public RecurringPricePlanRepository get() {
        // Resolves each provider on every call and caches nothing, so two get calls return two
        // repositories.
        return newInstance(this.brandTierApiProvider.get(), this.networkHandlerProvider.get(), this.cacheProvider.get());
    }
}
