/*
 * Builds WheelGameLosePresenter objects from a CacheManager provider and a SchedulersProvider2
 * provider. get resolves both and passes them to newInstance, which calls the constructor. create
 * wraps the two providers in a new factory.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import schedulers.SchedulersProvider2;

import cache.CacheManager;

import javax.inject.Provider;

public final class WheelGameLosePresenter_Factory implements Provider<WheelGameLosePresenter> {
    private final Provider<CacheManager> cacheProvider;

    private final Provider<SchedulersProvider2> schedulersProvider;

    public WheelGameLosePresenter_Factory(
            Provider<CacheManager> cacheProvider, Provider<SchedulersProvider2> schedulersProvider) {
        this.cacheProvider = cacheProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static WheelGameLosePresenter_Factory create(
            Provider<CacheManager> cacheProvider, Provider<SchedulersProvider2> schedulersProvider) {
        return new WheelGameLosePresenter_Factory(cacheProvider, schedulersProvider);
    }

    public static WheelGameLosePresenter newInstance(
            CacheManager cacheManager, SchedulersProvider2 schedulersProvider) {
        return new WheelGameLosePresenter(cacheManager, schedulersProvider);
    }

    @Override
    public WheelGameLosePresenter get() {
        // Both providers are read on every call, so each get returns a new presenter.
        return newInstance(cacheProvider.get(), schedulersProvider.get());
    }
}
