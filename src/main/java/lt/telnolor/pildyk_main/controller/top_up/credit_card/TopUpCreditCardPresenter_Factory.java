/*
 * Supplies TopUpCreditCardPresenter instances by resolving four providers and passing them to the
 * constructor, which forwards them unchanged to the base presenter. Each get() call creates a new
 * presenter.
 */
package lt.telnolor.pildyk_main.controller.top_up.credit_card;

import schedulers.SchedulersProvider2;

import app.util.AppPreferences;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;

public final class TopUpCreditCardPresenter_Factory implements Provider<TopUpCreditCardPresenter> {
  private final Provider<AppPreferences> managerProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  private final Provider<CardRepository> repositoryProvider;

  private final Provider<PaymentUtils> paymentUtilsProvider;

  /**
   * Holds the providers only; nothing is resolved here.
   */
  public TopUpCreditCardPresenter_Factory(Provider<AppPreferences> managerProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<PaymentUtils> paymentUtilsProvider) {
    this.managerProvider = managerProvider;
    this.schedulersProvider = schedulersProvider;
    this.repositoryProvider = repositoryProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
  }

  /**
   * Static wrapper that builds the factory without creating a presenter.
   */
  public static TopUpCreditCardPresenter_Factory create(
      Provider<AppPreferences> managerProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<PaymentUtils> paymentUtilsProvider) {
    return new TopUpCreditCardPresenter_Factory(managerProvider, schedulersProvider,
        repositoryProvider, paymentUtilsProvider);
  }

  /**
   * Argument order matches the subclass constructor and, through it, the base presenter:
   * preferences, schedulers, repository, payment utils.
   */
  public static TopUpCreditCardPresenter newInstance(AppPreferences manager,
      SchedulersProvider2 schedulersProvider, CardRepository repository,
      PaymentUtils paymentUtils) {
    return new TopUpCreditCardPresenter(manager, schedulersProvider, repository, paymentUtils);
  }

  @Override
  public TopUpCreditCardPresenter get() {
    // All four providers are resolved on each call, so two calls give two independent presenters.
    return newInstance(managerProvider.get(), schedulersProvider.get(), repositoryProvider.get(),
        paymentUtilsProvider.get());
  }
}
