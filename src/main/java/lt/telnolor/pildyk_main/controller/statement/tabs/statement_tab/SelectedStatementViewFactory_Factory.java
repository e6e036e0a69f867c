/*
 * Builds SelectedStatementViewFactory objects for the dependency injector. The two stored
 * providers are set through the constructor or through create. get() asks each provider for its
 * value and passes both to newInstance, which calls the SelectedStatementViewFactory constructor.
 * newInstance can also be called directly with ready-made arguments.
 */
package lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.overview.InternetDataMeasureUnitResolver;

public final class SelectedStatementViewFactory_Factory implements Provider {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<InternetDataMeasureUnitResolver>
      internetDataMeasureUnitResolverProvider;

  public SelectedStatementViewFactory_Factory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<InternetDataMeasureUnitResolver> internetDataMeasureUnitResolverProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.internetDataMeasureUnitResolverProvider = internetDataMeasureUnitResolverProvider;
  }

  public static SelectedStatementViewFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<InternetDataMeasureUnitResolver> internetDataMeasureUnitResolverProvider) {
    return new SelectedStatementViewFactory_Factory(dateFormatterProvider,
        internetDataMeasureUnitResolverProvider);
  }

  public static SelectedStatementViewFactory newInstance(DateFormatter dateFormatter,
      InternetDataMeasureUnitResolver internetDataMeasureUnitResolver) {
    return new SelectedStatementViewFactory(dateFormatter, internetDataMeasureUnitResolver);
  }

  /**
   * Each call asks both providers again and constructs a new object; this class keeps no cached
   * result.
   */
  @Override
  public SelectedStatementViewFactory get() {
    return newInstance(dateFormatterProvider.get(),
        internetDataMeasureUnitResolverProvider.get());
  }
}
