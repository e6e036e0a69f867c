/*
 * Creates TopUpAccountViewModel objects for Dagger from twelve dependency providers. The
 * constructor or create keeps the providers. get calls each provider once, in declaration order,
 * and feeds the values to newInstance, which invokes the TopUpAccountViewModel constructor by
 * position. It takes the same twelve dependency types, in the same order, as the class that builds
 * TopUpAccountViewModelFactory, so a dependency added to the view model's constructor has to
 * appear here in the matching position.
 */
package lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up;

import schedulers.SchedulersProvider;

import app.credentials.DisabledFeaturesRepository;

import app.util.AppPreferences;

import javax.inject.Provider;

import app.di.ExceptionMapper;
import app.ui.feedback.ErrorPresenter;
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory;
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import lt.telnolor.pildyk_main.controller.top_up.bank.BankTopUpRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.BankTopUpObjectMapper;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuRepository;

/**
 * Implementing Provider lets Dagger use this as the source of TopUpAccountViewModel. Nothing here
 * caches the result, so each get builds a separate view model.
 */
public final class TopUpAccountViewModel_Factory implements Provider<TopUpAccountViewModel> {
  /**
   * Providers are held unresolved, so each dependency is looked up only when a view model is
   * requested, not when this factory is created.
   */
  private final Provider<AppPreferences> preferenceManagerProvider;

  private final Provider<UserInformationRepository> userInformationRepositoryProvider;

  private final Provider<BankTopUpRepository> bankTopUpRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<TopUpMenuRepository> topUpMenuRepositoryProvider;

  private final Provider<DisabledFeaturesRepository> featuresRepositoryProvider;

  private final Provider<CreditCardFactory> creditCardFactoryProvider;

  private final Provider<PaymentUtils> paymentUtilsProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<BankTopUpObjectMapper> mapperProvider;

  /**
   * Only assigns fields. Because no provider is called here, construction stays cheap and any
   * failure surfaces later, at get.
   */
  public TopUpAccountViewModel_Factory(Provider<AppPreferences> preferenceManagerProvider,
      Provider<UserInformationRepository> userInformationRepositoryProvider,
      Provider<BankTopUpRepository> bankTopUpRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<TopUpMenuRepository> topUpMenuRepositoryProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider,
      Provider<CreditCardFactory> creditCardFactoryProvider,
      Provider<PaymentUtils> paymentUtilsProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BankTopUpObjectMapper> mapperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userInformationRepositoryProvider = userInformationRepositoryProvider;
    this.bankTopUpRepositoryProvider = bankTopUpRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.topUpMenuRepositoryProvider = topUpMenuRepositoryProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.creditCardFactoryProvider = creditCardFactoryProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Static factory with the constructor's exact parameter order that returns the concrete type
   * rather than the Provider interface.
   */
  public static TopUpAccountViewModel_Factory create(
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<UserInformationRepository> userInformationRepositoryProvider,
      Provider<BankTopUpRepository> bankTopUpRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<TopUpMenuRepository> topUpMenuRepositoryProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider,
      Provider<CreditCardFactory> creditCardFactoryProvider,
      Provider<PaymentUtils> paymentUtilsProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BankTopUpObjectMapper> mapperProvider) {
    return new TopUpAccountViewModel_Factory(preferenceManagerProvider, userInformationRepositoryProvider, bankTopUpRepositoryProvider, cardRepositoryProvider, topUpMenuRepositoryProvider, featuresRepositoryProvider, creditCardFactoryProvider, paymentUtilsProvider, networkErrorHandlerProvider, exceptionMapperProvider, schedulersProvider, mapperProvider);
  }

  /**
   * Constructs a view model from ready values with no provider involved, so callers that already
   * hold the dependencies can skip Dagger.
   */
  public static TopUpAccountViewModel newInstance(AppPreferences preferenceManager,
      UserInformationRepository userInformationRepository,
      BankTopUpRepository bankTopUpRepository, CardRepository cardRepository,
      TopUpMenuRepository topUpMenuRepository, DisabledFeaturesRepository featuresRepository,
      CreditCardFactory creditCardFactory, PaymentUtils paymentUtils,
      ErrorPresenter networkErrorHandler, ExceptionMapper exceptionMapper,
      SchedulersProvider schedulers, BankTopUpObjectMapper mapper) {
    // Arguments go straight to the TopUpAccountViewModel constructor in its declared order, and
    // this method stores nothing before returning the new object.
    return new TopUpAccountViewModel(preferenceManager, userInformationRepository, bankTopUpRepository, cardRepository, topUpMenuRepository, featuresRepository, creditCardFactory, paymentUtils, networkErrorHandler, exceptionMapper, schedulers, mapper);
  }

  /**
   * For example, two get calls resolve every provider twice and return two distinct
   * TopUpAccountViewModel objects. The dependencies inside them may still be shared if their
   * providers return cached instances.
   */
  @Override
  public TopUpAccountViewModel get() {
    return newInstance(preferenceManagerProvider.get(), userInformationRepositoryProvider.get(), bankTopUpRepositoryProvider.get(), cardRepositoryProvider.get(), topUpMenuRepositoryProvider.get(), featuresRepositoryProvider.get(), creditCardFactoryProvider.get(), paymentUtilsProvider.get(), networkErrorHandlerProvider.get(), exceptionMapperProvider.get(), schedulersProvider.get(), mapperProvider.get());
  }
}
