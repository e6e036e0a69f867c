/*
 * Supplies OrderPreviewViewModelFactory instances built from eleven dependencies. These cover user
 * information, additional services, marketing, the price plan purchase use case, VAS, saved cards,
 * credit card creation, date formatting, network handling, exception mapping and a context. The
 * constructor and create only store the providers. Each get() resolves all eleven and hands them
 * to newInstance, which calls the factory's constructor in one fixed order. Nothing is cached, so
 * each get() yields a separate view model factory with its own resolved dependencies.
 */
package lt.telnolor.pildyk_main.controller.plan.preview;

import app.credentials.MarketingRepository;
import app.credentials.VasRepository;

import android.content.Context;

import javax.inject.Provider;

import app.di.ExceptionMapper;
import app.di.NetworkHandler;

import lt.telnolor.pildyk_main.controller.common.CreditCardFactory;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.plan.PricePlanPurchaseFeatureUseCase;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;

public final class OrderPreviewViewModelFactory_Factory implements Provider<OrderPreviewViewModelFactory> {
  private final Provider<UserInformationRepository> userInformationRepositoryProvider;

  private final Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider;

  /**
   * Typed as a MarketingRepository provider even though the name says marketing messages. It is
   * passed through as the third argument.
   */
  private final Provider<MarketingRepository> marketingMessagesRepositoryProvider;

  private final Provider<PricePlanPurchaseFeatureUseCase> pricePlanPurchaseFeatureUseCaseProvider;

  private final Provider<VasRepository> vasRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<CreditCardFactory> creditCardFactoryProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  /**
   * The context provider is last in every parameter list here. New dependencies must be inserted
   * at the same position across the constructor, create, newInstance and get.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores references; no provider is called here, so construction succeeds even if a
   * dependency cannot yet be resolved.
   */
  public OrderPreviewViewModelFactory_Factory(
      Provider<UserInformationRepository> userInformationRepositoryProvider,
      Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider,
      Provider<MarketingRepository> marketingMessagesRepositoryProvider,
      Provider<PricePlanPurchaseFeatureUseCase> pricePlanPurchaseFeatureUseCaseProvider,
      Provider<VasRepository> vasRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CreditCardFactory> creditCardFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<ExceptionMapper> exceptionMapperProvider, Provider<Context> contextProvider) {
    this.userInformationRepositoryProvider = userInformationRepositoryProvider;
    this.additionalServiceRepositoryProvider = additionalServiceRepositoryProvider;
    this.marketingMessagesRepositoryProvider = marketingMessagesRepositoryProvider;
    this.pricePlanPurchaseFeatureUseCaseProvider = pricePlanPurchaseFeatureUseCaseProvider;
    this.vasRepositoryProvider = vasRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.creditCardFactoryProvider = creditCardFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory method with exactly the constructor's parameters in the same order.
   */
  public static OrderPreviewViewModelFactory_Factory create(
      Provider<UserInformationRepository> userInformationRepositoryProvider,
      Provider<AdditionalServiceRepository> additionalServiceRepositoryProvider,
      Provider<MarketingRepository> marketingMessagesRepositoryProvider,
      Provider<PricePlanPurchaseFeatureUseCase> pricePlanPurchaseFeatureUseCaseProvider,
      Provider<VasRepository> vasRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<CreditCardFactory> creditCardFactoryProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<ExceptionMapper> exceptionMapperProvider, Provider<Context> contextProvider) {
    return new OrderPreviewViewModelFactory_Factory(userInformationRepositoryProvider, additionalServiceRepositoryProvider, marketingMessagesRepositoryProvider, pricePlanPurchaseFeatureUseCaseProvider, vasRepositoryProvider, cardRepositoryProvider, creditCardFactoryProvider, dateFormatterProvider, networkHandlerProvider, exceptionMapperProvider, contextProvider);
  }

  /**
   * The argument order must track OrderPreviewViewModelFactory's constructor. The two repositories
   * and the use case are distinct types, so a mismatch in type fails to compile, but two arguments
   * of the same type would not.
   */
  public static OrderPreviewViewModelFactory newInstance(
      UserInformationRepository userInformationRepository,
      AdditionalServiceRepository additionalServiceRepository,
      MarketingRepository marketingMessagesRepository,
      PricePlanPurchaseFeatureUseCase pricePlanPurchaseFeatureUseCase,
      VasRepository vasRepository, CardRepository cardRepository,
      CreditCardFactory creditCardFactory, DateFormatter dateFormatter,
      NetworkHandler networkHandler, ExceptionMapper exceptionMapper, Context context) {
    return new OrderPreviewViewModelFactory(userInformationRepository, additionalServiceRepository, marketingMessagesRepository, pricePlanPurchaseFeatureUseCase, vasRepository, cardRepository, creditCardFactory, dateFormatter, networkHandler, exceptionMapper, context);
  }

  /**
   * Calls get() once on each of the eleven providers, left to right. If one throws, the providers
   * after it are never resolved and no factory is returned.
   */
  @Override
  public OrderPreviewViewModelFactory get() {
    return newInstance(userInformationRepositoryProvider.get(), additionalServiceRepositoryProvider.get(), marketingMessagesRepositoryProvider.get(), pricePlanPurchaseFeatureUseCaseProvider.get(), vasRepositoryProvider.get(), cardRepositoryProvider.get(), creditCardFactoryProvider.get(), dateFormatterProvider.get(), networkHandlerProvider.get(), exceptionMapperProvider.get(), contextProvider.get());
  }
}
