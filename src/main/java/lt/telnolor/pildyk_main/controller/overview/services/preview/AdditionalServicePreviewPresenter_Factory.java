/*
 * Produces preview presenters from seven providers. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get then pulls one value from each provider
 * and passes them to newInstance, which calls the presenter constructor in a fixed argument order.
 * Every get call builds a new presenter, though the dependencies it receives may be shared,
 * depending on how each provider is scoped.
 */
package lt.telnolor.pildyk_main.controller.overview.services.preview;

import schedulers.SchedulersProvider2;

import app.credentials.VasRepository;
import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewDataFactory;
import lt.telnolor.pildyk_main.controller.plan.PlanOrderUseCase;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;

/**
 * Kept as a Provider so the presenter's dependencies are resolved per request and not at factory
 * construction.
 */
public final class AdditionalServicePreviewPresenter_Factory implements Provider<AdditionalServicePreviewPresenter> {
  private final Provider<AdditionalServiceViewDataFactory> additionalServiceViewDataFactoryProvider;

  private final Provider<PlanOrderUseCase> planOrderUseCaseProvider;

  private final Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider;

  private final Provider<VasRepository> vasRepositoryProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  /**
   * Stores the providers only. Calling get on any of them is deferred to this factory's get.
   */
  public AdditionalServicePreviewPresenter_Factory(
      Provider<AdditionalServiceViewDataFactory> additionalServiceViewDataFactoryProvider,
      Provider<PlanOrderUseCase> planOrderUseCaseProvider,
      Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider,
      Provider<VasRepository> vasRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    this.additionalServiceViewDataFactoryProvider = additionalServiceViewDataFactoryProvider;
    this.planOrderUseCaseProvider = planOrderUseCaseProvider;
    this.additionalServiceRepositoryProvider = additionalServiceRepositoryProvider;
    this.vasRepositoryProvider = vasRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
  }

  @Override
  public AdditionalServicePreviewPresenter get() {
    // Resolves all seven providers at the moment of the call. Their types all differ, so passing
    // them in a different order would fail to compile and not silently mismatch.
    return newInstance(additionalServiceViewDataFactoryProvider.get(), planOrderUseCaseProvider.get(), additionalServiceRepositoryProvider.get(), vasRepositoryProvider.get(), networkErrorHandlerProvider.get(), schedulersProvider.get(), cardRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static AdditionalServicePreviewPresenter_Factory create(
      Provider<AdditionalServiceViewDataFactory> additionalServiceViewDataFactoryProvider,
      Provider<PlanOrderUseCase> planOrderUseCaseProvider,
      Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider,
      Provider<VasRepository> vasRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider) {
    return new AdditionalServicePreviewPresenter_Factory(additionalServiceViewDataFactoryProvider, planOrderUseCaseProvider, additionalServiceRepositoryProvider, vasRepositoryProvider, networkErrorHandlerProvider, schedulersProvider, cardRepositoryProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, for callers that have no providers.
   */
  public static AdditionalServicePreviewPresenter newInstance(
      AdditionalServiceViewDataFactory additionalServiceViewDataFactory,
      PlanOrderUseCase planOrderUseCase,
      AdditionalServiceRepository additionalServiceRepository,
      VasRepository vasRepository, ErrorPresenter networkErrorHandler,
      SchedulersProvider2 schedulersProvider, CardRepository cardRepository) {
    return new AdditionalServicePreviewPresenter(additionalServiceViewDataFactory, planOrderUseCase, additionalServiceRepository, vasRepository, networkErrorHandler, schedulersProvider, cardRepository);
  }
}
