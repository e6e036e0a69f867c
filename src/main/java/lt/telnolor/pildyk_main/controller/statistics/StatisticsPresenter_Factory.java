package lt.telnolor.pildyk_main.controller.statistics;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.data.DataHolder;
import lt.telnolor.pildyk_main.data.StatisticsRepository;

/**
 * Factory that builds a presenter with fresh dependencies from each provider on every get call.
 */
public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
  private final Provider<StatisticsFormatter> statisticsFormatterProvider;

  private final Provider<StatisticsRepository> repositoryProvider;

  private final Provider<DataHolder> dataHolderProvider;

  private final Provider<Scheduler> schedulerProvider;

  public StatisticsPresenter_Factory(
      Provider<StatisticsFormatter> statisticsFormatterProvider,
      Provider<StatisticsRepository> repositoryProvider,
      Provider<DataHolder> dataHolderProvider,
      Provider<Scheduler> schedulerProvider) {
    this.statisticsFormatterProvider = statisticsFormatterProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call asks all four providers again, so scoping of the returned objects depends on the
   * providers themselves.
   */
  @Override
  public StatisticsPresenter get() {
    return new StatisticsPresenter(
        statisticsFormatterProvider.get(),
        repositoryProvider.get(),
        dataHolderProvider.get(),
        schedulerProvider.get())
        ;
  }

  /**
   * Static entry point that wraps the four providers without resolving them yet.
   */
  public static StatisticsPresenter_Factory create(
      Provider<StatisticsFormatter> statisticsFormatterProvider,
      Provider<StatisticsRepository> repositoryProvider,
      Provider<DataHolder> dataHolderProvider,
      Provider<Scheduler> schedulerProvider) {
    return new StatisticsPresenter_Factory(
        statisticsFormatterProvider,
        repositoryProvider,
        dataHolderProvider,
        schedulerProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, bypassing the providers.
   */
  public static StatisticsPresenter newInstance(
      StatisticsFormatter statisticsFormatter, StatisticsRepository repository, DataHolder dataHolder,
      Scheduler scheduler) {
    return new StatisticsPresenter(statisticsFormatter, repository, dataHolder, scheduler);
  }
}
