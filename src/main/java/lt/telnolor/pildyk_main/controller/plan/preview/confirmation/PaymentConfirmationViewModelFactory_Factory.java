/*
 * Builds PaymentConfirmationViewModelFactory objects for Dagger's Provider contract. The
 * constructor stores its five dependency providers unchanged. get() asks each provider for a value
 * and hands all five, in constructor order, to newInstance, which calls the factory's constructor.
 * create mirrors the constructor, and newInstance can be used alone when the dependencies are
 * already at hand.
 */
package lt.telnolor.pildyk_main.controller.plan.preview.confirmation;

import app.credentials.MarketingRepository;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.common.CreditCardFactory;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;

import app.di.ExceptionMapper;

public final class PaymentConfirmationViewModelFactory_Factory implements Provider<PaymentConfirmationViewModelFactory> {
  private final Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider;

  /**
   * Supplies a MarketingRepository, passed in the second argument slot, which the factory
   * constructor names marketingMessagesRepository.
   */
  private final Provider<MarketingRepository> marketingMessagesRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<CreditCardFactory> creditCardFactoryProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  public PaymentConfirmationViewModelFactory_Factory(
      Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider,
      Provider<MarketingRepository> marketingMessagesRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CreditCardFactory> creditCardFactoryProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    this.additionalServiceRepositoryProvider = additionalServiceRepositoryProvider;
    this.marketingMessagesRepositoryProvider = marketingMessagesRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.creditCardFactoryProvider = creditCardFactoryProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
  }

  @Override
  public PaymentConfirmationViewModelFactory get() {
    // Each get() fetches from every provider and builds a new factory, so no two calls return the
    // same instance. The fetch order matches the constructor's parameter order.
    return newInstance(additionalServiceRepositoryProvider.get(), marketingMessagesRepositoryProvider.get(), cardRepositoryProvider.get(), creditCardFactoryProvider.get(), exceptionMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers; no provider is called
   * until get().
   */
  public static PaymentConfirmationViewModelFactory_Factory create(
      Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider,
      Provider<MarketingRepository> marketingMessagesRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CreditCardFactory> creditCardFactoryProvider,
      Provider<ExceptionMapper> exceptionMapperProvider) {
    return new PaymentConfirmationViewModelFactory_Factory(additionalServiceRepositoryProvider, marketingMessagesRepositoryProvider, cardRepositoryProvider, creditCardFactoryProvider, exceptionMapperProvider);
  }

  /**
   * Takes ready values rather than providers and performs no lookup of its own.
   */
  public static PaymentConfirmationViewModelFactory newInstance(
      AdditionalServiceRepository additionalServiceRepository,
      MarketingRepository marketingMessagesRepository, CardRepository cardRepository,
      CreditCardFactory creditCardFactory, ExceptionMapper exceptionMapper) {
    return new PaymentConfirmationViewModelFactory(additionalServiceRepository, marketingMessagesRepository, cardRepository, creditCardFactory, exceptionMapper);
  }
}
