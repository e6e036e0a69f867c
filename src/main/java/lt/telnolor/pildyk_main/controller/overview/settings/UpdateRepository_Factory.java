/*
 * Builds UpdateRepository objects for dependency injection from three providers: a cache manager,
 * an API client without auth and a review API client. create only stores the providers in a new
 * factory. get reads one value from each provider, in constructor order, and hands them to
 * newInstance, which calls the UpdateRepository constructor.
 */
package lt.telnolor.pildyk_main.controller.overview.settings;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;
import lt.telnolor.pildyk_main.networking.ReviewApi;

public final class UpdateRepository_Factory implements Provider<UpdateRepository> {
    private final Provider<CacheManager> cacheProvider;

    private final Provider<PildykApiWithoutAuth> apiWithoutAuthProvider;

    private final Provider<ReviewApi> reviewApiProvider;

    public UpdateRepository_Factory(
            Provider<CacheManager> cacheProvider,
            Provider<PildykApiWithoutAuth> apiWithoutAuthProvider,
            Provider<ReviewApi> reviewApiProvider) {
        this.cacheProvider = cacheProvider;
        this.apiWithoutAuthProvider = apiWithoutAuthProvider;
        this.reviewApiProvider = reviewApiProvider;
    }

    public static UpdateRepository_Factory create(
            Provider<CacheManager> cacheProvider,
            Provider<PildykApiWithoutAuth> apiWithoutAuthProvider,
            Provider<ReviewApi> reviewApiProvider) {
        return new UpdateRepository_Factory(
                cacheProvider, apiWithoutAuthProvider, reviewApiProvider);
    }

    /**
     * Takes ready dependencies instead of providers, so a caller that already holds all three can
     * build a repository without a factory object.
     */
    public static UpdateRepository newInstance(
            CacheManager cacheManager,
            PildykApiWithoutAuth pildykApiWithoutAuth,
            ReviewApi reviewApi) {
        return new UpdateRepository(cacheManager, pildykApiWithoutAuth, reviewApi);
    }

    @Override
    public UpdateRepository get() {
        // Providers are read again on every call, so each get returns a new UpdateRepository;
        // whether the three dependencies are shared depends on the providers passed in.
        return newInstance(
                cacheProvider.get(), apiWithoutAuthProvider.get(), reviewApiProvider.get());
    }
}
