/*
 * Supplies BaseTopUpWebViewPresenter instances through javax.inject.Provider by pulling each
 * constructor dependency from its own provider. Calling get() builds a fresh presenter each time.
 */
package lt.telnolor.pildyk_main.controller.top_up;

import schedulers.SchedulersProvider2;

import app.util.AppPreferences;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;

public final class BaseTopUpWebViewPresenter_Factory implements Provider<BaseTopUpWebViewPresenter> {
  private final Provider<AppPreferences> managerProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  private final Provider<CardRepository> repositoryProvider;

  private final Provider<PaymentUtils> paymentUtilsProvider;

  /**
   * Providers are only stored here; none is resolved until get() runs.
   */
  public BaseTopUpWebViewPresenter_Factory(Provider<AppPreferences> managerProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<PaymentUtils> paymentUtilsProvider) {
    this.managerProvider = managerProvider;
    this.schedulersProvider = schedulersProvider;
    this.repositoryProvider = repositoryProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
  }

  /**
   * Static entry point that wraps the four providers in a factory without building a presenter.
   */
  public static BaseTopUpWebViewPresenter_Factory create(
      Provider<AppPreferences> managerProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<CardRepository> repositoryProvider,
      Provider<PaymentUtils> paymentUtilsProvider) {
    return new BaseTopUpWebViewPresenter_Factory(managerProvider, schedulersProvider,
        repositoryProvider, paymentUtilsProvider);
  }

  /**
   * Argument order must match the presenter constructor: preferences, schedulers, card repository,
   * payment utils.
   */
  public static BaseTopUpWebViewPresenter newInstance(AppPreferences manager,
      SchedulersProvider2 schedulersProvider, CardRepository repository,
      PaymentUtils paymentUtils) {
    return new BaseTopUpWebViewPresenter(manager, schedulersProvider, repository, paymentUtils);
  }

  @Override
  public BaseTopUpWebViewPresenter get() {
    // Each provider is resolved at call time, so scoping is decided by the providers passed in.
    return newInstance(managerProvider.get(), schedulersProvider.get(), repositoryProvider.get(),
        paymentUtilsProvider.get());
  }
}
