/*
 * Builds OverviewPresenter instances from twenty-one providers, one for each constructor argument.
 * The constructor and create only store the providers, and nothing is resolved until get(). get()
 * asks every provider for a value and hands the results to newInstance, which calls the presenter
 * constructor. Each get() therefore returns a new presenter, while the providers passed in decide
 * whether its dependencies are fresh or shared. newInstance can also be called on its own with
 * ready-made objects, which skips the providers entirely.
 */
package lt.telnolor.pildyk_main.controller.overview;

import app.auth.ConfigProvider;

import schedulers.SchedulersProvider2;

import app.credentials.MarketingRepository;
import app.credentials.VasRepository;

import storage.AppStorage;

import app.util.AppPreferences;
import app.util.PhoneFormatter;

import notification.NotificationRepository;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.balances.BalancesLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewDataFactory;
import lt.telnolor.pildyk_main.controller.overview.offers.upsell.OffersLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.plans.ActivePlansLoadUseCase;
import lt.telnolor.pildyk_main.controller.overview.recurring.LoadActiveRecurringRefillsUseCase;
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewDataFactory;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;

import app.ui.feedback.ErrorPresenter;

import app.util.LoginStatus;

public final class OverviewPresenter_Factory implements Provider<OverviewPresenter> {
  /**
   * Providers are held for the factory's lifetime and queried on every get(); the field order
   * mirrors the presenter constructor's parameter order.
   */
  private final Provider<OffersLoadUseCase> offersLoadUseCaseProvider;

  private final Provider<BalancesLoadUseCase> balancesLoadUseCaseProvider;

  private final Provider<ActivePlansLoadUseCase> activePlansLoadUseCaseProvider;

  private final Provider<LoadActiveRecurringRefillsUseCase> loadActiveRecurringRefillsUseCaseProvider;

  /**
   * First of the two AppPreferences providers; it feeds the fifth constructor argument, named
   * manager in newInstance.
   */
  private final Provider<AppPreferences> managerProvider;

  private final Provider<MarketingRepository> marketingMessagesRepositoryProvider;

  private final Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider;

  private final Provider<VasRepository> vASRepositoryProvider;

  private final Provider<WheelGameRepository> wheelGameRepositoryProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<MarketingMessageViewDataFactory> marketingMessageViewDataFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<AdditionalServiceViewDataFactory> additionalServiceViewDataFactoryProvider;

  /**
   * Supplies the PhoneFormatter that newInstance receives as phoneFormatter, the fourteenth
   * argument.
   */
  private final Provider<PhoneFormatter> firebaseInteractorProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Supplies the SchedulersProvider2 passed as schedulers, the sixteenth argument.
   */
  private final Provider<SchedulersProvider2> schedulersProvider;

  /**
   * Second AppPreferences provider, feeding the seventeenth argument, preferenceManager; it is
   * held apart from managerProvider, so the two arguments get the same object or different ones
   * depending on what each provider returns.
   */
  private final Provider<AppPreferences> preferenceManagerProvider;

  /**
   * Supplies the LoginStatus passed as biometricHelper, the eighteenth argument.
   */
  private final Provider<LoginStatus> biometricHelperProvider;

  /**
   * Supplies the ConfigProvider passed as tokenManager, the nineteenth argument.
   */
  private final Provider<ConfigProvider> tokenManagerProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  /**
   * Supplies the ErrorPresenter passed last, as networkErrorHandler; the same type is also
   * injected into the controller through its base class injector.
   */
  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  /**
   * Only stores references and calls no provider, so a dependency that throws when resolved only
   * does so once get() runs.
   */
  public OverviewPresenter_Factory(Provider<OffersLoadUseCase> offersLoadUseCaseProvider,
      Provider<BalancesLoadUseCase> balancesLoadUseCaseProvider,
      Provider<ActivePlansLoadUseCase> activePlansLoadUseCaseProvider,
      Provider<LoadActiveRecurringRefillsUseCase> loadActiveRecurringRefillsUseCaseProvider,
      Provider<AppPreferences> managerProvider,
      Provider<MarketingRepository> marketingMessagesRepositoryProvider,
      Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider,
      Provider<VasRepository> vASRepositoryProvider,
      Provider<WheelGameRepository> wheelGameRepositoryProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<MarketingMessageViewDataFactory> marketingMessageViewDataFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AdditionalServiceViewDataFactory> additionalServiceViewDataFactoryProvider,
      Provider<PhoneFormatter> firebaseInteractorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<LoginStatus> biometricHelperProvider,
      Provider<ConfigProvider> tokenManagerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    // Assignments follow the parameter list, and since every field is final each one is set
    // exactly once here.
    this.offersLoadUseCaseProvider = offersLoadUseCaseProvider;
    this.balancesLoadUseCaseProvider = balancesLoadUseCaseProvider;
    this.activePlansLoadUseCaseProvider = activePlansLoadUseCaseProvider;
    this.loadActiveRecurringRefillsUseCaseProvider = loadActiveRecurringRefillsUseCaseProvider;
    this.managerProvider = managerProvider;
    this.marketingMessagesRepositoryProvider = marketingMessagesRepositoryProvider;
    this.additionalServiceRepositoryProvider = additionalServiceRepositoryProvider;
    this.vASRepositoryProvider = vASRepositoryProvider;
    this.wheelGameRepositoryProvider = wheelGameRepositoryProvider;
    this.appStorageProvider = appStorageProvider;
    this.marketingMessageViewDataFactoryProvider = marketingMessageViewDataFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.additionalServiceViewDataFactoryProvider = additionalServiceViewDataFactoryProvider;
    this.firebaseInteractorProvider = firebaseInteractorProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.biometricHelperProvider = biometricHelperProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  /**
   * Calls the providers left to right in constructor order, once each; a provider that throws
   * stops the build before any later provider is asked, and no presenter is returned.
   */
  @Override
  public OverviewPresenter get() {
    return newInstance(offersLoadUseCaseProvider.get(), balancesLoadUseCaseProvider.get(), activePlansLoadUseCaseProvider.get(), loadActiveRecurringRefillsUseCaseProvider.get(), managerProvider.get(), marketingMessagesRepositoryProvider.get(), additionalServiceRepositoryProvider.get(), vASRepositoryProvider.get(), wheelGameRepositoryProvider.get(), appStorageProvider.get(), marketingMessageViewDataFactoryProvider.get(), dateFormatterProvider.get(), additionalServiceViewDataFactoryProvider.get(), firebaseInteractorProvider.get(), notificationRepositoryProvider.get(), schedulersProvider.get(), preferenceManagerProvider.get(), biometricHelperProvider.get(), tokenManagerProvider.get(), cardRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it returns a new factory
   * on every call.
   */
  public static OverviewPresenter_Factory create(Provider<OffersLoadUseCase> offersLoadUseCaseProvider,
      Provider<BalancesLoadUseCase> balancesLoadUseCaseProvider,
      Provider<ActivePlansLoadUseCase> activePlansLoadUseCaseProvider,
      Provider<LoadActiveRecurringRefillsUseCase> loadActiveRecurringRefillsUseCaseProvider,
      Provider<AppPreferences> managerProvider,
      Provider<MarketingRepository> marketingMessagesRepositoryProvider,
      Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider,
      Provider<VasRepository> vASRepositoryProvider,
      Provider<WheelGameRepository> wheelGameRepositoryProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<MarketingMessageViewDataFactory> marketingMessageViewDataFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<AdditionalServiceViewDataFactory> additionalServiceViewDataFactoryProvider,
      Provider<PhoneFormatter> firebaseInteractorProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<LoginStatus> biometricHelperProvider,
      Provider<ConfigProvider> tokenManagerProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new OverviewPresenter_Factory(offersLoadUseCaseProvider, balancesLoadUseCaseProvider, activePlansLoadUseCaseProvider, loadActiveRecurringRefillsUseCaseProvider, managerProvider, marketingMessagesRepositoryProvider, additionalServiceRepositoryProvider, vASRepositoryProvider, wheelGameRepositoryProvider, appStorageProvider, marketingMessageViewDataFactoryProvider, dateFormatterProvider, additionalServiceViewDataFactoryProvider, firebaseInteractorProvider, notificationRepositoryProvider, schedulersProvider, preferenceManagerProvider, biometricHelperProvider, tokenManagerProvider, cardRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Builds a presenter from objects that are already resolved, with no providers involved, for
   * example when a caller already holds every dependency.
   */
  public static OverviewPresenter newInstance(OffersLoadUseCase offersLoadUseCase,
      BalancesLoadUseCase balancesLoadUseCase, ActivePlansLoadUseCase activePlansLoadUseCase,
      LoadActiveRecurringRefillsUseCase loadActiveRecurringRefillsUseCase, AppPreferences manager,
      MarketingRepository marketingMessagesRepository,
      AdditionalServiceRepository additionalServiceRepository, VasRepository vasRepository,
      WheelGameRepository wheelGameRepository, AppStorage appStorage,
      MarketingMessageViewDataFactory marketingMessageViewDataFactory, DateFormatter dateFormatter,
      AdditionalServiceViewDataFactory additionalServiceViewDataFactory,
      PhoneFormatter phoneFormatter, NotificationRepository notificationRepository,
      SchedulersProvider2 schedulers, AppPreferences preferenceManager, LoginStatus biometricHelper,
      ConfigProvider tokenManager, CardRepository cardRepository,
      ErrorPresenter networkErrorHandler) {
    // Arguments are matched purely by position. AppPreferences is the only parameter type listed
    // twice, fifth and seventeenth, so swapping those two arguments would still compile and would
    // silently exchange the objects.
    return new OverviewPresenter(offersLoadUseCase, balancesLoadUseCase, activePlansLoadUseCase, loadActiveRecurringRefillsUseCase, manager, marketingMessagesRepository, additionalServiceRepository, vasRepository, wheelGameRepository, appStorage, marketingMessageViewDataFactory, dateFormatter, additionalServiceViewDataFactory, phoneFormatter, notificationRepository, schedulers, preferenceManager, biometricHelper, tokenManager, cardRepository, networkErrorHandler);
  }
}
