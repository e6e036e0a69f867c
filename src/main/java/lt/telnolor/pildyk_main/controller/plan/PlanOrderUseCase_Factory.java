/*
 * Builds PlanOrderUseCase instances from four providers. These cover additional services,
 * marketing data, schedulers and error presentation. The factory can be made with create and
 * resolved with get, which builds a new use case each time. newInstance covers callers that
 * already have the four values.
 */
package lt.telnolor.pildyk_main.controller.plan;

import schedulers.SchedulersProvider;
import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;

import app.credentials.MarketingRepository;

public final class PlanOrderUseCase_Factory implements Provider {
  /**
   * Supplies the AdditionalServiceRepository that becomes the use case's first constructor
   * argument.
   */
  private final Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider;

  /**
   * Despite the field name, this provides a MarketingRepository and feeds the second constructor
   * argument.
   */
  private final Provider<MarketingRepository> marketingMessagesRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public PlanOrderUseCase_Factory(
      Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider,
      Provider<MarketingRepository> marketingMessagesRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.additionalServiceRepositoryProvider = additionalServiceRepositoryProvider;
    this.marketingMessagesRepositoryProvider = marketingMessagesRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public PlanOrderUseCase get() {
    // All four providers are queried on every call, in constructor order, so each result is a new
    // PlanOrderUseCase built from whatever values the providers hand back at that moment.
    return newInstance(additionalServiceRepositoryProvider.get(), marketingMessagesRepositoryProvider.get(), schedulersProvider.get(), networkErrorHandlerProvider.get());
  }

  public static PlanOrderUseCase_Factory create(
      Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider,
      Provider<MarketingRepository> marketingMessagesRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    // Holds the providers without calling them, so resolving dependencies is deferred until get.
    return new PlanOrderUseCase_Factory(additionalServiceRepositoryProvider, marketingMessagesRepositoryProvider, schedulersProvider, networkErrorHandlerProvider);
  }

  public static PlanOrderUseCase newInstance(
      AdditionalServiceRepository additionalServiceRepository,
      MarketingRepository marketingMessagesRepository, SchedulersProvider schedulersProvider,
      ErrorPresenter networkErrorHandler) {
    // The positional order here must match the PlanOrderUseCase constructor; the schedulers and
    // error handler come last.
    return new PlanOrderUseCase(additionalServiceRepository, marketingMessagesRepository, schedulersProvider, networkErrorHandler);
  }
}
