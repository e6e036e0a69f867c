/*
 * Builds TopUpMenuPresenter instances from providers of its four constructor arguments:
 * preferences, card repository, disabled-features repository and schedulers. create only wraps the
 * providers and builds nothing. get pulls one value from each provider and passes them to
 * newInstance, so every get call yields a new presenter, whatever the providers return.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

import app.credentials.DisabledFeaturesRepository;

import app.util.AppPreferences;

import javax.inject.Provider;

import schedulers.SchedulersProvider2;

import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;

public final class TopUpMenuPresenter_Factory implements Provider<TopUpMenuPresenter> {
  private final Provider<AppPreferences> managerProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<DisabledFeaturesRepository> featuresRepositoryProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  public TopUpMenuPresenter_Factory(Provider<AppPreferences> managerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider) {
    this.managerProvider = managerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TopUpMenuPresenter get() {
    // Values are taken in constructor order: manager, card repository, features repository, then
    // schedulers.
    return newInstance(managerProvider.get(), cardRepositoryProvider.get(), featuresRepositoryProvider.get(), schedulersProvider.get());
  }

  public static TopUpMenuPresenter_Factory create(Provider<AppPreferences> managerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider) {
    return new TopUpMenuPresenter_Factory(managerProvider, cardRepositoryProvider, featuresRepositoryProvider, schedulersProvider);
  }

  /**
   * Lets callers build a presenter from ready values, without any providers.
   */
  public static TopUpMenuPresenter newInstance(AppPreferences manager,
      CardRepository cardRepository, DisabledFeaturesRepository featuresRepository,
      SchedulersProvider2 schedulersProvider) {
    return new TopUpMenuPresenter(manager, cardRepository, featuresRepository, schedulersProvider);
  }
}
