/*
 * Produces ExpiredCardPresenter instances from four providers: schedulers, card repository,
 * credit-card manager and an ErrorPresenter held as networkErrorHandler. create wraps the
 * providers into a factory whose get resolves them on demand. newInstance builds a presenter
 * straight from ready values.
 */
package lt.telnolor.pildyk_main.controller.plan;

import schedulers.SchedulersProvider;
import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;

public final class ExpiredCardPresenter_Factory implements Provider {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<CreditCardManager> creditCardManagerProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public ExpiredCardPresenter_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CreditCardManager> creditCardManagerProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.creditCardManagerProvider = creditCardManagerProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ExpiredCardPresenter get() {
    // Each call asks all four providers again and constructs a new presenter, so two calls never
    // return the same object from this factory.
    return newInstance(schedulersProvider.get(), cardRepositoryProvider.get(), creditCardManagerProvider.get(), networkErrorHandlerProvider.get());
  }

  public static ExpiredCardPresenter_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CreditCardManager> creditCardManagerProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new ExpiredCardPresenter_Factory(schedulersProvider, cardRepositoryProvider, creditCardManagerProvider, networkErrorHandlerProvider);
  }

  public static ExpiredCardPresenter newInstance(SchedulersProvider schedulersProvider,
      CardRepository cardRepository, CreditCardManager creditCardManager,
      ErrorPresenter networkErrorHandler) {
    // Arguments are passed positionally in the constructor's order: schedulers, card repository,
    // card manager, error handler; two of the same type swapped would still compile, so this order
    // must be kept by hand.
    return new ExpiredCardPresenter(schedulersProvider, cardRepository, creditCardManager, networkErrorHandler);
  }
}
