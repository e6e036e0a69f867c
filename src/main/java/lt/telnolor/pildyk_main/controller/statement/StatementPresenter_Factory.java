/*
 * Supplies StatementPresenter instances built from five dependencies held as providers:
 * schedulers, the statements and statistics repositories, an error presenter and a date formatter.
 * get() pulls a value from each provider and passes them to newInstance, so every call yields a
 * new presenter. create only wraps the providers, and newInstance lets a caller build a presenter
 * from ready values.
 */
package lt.telnolor.pildyk_main.controller.statement;

import schedulers.SchedulersProvider2;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;

import repository.StatisticsRepository;

import app.ui.feedback.ErrorPresenter;

public final class StatementPresenter_Factory implements Provider {

   private final Provider<SchedulersProvider2> schedulersProvider;

   private final Provider<StatementsRepository> statementsRepositoryProvider;

   private final Provider<StatisticsRepository> statisticsRepositoryProvider;

   private final Provider<ErrorPresenter> networkErrorHandlerProvider;

   private final Provider<DateFormatter> dateFormatterProvider;

   /**
    * Stores the providers without calling them; nothing is resolved until get().
    */
   public StatementPresenter_Factory(Provider<SchedulersProvider2> schedulersProvider, Provider<StatementsRepository> statementsRepositoryProvider, Provider<StatisticsRepository> statisticsRepositoryProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<DateFormatter> dateFormatterProvider) {
      this.schedulersProvider = schedulersProvider;
      this.statementsRepositoryProvider = statementsRepositoryProvider;
      this.statisticsRepositoryProvider = statisticsRepositoryProvider;
      this.networkErrorHandlerProvider = networkErrorHandlerProvider;
      this.dateFormatterProvider = dateFormatterProvider;
   }

   public static StatementPresenter_Factory create(Provider<SchedulersProvider2> schedulersProvider, Provider<StatementsRepository> statementsRepositoryProvider, Provider<StatisticsRepository> statisticsRepositoryProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<DateFormatter> dateFormatterProvider) {
      return new StatementPresenter_Factory(schedulersProvider, statementsRepositoryProvider, statisticsRepositoryProvider, networkErrorHandlerProvider, dateFormatterProvider);
   }

   public static StatementPresenter newInstance(SchedulersProvider2 schedulersProvider,
      StatementsRepository statementsRepository, StatisticsRepository
       statisticsRepository, ErrorPresenter networkErrorHandler,
                                                DateFormatter dateFormatter) {
      // Argument order follows the StatementPresenter constructor; because all five types differ,
      // a mismatch would fail to compile.
      return new StatementPresenter(schedulersProvider, statementsRepository, statisticsRepository, networkErrorHandler, dateFormatter);
   }

   @Override
   public StatementPresenter get() {
      // Each call resolves all five providers again, so whether dependencies are shared between
      // presenters depends on how those providers are scoped.
      return newInstance(schedulersProvider.get(), statementsRepositoryProvider.get(), statisticsRepositoryProvider.get(), networkErrorHandlerProvider.get(), dateFormatterProvider.get());
   }
}
