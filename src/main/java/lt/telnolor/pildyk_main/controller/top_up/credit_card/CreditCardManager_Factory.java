/*
 * Supplies CreditCardManager instances by resolving the card repository and schedulers providers,
 * building a new manager on every get() call.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import schedulers.SchedulersProvider2;

import javax.inject.Provider;

public final class CreditCardManager_Factory implements Provider<CreditCardManager> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  /**
   * Stores both providers; resolution is deferred until get().
   */
  public CreditCardManager_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static CreditCardManager_Factory create(Provider<CardRepository> cardRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider) {
    return new CreditCardManager_Factory(cardRepositoryProvider, schedulersProvider);
  }

  /**
   * Arguments follow the manager constructor order: repository first, then schedulers.
   */
  public static CreditCardManager newInstance(CardRepository cardRepository,
      SchedulersProvider2 schedulersProvider) {
    return new CreditCardManager(cardRepository, schedulersProvider);
  }

  @Override
  public CreditCardManager get() {
    // Both providers are asked for a value on every call, so their own scoping decides whether
    // dependencies are shared.
    return newInstance(cardRepositoryProvider.get(), schedulersProvider.get());
  }
}
