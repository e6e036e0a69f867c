package app.injection;
import analytics.AnalyticsModuleFactory;
import analytics.events.AnalyticsTracker;
import errors.ErrorResolver;
import app.di.ExceptionMapper;
import torderia.TordeRiaRepository;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationController;
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.cancellation.PlanCancellationPresenter;
import lt.telnolor.pildyk_main.controller.cancellation.PlansCancellationComponent;
import lt.telnolor.pildyk_main.controller.cancellation.host.TabsComponent;
import lt.telnolor.pildyk_main.controller.cancellation.host.TabsController;
import lt.telnolor.pildyk_main.controller.cancellation.refills.RecurringRefillsCancellationComponent;
import lt.telnolor.pildyk_main.controller.cancellation.refills.RecurringRefillsCancellationController;
import lt.telnolor.pildyk_main.controller.cancellation.refills.RecurringRefillsCancellationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.cancellation.refills.RecurringRefillsCancellationViewModelFactory;
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory;
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationController;
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationViewModelFactory;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.home.HomeController_MembersInjector;
import lt.telnolor.pildyk_main.controller.home.HomeModule;
import lt.telnolor.pildyk_main.controller.home.HomePresenter;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageBannerController;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageBannerController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageModule;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageModule_ProvideSpecialOfferProviderFactory;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessagesPresenter;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewController;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.MarketingMessageOfferPreviewPresenter;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewModule;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewModule_ProvideSpecialOfferItemProviderFactory;
import lt.telnolor.pildyk_main.controller.overview.recurring.LoadActiveRecurringRefillsUseCase;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationComponent;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationConfirmationController;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationConfirmationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationConfirmationPresenter;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationConfirmationPresenter_Factory;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationController;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationPresenter;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationPresenter_Factory;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationRepository;
import lt.telnolor.pildyk_main.controller.overview.wheel.GameBannerController;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameLoseController;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameLoseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameLosePresenter;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameWinComponent;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameWinController;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameWinController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameWinPresenter;
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardComponent;
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardController;
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardPresenter;
import lt.telnolor.pildyk_main.controller.plan.PlanOrderUseCase;
import lt.telnolor.pildyk_main.controller.plan.PricePlanPurchaseFeatureUseCase;
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent;
import lt.telnolor.pildyk_main.controller.plan.premade.PremadePlanController;
import lt.telnolor.pildyk_main.controller.plan.premade.PremadePlanController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.premade.PremadePlanPresenter;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewViewModelFactory;
import lt.telnolor.pildyk_main.controller.plan.preview.confirmation.PaymentConfirmationController;
import lt.telnolor.pildyk_main.controller.plan.preview.confirmation.PaymentConfirmationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.preview.confirmation.PaymentConfirmationViewModelFactory;
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewController;
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;
import navigation.Navigator;
import navigation.ShortcutManager;
import network.NetworkErrorHandler;
import purchase.PurchaseFeatureRepository;
import storage.AppStorage;

/**
 * Holds the static component implementations that inject the controllers.
 */
public abstract class ComponentGraph {

    /**
     * Injects the home screen, payment confirmation and confirmation controllers. Each inject call
     * builds fresh presenters and view-model factories, so two controllers injected here never
     * share one of those objects. The scoped objects come from providers of the application
     * component.
     */
    private static final class FragmentCImpl implements HomeControllerComponent {
        private final FragmentCImpl homeControllerComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final PresentationComponentImpl presentationComponentImpl;

        private final HomeModule fragmentModule;

        /**
         * Exposes the module passed at construction so code outside this nested class can reach it
         * without a getter. It returns the same instance on every call.
         */
        static HomeModule homeModule(FragmentCImpl component) {
            return component.fragmentModule;
        }

        /**
         * Returns a new CreditCardFactory on each call, not a cached one. Callers that need one
         * shared instance must keep the result themselves.
         */
        static CreditCardFactory creditCardFactory(FragmentCImpl component) {
            return component.createCreditCardFactory();
        }

        /**
         * Despite the method name, this builds an TordeRiaRepository. Each call returns a
         * new repository over the brand-tier API and account repository.
         */
        static TordeRiaRepository tordeRiaRepository(FragmentCImpl component) {
            return component.createBrandTierRepository();
        }

        /**
         * The factory gets its controller dependencies from the application module at each call.
         * It holds no state of its own.
         */
        private CreditCardFactory createCreditCardFactory() {
            return new CreditCardFactory(
                    ControllerDependencies_Factory.provideControllerDependencies(AppComponentImpl.appModule(appComponentImpl)));
        }

    /**
     * The cast is needed because the provider's get() is untyped here. If the binding changes
     * type, this cast fails at injection time, not at compile time.
     */
    private TordeRiaRepository createBrandTierRepository() {
      return new TordeRiaRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(),
          AppComponentImpl.accountRepository(appComponentImpl));
    }

    /**
     * The credit card factory and ExceptionMapper are built new for this view-model factory only.
     * The card repository comes from its provider at the moment of injection.
     */
    private PaymentConfirmationViewModelFactory createPaymentConfirmationViewModelFactory() {
      return new PaymentConfirmationViewModelFactory(AppComponentImpl.additionalServiceRepository(appComponentImpl),
          AppComponentImpl.orderRepository(appComponentImpl), (CardRepository) AppComponentImpl.cardRepositoryProvider(appComponentImpl).get(), createCreditCardFactory(), new ExceptionMapper());
    }

    /**
     * The analytics argument is resolved through AnalyticsModuleFactory from the application's
     * analytics module, not through the tracker provider that other presenters use.
     */
    private HomePresenter createHomePresenter() {
      return new HomePresenter(AppComponentImpl.userInformationRepository(appComponentImpl), (Navigator) AppComponentImpl.navigatorProvider(appComponentImpl).get(), AnalyticsModuleFactory.provide(AppComponentImpl.analyticsModule(appComponentImpl)));
    }

    /**
     * Base-class members are set before the screen-specific factory. This keeps the order used by
     * every injector in this graph, so anything in the factory setter that reads base members sees
     * them set.
     */
    private PaymentConfirmationController injectPaymentConfirmationController(PaymentConfirmationController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      PaymentConfirmationController_MembersInjector.injectViewModelFactory(instance, createPaymentConfirmationViewModelFactory());
      return instance;
    }

    /**
     * The shortcut manager is injected after the presenter, so the presenter exists by the time
     * the shortcut manager field is set.
     */
    private HomeController injectHomeController(HomeController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      HomeController_MembersInjector.injectHomePresenter(instance, createHomePresenter());
      HomeController_MembersInjector.injectShortcutManager(instance, (ShortcutManager) AppComponentImpl.shortcutManagerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Only members are filled in here. The controller instance itself is created elsewhere and
     * returned unchanged.
     */
    @Override
    public void inject(PaymentConfirmationController fragment) {
      injectPaymentConfirmationController(fragment);
    }

    @Override
    public void inject(HomeController fragment) {
      injectHomeController(fragment);
    }

        /**
         * The confirmation view model is given a new TordeRiaRepository and its own
         * ExceptionMapper each time a controller is injected.
         */
        private ConfirmationViewModelFactory createConfirmationViewModelFactory() {
          return new ConfirmationViewModelFactory(
              createBrandTierRepository(),
          
              new ExceptionMapper()
          
          );
        }
        
        /**
         * Same base-then-factory order as the other injectors in this component.
         */
        private ConfirmationController injectConfirmationController(ConfirmationController instance) {
          BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
          BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
          ConfirmationController_MembersInjector.injectViewModelFactory(instance, createConfirmationViewModelFactory());
          return instance;
        }
        
        @Override
        public void inject(ConfirmationController fragment) {
            injectConfirmationController(fragment);
        }

        /**
         * The three references are stored as given and are not null-checked. A null application
         * component shows up as a NullPointerException on the first inject call, not here.
         */
        private FragmentCImpl(AppComponentImpl appComponentImpl,
            PresentationComponentImpl presentationComponentImpl, HomeModule fragmentModule) {
          this.appComponentImpl = appComponentImpl;
          this.presentationComponentImpl = presentationComponentImpl;
          this.fragmentModule = fragmentModule;
        }
    }

    /**
     * Injects the wheel game win, lose and banner controllers. Win and lose each get a presenter
     * built at injection time, and the banner takes only base-class members.
     */
    private static final class WheelGameWinComponentImpl implements WheelGameWinComponent {
      private final WheelGameWinComponentImpl wheelGameWinComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final PresentationComponentImpl presentationComponentImpl;

      /**
       * Unlike the lose presenter, the win presenter also receives the review helper.
       */
      private WheelGameWinPresenter createWheelGameWinPresenter() {
        return new WheelGameWinPresenter(AppComponentImpl.reviewHelper(appComponentImpl), AppComponentImpl.accountRepository(appComponentImpl), (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
      }

      private WheelGameWinController injectWheelGameWinController(WheelGameWinController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        WheelGameWinController_MembersInjector.injectPresenter(instance, createWheelGameWinPresenter());
        return instance;
      }

      @Override
      public void inject(WheelGameWinController fragment) {
        injectWheelGameWinController(fragment);
      }

      private WheelGameLosePresenter createWheelGameLosePresenter() {
        return new WheelGameLosePresenter(AppComponentImpl.accountRepository(appComponentImpl), (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
      }

      private WheelGameLoseController injectWheelGameLoseController(WheelGameLoseController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        WheelGameLoseController_MembersInjector.injectPresenter(instance, createWheelGameLosePresenter());
        return instance;
      }

      @Override
      public void inject(WheelGameLoseController fragment) {
        injectWheelGameLoseController(fragment);
      }

      /**
       * The banner controller has no presenter in this graph; it gets only storage and the network
       * error handler.
       */
      private GameBannerController injectGameBannerController(GameBannerController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        return instance;
      }

      @Override
      public void inject(GameBannerController fragment) {
        injectGameBannerController(fragment);
      }

      private WheelGameWinComponentImpl(AppComponentImpl appComponentImpl,
          PresentationComponentImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Injects the plan ordering screens. The order preview and VAS order preview controllers both
     * receive an OrderPreviewViewModelFactory, each built separately on its own inject call.
     */
    private static final class PlanOrderComponentImpl implements PlanOrderComponent {
      private final PlanOrderComponentImpl planOrderComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final PresentationComponentImpl presentationComponentImpl;

      /**
       * This is a local copy of the credit card construction, separate from the home component's,
       * so each component builds its own factories.
       */
      private CreditCardFactory createCreditCardFactory() {
        return new CreditCardFactory(ControllerDependencies_Factory.provideControllerDependencies(AppComponentImpl.appModule(appComponentImpl)));
      }

      private PricePlanPurchaseFeatureUseCase createPricePlanPurchaseFeatureUseCase() {
        return new PricePlanPurchaseFeatureUseCase((PurchaseFeatureRepository) AppComponentImpl.purchaseFeatureRepositoryProvider(appComponentImpl).get());
      }

      /**
       * Eleven arguments are passed in order. Reordering the constructor parameters of
       * OrderPreviewViewModelFactory requires matching changes here, because several of them share
       * repository-like types. The controller dependencies are built a second time here,
       * independently of those inside the credit card factory.
       */
      private OrderPreviewViewModelFactory createOrderPreviewViewModelFactory() {
        return new OrderPreviewViewModelFactory(AppComponentImpl.userInformationRepository(appComponentImpl), AppComponentImpl.additionalServiceRepository(appComponentImpl), AppComponentImpl.orderRepository(appComponentImpl), createPricePlanPurchaseFeatureUseCase(), AppComponentImpl.activePlanRepository(appComponentImpl), (CardRepository) AppComponentImpl.cardRepositoryProvider(appComponentImpl).get(), createCreditCardFactory(), AppComponentImpl.dateFormatter(appComponentImpl), (ErrorResolver) AppComponentImpl.errorResolverProvider(appComponentImpl).get(), new ExceptionMapper(), ControllerDependencies_Factory.provideControllerDependencies(AppComponentImpl.appModule(appComponentImpl)));
      }

      private OrderPreviewController injectOrderPreviewController(OrderPreviewController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        OrderPreviewController_MembersInjector.injectViewModelFactory(instance, createOrderPreviewViewModelFactory());
        return instance;
      }

      @Override
      public void inject(OrderPreviewController fragment) {
        injectOrderPreviewController(fragment);
      }

      /**
       * The VAS controller also gets the date formatter directly, besides the formatter already
       * passed into its view-model factory.
       */
      private VASOrderPreviewController injectVASOrderPreviewController(
          VASOrderPreviewController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        VASOrderPreviewController_MembersInjector.injectViewModelFactory(instance, createOrderPreviewViewModelFactory());
        VASOrderPreviewController_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(appComponentImpl));
        return instance;
      }

      @Override
      public void inject(VASOrderPreviewController fragment) {
        injectVASOrderPreviewController(fragment);
      }

      /**
       * The premade plan presenter takes controller dependencies from the application module, as
       * the plan cancellation presenter does.
       */
      private PremadePlanPresenter createPremadePlanPresenter() {
        return new PremadePlanPresenter(ControllerDependencies_Factory.provideControllerDependencies(AppComponentImpl.appModule(appComponentImpl)), AppComponentImpl.userInformationRepository(appComponentImpl), AppComponentImpl.planRepository(appComponentImpl), (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
      }

      private PremadePlanController injectPremadePlanController(PremadePlanController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        PremadePlanController_MembersInjector.injectPresenter(instance, createPremadePlanPresenter());
        return instance;
      }

      @Override
      public void inject(PremadePlanController fragment) {
        injectPremadePlanController(fragment);
      }

      private PlanOrderComponentImpl(AppComponentImpl appComponentImpl,
          PresentationComponentImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Injects the reservation and reservation confirmation controllers. Each presenter receives
     * its own ReservationRepository, so the two screens share no repository instance through this
     * component.
     */
    private static final class ReservationComponentImpl implements ReservationComponent {
      private final ReservationComponentImpl reservationComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final PresentationComponentImpl presentationComponentImpl;

      /**
       * The repository is built new on every call from the brand-tier API provider.
       */
      private ReservationRepository createReservationRepository() {
        return new ReservationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get());
      }

      /**
       * The presenter is created through its generated factory's newInstance, which takes the
       * arguments in the order shown.
       */
      private ReservationPresenter createReservationPresenter() {
        return ReservationPresenter_Factory.newInstance((Navigator) AppComponentImpl.navigatorProvider(appComponentImpl).get(), createReservationRepository(), AnalyticsModuleFactory.provide(AppComponentImpl.analyticsModule(appComponentImpl)));
      }

      private ReservationController injectReservationController(ReservationController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        ReservationController_MembersInjector.injectPresenter(instance, createReservationPresenter());
        return instance;
      }

      @Override
      public void inject(ReservationController fragment) {
        injectReservationController(fragment);
      }

      /**
       * The confirmation presenter also takes the network error handler as a constructor argument,
       * besides the one set on the controller by the base injector.
       */
      private ReservationConfirmationPresenter createReservationConfirmationPresenter() {
        return ReservationConfirmationPresenter_Factory.newInstance(createReservationRepository(), AppComponentImpl.orderRepository(appComponentImpl), AnalyticsModuleFactory.provide(AppComponentImpl.analyticsModule(appComponentImpl)), (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      }

      private ReservationConfirmationController injectReservationConfirmationController(
          ReservationConfirmationController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        ReservationConfirmationController_MembersInjector.injectPresenter(instance, createReservationConfirmationPresenter());
        return instance;
      }

      @Override
      public void inject(ReservationConfirmationController fragment) {
        injectReservationConfirmationController(fragment);
      }

      private ReservationComponentImpl(AppComponentImpl appComponentImpl,
          PresentationComponentImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Injects the marketing message banner controller. The offer provider comes from the module
     * instance passed at construction.
     */
    private static final class MarketingMessageComponentImpl implements MarketingMessageComponent {
      private final MarketingMessageComponentImpl marketingMessageComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final PresentationComponentImpl presentationComponentImpl;

      private final MarketingMessageModule marketingMessageModule;

      /**
       * Whatever the module supplies at this call is handed to the presenter. Building the
       * component with a different module changes the offers shown.
       */
      private MarketingMessagesPresenter createMarketingMessagesPresenter() {
        return new MarketingMessagesPresenter(MarketingMessageModule_ProvideSpecialOfferProviderFactory.provideSpecialOfferProvider(marketingMessageModule));
      }

      private MarketingMessageBannerController injectMarketingMessageBannerController(
          MarketingMessageBannerController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        MarketingMessageBannerController_MembersInjector.injectPresenter(instance, createMarketingMessagesPresenter());
        return instance;
      }

      @Override
      public void inject(MarketingMessageBannerController fragment) {
        injectMarketingMessageBannerController(fragment);
      }

      private MarketingMessageComponentImpl(AppComponentImpl appComponentImpl,
          PresentationComponentImpl presentationComponentImpl,
          MarketingMessageModule marketingMessageModule) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
        this.marketingMessageModule = marketingMessageModule;
      }
    }

    /**
     * Injects the offer preview controller. It combines the module's offer item provider with an
     * order use case and a dependency taken from the presentation component.
     */
    private static final class SpecialOfferPreviewComponentImpl implements SpecialOfferPreviewComponent {
      private final SpecialOfferPreviewComponentImpl specialOfferPreviewComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final PresentationComponentImpl presentationComponentImpl;

      private final SpecialOfferPreviewModule specialOfferPreviewModule;

      /**
       * The use case is built new for each presenter, over the shared repositories and the
       * tracker.
       */
      private PlanOrderUseCase createPlanOrderUseCase() {
        return new PlanOrderUseCase(AppComponentImpl.additionalServiceRepository(appComponentImpl), AppComponentImpl.orderRepository(appComponentImpl), (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      }

      /**
       * This is the only presenter in the graph that reads from the presentation component. Its
       * offer preview dependency must be available when this component is used.
       */
      private MarketingMessageOfferPreviewPresenter createMarketingMessageOfferPreviewPresenter() {
        return new MarketingMessageOfferPreviewPresenter(SpecialOfferPreviewModule_ProvideSpecialOfferItemProviderFactory.provideSpecialOfferItemProvider(specialOfferPreviewModule), createPlanOrderUseCase(), AppComponentImpl.orderRepository(appComponentImpl), (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(appComponentImpl).get(), PresentationComponentImpl.offerPreviewDependency(presentationComponentImpl));
      }

      private MarketingMessageOfferPreviewController injectMarketingMessageOfferPreviewController(
          MarketingMessageOfferPreviewController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        MarketingMessageOfferPreviewController_MembersInjector.injectPresenter(instance, createMarketingMessageOfferPreviewPresenter());
        return instance;
      }

      @Override
      public void inject(MarketingMessageOfferPreviewController fragment) {
        injectMarketingMessageOfferPreviewController(fragment);
      }

      private SpecialOfferPreviewComponentImpl(AppComponentImpl appComponentImpl,
          PresentationComponentImpl presentationComponentImpl,
          SpecialOfferPreviewModule specialOfferPreviewModule) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
        this.specialOfferPreviewModule = specialOfferPreviewModule;
      }
    }

    /**
     * Injects the expired card controller. The presenter and its CreditCardManager both fetch the
     * card repository and the analytics tracker from their providers.
     */
    private static final class ExpiredCardComponentImpl implements ExpiredCardComponent {
      private final ExpiredCardComponentImpl expiredCardComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final PresentationComponentImpl presentationComponentImpl;

      private CreditCardManager createCreditCardManager() {
        return new CreditCardManager((CardRepository) AppComponentImpl.cardRepositoryProvider(appComponentImpl).get(), (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
      }

      /**
       * The provider is asked separately for the manager and for the presenter. Whether both
       * receive the same instance depends on how the provider is scoped.
       */
      private ExpiredCardPresenter createExpiredCardPresenter() {
        return new ExpiredCardPresenter((AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), (CardRepository) AppComponentImpl.cardRepositoryProvider(appComponentImpl).get(), createCreditCardManager(), (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      }

      private ExpiredCardController injectExpiredCardController(ExpiredCardController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        ExpiredCardController_MembersInjector.injectPresenter(instance, createExpiredCardPresenter());
        return instance;
      }

      @Override
      public void inject(ExpiredCardController controller) {
        injectExpiredCardController(controller);
      }

      private ExpiredCardComponentImpl(AppComponentImpl appComponentImpl,
          PresentationComponentImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Injects the recurring refills cancellation controller through a view-model factory.
     */
    private static final class RecurringRefillsCancellationComponentImpl implements RecurringRefillsCancellationComponent {
      private final RecurringRefillsCancellationComponentImpl recurringRefillsCancellationComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final PresentationComponentImpl presentationComponentImpl;

      /**
       * The use case comes from a provider of the application component, not from a new instance
       * built here.
       */
      private RecurringRefillsCancellationViewModelFactory createRecurringRefillsCancellationViewModelFactory() {
        return new RecurringRefillsCancellationViewModelFactory((LoadActiveRecurringRefillsUseCase) AppComponentImpl.loadActiveRecurringRefillsUseCaseProvider(appComponentImpl).get(), AppComponentImpl.additionalServiceRepository(appComponentImpl));
      }

      private RecurringRefillsCancellationController injectRecurringRefillsCancellationController(
          RecurringRefillsCancellationController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        RecurringRefillsCancellationController_MembersInjector.injectViewModelFactory(instance, createRecurringRefillsCancellationViewModelFactory());
        return instance;
      }

      @Override
      public void inject(RecurringRefillsCancellationController controller) {
        injectRecurringRefillsCancellationController(controller);
      }

      private RecurringRefillsCancellationComponentImpl(AppComponentImpl appComponentImpl,
          PresentationComponentImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Injects the plan cancellation controller. The date formatter is passed both to the presenter
     * and directly to the controller.
     */
    private static final class PlansCancellationComponentImpl implements PlansCancellationComponent {
      private final PlansCancellationComponentImpl plansCancellationComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final PresentationComponentImpl presentationComponentImpl;

      private PlanCancellationPresenter createPlanCancellationPresenter() {
        return new PlanCancellationPresenter(ControllerDependencies_Factory.provideControllerDependencies(AppComponentImpl.appModule(appComponentImpl)), AppComponentImpl.recurringPricePlanRepository(appComponentImpl), AppComponentImpl.activePlanRepository(appComponentImpl), (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get(), (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get(), AppComponentImpl.dateFormatter(appComponentImpl));
      }

      private PlanCancellationController injectPlanCancellationController(
          PlanCancellationController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        PlanCancellationController_MembersInjector.injectPresenter(instance, createPlanCancellationPresenter());
        PlanCancellationController_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(appComponentImpl));
        return instance;
      }

      @Override
      public void inject(PlanCancellationController fragment) {
        injectPlanCancellationController(fragment);
      }

      private PlansCancellationComponentImpl(AppComponentImpl appComponentImpl,
          PresentationComponentImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }

    /**
     * Injects the tabs host controller. It receives only the base storage and network error
     * handler.
     */
    private static final class TabsComponentImpl implements TabsComponent {
      private final TabsComponentImpl tabsComponentImpl = this;

      private final AppComponentImpl appComponentImpl;

      private final PresentationComponentImpl presentationComponentImpl;

      private TabsController injectTabsController(TabsController instance) {
        BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
        return instance;
      }

      @Override
      public void inject(TabsController controller) {
        injectTabsController(controller);
      }

      private TabsComponentImpl(AppComponentImpl appComponentImpl,
          PresentationComponentImpl presentationComponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.presentationComponentImpl = presentationComponentImpl;
      }
    }
}
