/*
 * Builds a MarketingMessageOfferPreviewPresenter on each get() by taking one value from each of
 * six providers and passing them in the constructor's parameter order. create wraps the providers
 * in a factory, and newInstance builds a presenter directly from ready dependencies.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import schedulers.SchedulersProvider;

import app.credentials.MarketingRepository;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.ItemProvider;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewData;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewDataFactory;
import lt.telnolor.pildyk_main.controller.plan.PlanOrderUseCase;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;

public final class MarketingMessageOfferPreviewPresenter_Factory implements Provider<MarketingMessageOfferPreviewPresenter> {
  /**
   * Supplies the ItemProvider; through SpecialOfferPreviewModule this is the controller itself.
   */
  private final Provider<ItemProvider<MarketingMessageViewData>> providerProvider;

  private final Provider<PlanOrderUseCase> planOrderUseCaseProvider;

  private final Provider<MarketingRepository> marketingMessagesRepositoryProvider;

  /**
   * The field is named after the dependency it supplies.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<MarketingMessageViewDataFactory> marketingMessageViewDataFactoryProvider;

  public MarketingMessageOfferPreviewPresenter_Factory(Provider<ItemProvider<MarketingMessageViewData>> providerProvider,
      Provider<PlanOrderUseCase> planOrderUseCaseProvider,
      Provider<MarketingRepository> marketingMessagesRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<MarketingMessageViewDataFactory> marketingMessageViewDataFactoryProvider) {
    this.providerProvider = providerProvider;
    this.planOrderUseCaseProvider = planOrderUseCaseProvider;
    this.marketingMessagesRepositoryProvider = marketingMessagesRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.marketingMessageViewDataFactoryProvider = marketingMessageViewDataFactoryProvider;
  }

  @Override
  public MarketingMessageOfferPreviewPresenter get() {
    // Each get() builds a new presenter, but whether the dependencies are new or shared depends on
    // how their own providers are scoped.
    return new MarketingMessageOfferPreviewPresenter(providerProvider.get(), planOrderUseCaseProvider.get(), marketingMessagesRepositoryProvider.get(), schedulersProvider.get(), cardRepositoryProvider.get(), marketingMessageViewDataFactoryProvider.get());
  }

  public static MarketingMessageOfferPreviewPresenter_Factory create(
      Provider<ItemProvider<MarketingMessageViewData>> providerProvider,
      Provider<PlanOrderUseCase> planOrderUseCaseProvider,
      Provider<MarketingRepository> marketingMessagesRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<MarketingMessageViewDataFactory> marketingMessageViewDataFactoryProvider) {
    return new MarketingMessageOfferPreviewPresenter_Factory(providerProvider, planOrderUseCaseProvider, marketingMessagesRepositoryProvider, schedulersProvider, cardRepositoryProvider, marketingMessageViewDataFactoryProvider);
  }

  public static MarketingMessageOfferPreviewPresenter newInstance(
      ItemProvider<MarketingMessageViewData> provider, PlanOrderUseCase planOrderUseCase,
      MarketingRepository marketingMessagesRepository, SchedulersProvider schedulersProvider,
      CardRepository cardRepository, MarketingMessageViewDataFactory marketingMessageViewDataFactory) {
    // All six parameter types differ, so swapping two arguments fails to compile instead of wiring
    // the wrong dependency.
    return new MarketingMessageOfferPreviewPresenter(provider, planOrderUseCase, marketingMessagesRepository, schedulersProvider, cardRepository, marketingMessageViewDataFactory);
  }
}
