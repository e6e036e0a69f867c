/*
 * Creates StatisticsPresenter objects from four Providers, one per constructor argument. get()
 * asks each provider for a value in constructor order and calls the package-private constructor,
 * which it can reach because it shares the package. create only wraps the providers into a
 * factory. newInstance builds a presenter from values already in hand.
 */
package lt.telnolor.pildyk_main.controller.statistics;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import cache.CacheManager;
import repository.StatisticsRepository;

public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
  /**
   * Providers are kept rather than values, so each get() asks for its dependencies again; whether
   * they come back new or shared is up to each provider.
   */
  private final Provider<StatisticsFormatter> statisticsFormatterProvider;

  private final Provider<StatisticsRepository> repositoryProvider;

  private final Provider<CacheManager> cacheProvider;

  private final Provider<Scheduler> schedulerProvider;

  public StatisticsPresenter_Factory(
      Provider<StatisticsFormatter> statisticsFormatterProvider,
      Provider<StatisticsRepository> repositoryProvider,
      Provider<CacheManager> cacheProvider,
      Provider<Scheduler> schedulerProvider) {
    this.statisticsFormatterProvider = statisticsFormatterProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatisticsPresenter get() {
    // Every call builds a new presenter; nothing is cached in the factory.
    return new StatisticsPresenter(
        statisticsFormatterProvider.get(),
        repositoryProvider.get(),
        cacheProvider.get(),
        schedulerProvider.get())
        ;
  }

  public static StatisticsPresenter_Factory create(
      Provider<StatisticsFormatter> statisticsFormatterProvider,
      Provider<StatisticsRepository> repositoryProvider,
      Provider<CacheManager> cacheProvider,
      Provider<Scheduler> schedulerProvider) {
    return new StatisticsPresenter_Factory(
        statisticsFormatterProvider,
        repositoryProvider,
        cacheProvider,
        schedulerProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies every dependency.
   */
  public static StatisticsPresenter newInstance(
      StatisticsFormatter statisticsFormatter, StatisticsRepository repository, CacheManager cache,
      Scheduler scheduler) {
    return new StatisticsPresenter(statisticsFormatter, repository, cache, scheduler);
  }
}
