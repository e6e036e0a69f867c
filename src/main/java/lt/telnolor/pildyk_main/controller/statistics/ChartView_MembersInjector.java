/*
 * Fills ChartView's two injected fields for the dependency injector. injectMembers asks each
 * stored provider for a value and writes the statistics formatter first, then the date formatter,
 * through the static inject methods. Those static methods assign the package-visible fields
 * directly, so they can also be called with values that did not come from a provider. create only
 * wraps the two providers in a new injector.
 */
package lt.telnolor.pildyk_main.controller.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;

public final class ChartView_MembersInjector implements MembersInjector<ChartView> {
  private final Provider<StatisticsFormatter> statisticsFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public ChartView_MembersInjector(
      Provider<StatisticsFormatter> statisticsFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.statisticsFormatterProvider = statisticsFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<ChartView> create(
      Provider<StatisticsFormatter> statisticsFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new ChartView_MembersInjector(statisticsFormatterProvider, dateFormatterProvider);
  }

  public static void injectDateFormatter(ChartView instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectStatisticsFormatter(ChartView instance,
      StatisticsFormatter statisticsFormatter) {
    instance.statisticsFormatter = statisticsFormatter;
  }

  /**
   * Every call fetches values from the providers again and overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(ChartView instance) {
    injectStatisticsFormatter(instance, statisticsFormatterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }
}
