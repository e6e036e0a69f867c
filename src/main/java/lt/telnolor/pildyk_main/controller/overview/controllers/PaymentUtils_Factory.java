/*
 * Supplies PaymentUtils instances to dependency injection. It holds providers for the card
 * repository, the schedulers and the credit card manager. create wraps them, get resolves all
 * three at call time, and newInstance builds the object. A new PaymentUtils is built on every get.
 */
package lt.telnolor.pildyk_main.controller.overview.controllers;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;

import schedulers.SchedulersProvider2;

public final class PaymentUtils_Factory implements Provider<PaymentUtils> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<SchedulersProvider2> schedulerProvider;

  private final Provider<CreditCardManager> creditCardManagerProvider;

  public PaymentUtils_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<SchedulersProvider2> schedulerProvider,
      Provider<CreditCardManager> creditCardManagerProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.creditCardManagerProvider = creditCardManagerProvider;
  }

  @Override
  public PaymentUtils get() {
    // Providers are resolved in constructor order each time, with no caching in this factory.
    return newInstance(cardRepositoryProvider.get(), schedulerProvider.get(), creditCardManagerProvider.get());
  }

  public static PaymentUtils_Factory create(Provider<CardRepository> cardRepositoryProvider,
      Provider<SchedulersProvider2> schedulerProvider,
      Provider<CreditCardManager> creditCardManagerProvider) {
    return new PaymentUtils_Factory(cardRepositoryProvider, schedulerProvider, creditCardManagerProvider);
  }

  /**
   * Builds PaymentUtils directly from ready dependencies, with argument order matching the
   * constructor.
   */
  public static PaymentUtils newInstance(CardRepository cardRepository,
      SchedulersProvider2 schedulerProvider, CreditCardManager creditCardManager) {
    return new PaymentUtils(cardRepository, schedulerProvider, creditCardManager);
  }
}
