/*
 * Builds WheelGameRepository objects from a BrandTierApi provider and a CacheManager provider. get
 * resolves both and passes them to newInstance, which calls the constructor. create wraps the
 * providers in a new factory.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class WheelGameRepository_Factory implements Provider<WheelGameRepository> {
    private final Provider<BrandTierApi> brandTierApiProvider;

    private final Provider<CacheManager> cacheProvider;

    public WheelGameRepository_Factory(
            Provider<BrandTierApi> brandTierApiProvider, Provider<CacheManager> cacheProvider) {
        this.brandTierApiProvider = brandTierApiProvider;
        this.cacheProvider = cacheProvider;
    }

    public static WheelGameRepository_Factory create(
            Provider<BrandTierApi> brandTierApiProvider, Provider<CacheManager> cacheProvider) {
        return new WheelGameRepository_Factory(brandTierApiProvider, cacheProvider);
    }

    public static WheelGameRepository newInstance(
            BrandTierApi brandTierApi, CacheManager cacheManager) {
        return new WheelGameRepository(brandTierApi, cacheManager);
    }

    @Override
    public WheelGameRepository get() {
        // Every call returns a new repository built from freshly resolved dependencies.
        return newInstance(brandTierApiProvider.get(), cacheProvider.get());
    }
}
