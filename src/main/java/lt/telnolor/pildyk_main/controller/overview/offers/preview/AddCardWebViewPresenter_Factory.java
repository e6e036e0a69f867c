/*
 * Builds AddCardWebViewPresenter instances for Dagger. It keeps one Provider for each constructor
 * argument and asks every provider for its value at the moment get runs, so each call builds a new
 * presenter with current dependencies. The static create and newInstance methods let callers build
 * the factory or a presenter without going through an instance.
 */
package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import dagger.internal.Factory;

import schedulers.SchedulersProvider2;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import app.util.AppPreferences;

public final class AddCardWebViewPresenter_Factory implements Factory<AddCardWebViewPresenter> {
  private final Provider<AppPreferences> managerProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<SchedulersProvider2> schedulerProvider;

  private final Provider<PaymentUtils> paymentUtilsProvider;

  public AddCardWebViewPresenter_Factory(Provider<AppPreferences> managerProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<SchedulersProvider2> schedulerProvider,
      Provider<PaymentUtils> paymentUtilsProvider) {
    this.managerProvider = managerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
  }

  /**
   * Only stores the four providers; nothing is resolved until get is called.
   */
  public static AddCardWebViewPresenter_Factory create(
      Provider<AppPreferences> managerProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<SchedulersProvider2> schedulerProvider,
      Provider<PaymentUtils> paymentUtilsProvider) {
    return new AddCardWebViewPresenter_Factory(managerProvider, cardRepositoryProvider, schedulerProvider, paymentUtilsProvider);
  }

  /**
   * Builds a presenter directly from already-resolved dependencies, in the same argument order as
   * the presenter constructor.
   */
  public static AddCardWebViewPresenter newInstance(AppPreferences manager,
      CardRepository cardRepository, SchedulersProvider2 schedulerProvider,
      PaymentUtils paymentUtils) {
    return new AddCardWebViewPresenter(manager, cardRepository, schedulerProvider, paymentUtils);
  }

  @Override
  public AddCardWebViewPresenter get() {
    // Each call pulls all four providers once and returns a new presenter; this class itself keeps
    // no instance between calls.
    return newInstance(managerProvider.get(), cardRepositoryProvider.get(), schedulerProvider.get(), paymentUtilsProvider.get());
  }
}
