/*
 * Builds PaymentCardsPresenter instances from four dependencies: a card repository, a credit card
 * factory, schedulers and an error presenter. The four providers are stored at construction. get
 * pulls one value from each and hands them to newInstance, which calls the presenter constructor.
 * create is a static shorthand for the constructor. newInstance lets a caller that already holds
 * the dependencies build a presenter without any providers.
 */
package lt.telnolor.pildyk_main.controller.more.cards;

import schedulers.SchedulersProvider2;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.common.CreditCardFactory;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;

import app.ui.feedback.ErrorPresenter;

public final class PaymentCardsPresenter_Factory implements Provider<PaymentCardsPresenter> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<CreditCardFactory> creditCardFactoryProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public PaymentCardsPresenter_Factory(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CreditCardFactory> creditCardFactoryProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.creditCardFactoryProvider = creditCardFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public PaymentCardsPresenter get() {
    // Every call builds a new presenter and nothing is cached here, so sharing one presenter
    // depends on whoever holds this factory. The providers are queried in constructor-argument
    // order.
    return newInstance(
        cardRepositoryProvider.get(),
        creditCardFactoryProvider.get(),
        schedulersProvider.get(),
        networkErrorHandlerProvider.get());
  }

  public static PaymentCardsPresenter_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CreditCardFactory> creditCardFactoryProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new PaymentCardsPresenter_Factory(
        cardRepositoryProvider,
        creditCardFactoryProvider,
        schedulersProvider,
        networkErrorHandlerProvider);
  }

  /**
   * The argument order here must match the PaymentCardsPresenter constructor parameter for
   * parameter.
   */
  public static PaymentCardsPresenter newInstance(
      CardRepository cardRepository,
      CreditCardFactory creditCardFactory,
      SchedulersProvider2 schedulers,
      ErrorPresenter networkErrorHandler) {
    return new PaymentCardsPresenter(
        cardRepository, creditCardFactory, schedulers, networkErrorHandler);
  }
}
