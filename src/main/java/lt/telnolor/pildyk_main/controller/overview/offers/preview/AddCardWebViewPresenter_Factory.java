package lt.telnolor.pildyk_main.controller.overview.offers.preview;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.PaymentMethodRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import app.util.AppPreferences;

/**
 * Dagger factory that builds a new presenter on every get() from the four providers.
 */
public final class AddCardWebViewPresenter_Factory implements Factory<AddCardWebViewPresenter> {
  private final Provider<AppPreferences> managerProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public AddCardWebViewPresenter_Factory(Provider<AppPreferences> managerProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.managerProvider = managerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  /**
   * Static entry point used by the component; it only wraps the providers and resolves none of
   * them.
   */
  public static AddCardWebViewPresenter_Factory create(
      Provider<AppPreferences> managerProvider,
      Provider<CardRepository> cardRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new AddCardWebViewPresenter_Factory(managerProvider, cardRepositoryProvider, schedulerProvider, paymentMethodRepositoryProvider);
  }

  /**
   * Builds a presenter straight from resolved dependencies, with argument order matching the
   * constructor.
   */
  public static AddCardWebViewPresenter newInstance(AppPreferences manager,
      CardRepository cardRepository, Scheduler schedulerProvider,
      PaymentMethodRepository paymentMethodRepository) {
    return new AddCardWebViewPresenter(manager, cardRepository, schedulerProvider, paymentMethodRepository);
  }

  /**
   * Each call resolves all providers again, so the result is never cached here.
   */
  @Override
  public AddCardWebViewPresenter get() {
    return newInstance(managerProvider.get(), cardRepositoryProvider.get(), schedulerProvider.get(), paymentMethodRepositoryProvider.get());
  }
}
