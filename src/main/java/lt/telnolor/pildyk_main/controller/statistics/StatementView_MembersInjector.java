/*
 * Fills StatementView's two injected fields, the date formatter and the selected statement view
 * factory, for the dependency injector. create or the constructor stores one provider for each
 * field. injectMembers asks both providers for values and writes the date formatter first, then
 * the factory, through the static inject methods. Those methods assign the fields directly, so
 * they also work with values that did not come from a provider.
 */
package lt.telnolor.pildyk_main.controller.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.SelectedStatementViewFactory;

public final class StatementView_MembersInjector implements MembersInjector<StatementView> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<SelectedStatementViewFactory> selectedStatementViewFactoryProvider;

  public StatementView_MembersInjector(Provider<DateFormatter> dateFormatterProvider,
      Provider<SelectedStatementViewFactory> selectedStatementViewFactoryProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.selectedStatementViewFactoryProvider = selectedStatementViewFactoryProvider;
  }

  public static MembersInjector<StatementView> create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<SelectedStatementViewFactory> selectedStatementViewFactoryProvider) {
    return new StatementView_MembersInjector(dateFormatterProvider, selectedStatementViewFactoryProvider);
  }

  public static void injectDateFormatter(StatementView instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectSelectedStatementViewFactory(StatementView instance,
      SelectedStatementViewFactory selectedStatementViewFactory) {
    instance.selectedStatementViewFactory = selectedStatementViewFactory;
  }

  /**
   * Each call asks the providers again, so a second injection replaces both fields with whatever
   * the providers return.
   */
  @Override
  public void injectMembers(StatementView instance) {
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectSelectedStatementViewFactory(instance, selectedStatementViewFactoryProvider.get());
  }
}
