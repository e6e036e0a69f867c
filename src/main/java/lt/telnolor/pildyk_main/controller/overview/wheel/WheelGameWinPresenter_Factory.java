/*
 * Supplies WheelGameWinPresenter instances built from three providers: review helper, cache and
 * schedulers. Callers that already hold the dependencies can use the static newInstance;
 * everything else goes through create and get.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import schedulers.SchedulersProvider;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.review.ReviewHelper;

public final class WheelGameWinPresenter_Factory implements Provider {
  private final Provider<ReviewHelper> reviewHelperProvider;

  private final Provider<CacheManager> cacheProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public WheelGameWinPresenter_Factory(Provider<ReviewHelper> reviewHelperProvider,
      Provider<CacheManager> cacheProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.reviewHelperProvider = reviewHelperProvider;
    this.cacheProvider = cacheProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WheelGameWinPresenter get() {
    // Each call pulls new values from all three providers and builds a new presenter, so no
    // presenter is kept or reused here.
    return newInstance(reviewHelperProvider.get(), cacheProvider.get(), schedulersProvider.get());
  }

  public static WheelGameWinPresenter_Factory create(Provider<ReviewHelper> reviewHelperProvider,
      Provider<CacheManager> cacheProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new WheelGameWinPresenter_Factory(reviewHelperProvider, cacheProvider, schedulersProvider);
  }

  public static WheelGameWinPresenter newInstance(ReviewHelper reviewHelper, CacheManager cache,
      SchedulersProvider schedulersProvider) {
    // The argument order must follow the presenter constructor exactly: reviewHelper, cache,
    // schedulersProvider.
    return new WheelGameWinPresenter(reviewHelper, cache, schedulersProvider);
  }
}
