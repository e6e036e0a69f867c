package app.injection;
import core.AppSchedulers;
import core.PreferencesModuleFactory;
import dagger.internal.Preconditions;
import torderia.TordeRiaComponent;
import torderia.TordeRiaLoader;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.common.confirmation.ConfirmationController;
import lt.telnolor.pildyk_main.controller.home.HomeController;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.home.HomeModule;
import lt.telnolor.pildyk_main.controller.identification.info.FetchCustomerDataUseCase;
import lt.telnolor.pildyk_main.controller.identification.info.NumberRegistrationInfoComponent;
import lt.telnolor.pildyk_main.controller.identification.info.NumberRegistrationInfoController;
import lt.telnolor.pildyk_main.controller.identification.info.NumberRegistrationInfoController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.info.NumberRegistrationInfoViewModelFactory;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaController;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory;
import lt.telnolor.pildyk_main.controller.internet_security.domains.TordeRiaDomainsController;
import lt.telnolor.pildyk_main.controller.internet_security.domains.TordeRiaDomainsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsController;
import lt.telnolor.pildyk_main.controller.internet_security.exceptions.TordeRiaEntertainmentExceptionsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.notifications.TordeRiaNotificationsController;
import lt.telnolor.pildyk_main.controller.internet_security.notifications.TordeRiaNotificationsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.settings.TordeRiaSettingsController;
import lt.telnolor.pildyk_main.controller.internet_security.settings.TordeRiaSettingsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.statistics.TordeRiaStatisticsController;
import lt.telnolor.pildyk_main.controller.internet_security.statistics.TordeRiaStatisticsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.language.LanguageChangeComponent;
import lt.telnolor.pildyk_main.controller.language.LanguageChangeController;
import lt.telnolor.pildyk_main.controller.language.LanguageChangeController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicComponent;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeComponent;
import lt.telnolor.pildyk_main.controller.overview.OverviewComponent;
import lt.telnolor.pildyk_main.controller.overview.OverviewModule;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewModule;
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
import lt.telnolor.pildyk_main.controller.overview.services.AdditionalServiceViewDataFactory;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewComponent;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServicePreviewModule;
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanComponent;
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanPresenter;
import lt.telnolor.pildyk_main.controller.plan.menu.PlanComponent;
import lt.telnolor.pildyk_main.controller.plan.other.OtherPlanComponent;
import lt.telnolor.pildyk_main.controller.plan.other.OtherPlanController;
import lt.telnolor.pildyk_main.controller.plan.other.OtherPlanController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.other.OtherPlanPresenter;
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent;
import lt.telnolor.pildyk_main.controller.plan.preview.confirmation.PaymentConfirmationController;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackComponent;
import lt.telnolor.pildyk_main.controller.review.ReviewInitComponent;
import lt.telnolor.pildyk_main.controller.statement.StatementComponent;
import lt.telnolor.pildyk_main.controller.statement.StatementController;
import lt.telnolor.pildyk_main.controller.statement.StatementController_MembersInjector;
import lt.telnolor.pildyk_main.controller.statement.StatementPresenter;
import lt.telnolor.pildyk_main.controller.statement.StatementsRepository;
import lt.telnolor.pildyk_main.controller.statistics.ChartView;
import lt.telnolor.pildyk_main.controller.statistics.ChartView_MembersInjector;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsComponent;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsFormatter_Factory;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpCreditCardComponent;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.account_top_up.TopUpAccountComponent;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherComponent;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuComponent;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;
import app.di.ExceptionMapper;
import network.NetworkErrorHandler;
import app.identification.repository.IdentificationRepository;
import repository.StatementDataSource;
import storage.AppStorage;
import app.util.AppPreferences;
import app.util.NavigationRouter;

// Nested component implementations that build controllers, presenters and data sources for the
// home screen and the screens opened from it.
public abstract class ComponentGraph {

  /**
   * Subcomponent for the home screen and the screens opened from it. Every child it creates gets
   * the same app-level and activity-level parents plus this instance. So a child's singletons come
   * from the app component, and other objects are rebuilt per child.
   */
  private static final class FragmentCImpl implements HomeControllerComponent {
    /**
     * A self-reference kept in the same form as the sibling components; the plus methods pass the
     * fragmentCImpl field rather than this.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Held for the life of this component. None of the shown methods read it, so home-specific
     * bindings are resolved outside these lines.
     */
    private final HomeModule homeModule;

    /**
     * Only the factories that take a module check it for null, and they do so before building the
     * child. A null module fails here with a NullPointerException instead of later inside the
     * child's graph.
     */
    @Override
    public AdditionalServicePreviewComponent plusAdditionalServicePreviewComponent(
        AdditionalServicePreviewModule additionalServicePreviewModule) {
      Preconditions.checkNotNull(additionalServicePreviewModule);
      return new AdditionalServicePreviewComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl, additionalServicePreviewModule);
    }

    /**
     * The parameterless factories need no check, because the parents they pass are fields set once
     * in the constructor.
     */
    @Override
    public CustomPlanComponent plusCustomPlanComponent() {
      return new CustomPlanComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public TordeRiaComponent plusTordeRiaComponent() {
      return new TordeRiaSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public LanguageChangeComponent plusLanguageComponent() {
      return new LanguageChangeSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public MyRequestsChatComponent plusMyRequestsChatComponent() {
      return new MyRequestsChatComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public MyRequestsComponent plusMyRequestsComponent() {
      return new MyRequestsComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public MyRequestsFormComponent plusMyRequestsFormComponent() {
      return new MyRequestsFormComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public MyRequestsTopicComponent plusMyRequestsTopicComponent() {
      return new MyRequestsTopicComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public NumberRegistrationInfoComponent plusNumberRegistrationInfoComponent() {
      return new NumberRegistrationInfoSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public OtherPlanComponent plusOtherPlanComponent() {
      return new OtherPlanSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public OverviewComponent plusOverviewComponent(OverviewModule overviewModule) {
      Preconditions.checkNotNull(overviewModule);
      return new OverviewComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl, overviewModule);
    }

    @Override
    public PlanComponent plusPlanComponent() {
      return new PlanComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public PlanOrderComponent plusPlanOrderComponent() {
      return new PlanOrderComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public ReservationComponent plusReservationComponent() {
      return new ReservationSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public ReviewFeedbackComponent plusReviewFeedbackComponent() {
      return new ReviewFeedbackComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public ReviewInitComponent plusReviewInitComponent() {
      return new ReviewInitComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public SpecialOfferPreviewComponent plusSpecialOfferPreviewComponent(
        SpecialOfferPreviewModule specialOfferPreviewModule) {
      Preconditions.checkNotNull(specialOfferPreviewModule);
      return new SpecialOfferPreviewComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl, specialOfferPreviewModule);
    }

    @Override
    public StatementComponent plusStatementComponent() {
      return new StatementSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public StatisticsComponent plusStatisticsComponent() {
      return new StatisticsSubcomponent(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public ThemeComponent plusThemeComponent() {
      return new ThemeComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public TopUpAccountComponent plusTopUpAccountComponent() {
      return new TopUpAccountComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public TopUpCreditCardComponent plusTopUpCreditCardComponent() {
      return new TopUpCreditCardComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public TopUpMenuComponent plusTopUpMenuComponent() {
      return new TopUpMenuComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public TopUpVoucherComponent plusTopUpVoucherComponent() {
      return new TopUpVoucherComponentImpl(appComponentImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The three inject overloads are resolved by the static controller type. A subclass passed
     * through a supertype reference gets only the supertype's members.
     */
    @Override
    public void inject(HomeController controller) {
      injectHome(controller);
    }

    @Override
    public void inject(ConfirmationController controller) {
      injectConfirmation(controller);
    }

    @Override
    public void inject(PaymentConfirmationController controller) {
      injectPaymentConfirmation(controller);
    }

    /**
     * Private, so only the enclosing graph can create this component. It keeps references to its
     * parents and copies none of their state.
     */
    private FragmentCImpl(AppComponentImpl appComponentImpl, ActivityCImpl activityCImpl,
        HomeModule homeModule) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.homeModule = homeModule;
    }
  }

  /**
   * Builds the number registration info screen. Each injection builds a new view model factory,
   * use case, repository and router, while storage, preferences, API client and error handler come
   * from the app-level providers.
   */
  private static final class NumberRegistrationInfoSubcomponent implements NumberRegistrationInfoComponent {
    private final NumberRegistrationInfoSubcomponent numberRegistrationInfoSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * A new repository is created on every call, so two use cases never share repository state.
     * Preferences come from the app-level provider, which returns whatever instance its scope
     * defines.
     */
    private FetchCustomerDataUseCase createFetchCustomerDataUseCase(
        ) {
      return new FetchCustomerDataUseCase(createCustomerDataRepository(), (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get());
    }

    /**
     * The repository gets a fresh ExceptionMapper and NavigationRouter but the app-wide cache
     * manager and storage. Cached customer data can therefore outlive this screen while routing
     * does not.
     */
    private IdentificationRepository createCustomerDataRepository() {
      return new IdentificationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), new ExceptionMapper(), AppComponentImpl.cacheManager(appComponentImpl), (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get(), createNavigationRouter());
    }

    /**
     * Base controller members are set first and the screen's view model factory last. Any code in
     * the factory path that relies on the base members finds them already present on the
     * controller.
     */
    private NumberRegistrationInfoController injectNumberRegistrationInfo(
        NumberRegistrationInfoController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      NumberRegistrationInfoController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    /**
     * Builds the whole chain on each call: factory, then use case, then repository, then router.
     * Calling it twice gives two independent graphs.
     */
    private NumberRegistrationInfoViewModelFactory createViewModelFactory(
        ) {
      return new NumberRegistrationInfoViewModelFactory(createFetchCustomerDataUseCase(), new ExceptionMapper());
    }

    /**
     * The navigator is made from the app module on each call rather than taken from a provider, so
     * every router gets its own navigator.
     */
    private NavigationRouter createNavigationRouter() {
      return new NavigationRouter(NavigatorFactory_Factory.newInstance(AppComponentImpl.appModule(appComponentImpl)));
    }

    @Override
    public void inject(NumberRegistrationInfoController controller) {
      injectNumberRegistrationInfo(controller);
    }

    private NumberRegistrationInfoSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds the internet security controllers. All six inject methods share the same base injection
   * and then set a new view model factory, so the screens never share a factory instance.
   */
  private static final class TordeRiaSubcomponent implements TordeRiaComponent {
    private final TordeRiaSubcomponent tordeRiaSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Combines the app-level date formatter with a value the app module produces. A new factory is
     * created for each loader.
     */
    private AdditionalServiceViewDataFactory createAdditionalServiceViewDataFactory(
        ) {
      return new AdditionalServiceViewDataFactory(AppComponentImpl.dateFormatter(appComponentImpl), AppModuleFactory.create(AppComponentImpl.appModule(appComponentImpl)));
    }

    /**
     * The main internet security controller is the only one of the six that also gets the date
     * formatter. The other five receive only the view model factory after the base members.
     */
    private TordeRiaController injectTordeRiaController(
        TordeRiaController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      TordeRiaController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      TordeRiaController_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(appComponentImpl));
      return instance;
    }

    private TordeRiaDomainsController injectDomainsController(
        TordeRiaDomainsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      TordeRiaDomainsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private TordeRiaEntertainmentExceptionsController injectExceptionsController(
        TordeRiaEntertainmentExceptionsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      TordeRiaEntertainmentExceptionsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private TordeRiaNotificationsController injectNotificationsController(
        TordeRiaNotificationsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      TordeRiaNotificationsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private TordeRiaSettingsController injectSettingsController(
        TordeRiaSettingsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      TordeRiaSettingsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private TordeRiaStatisticsController injectStatisticsController(
        TordeRiaStatisticsController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      TordeRiaStatisticsController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    /**
     * The brand tier repository is read from the parent fragment component, not from the app
     * component. Every loader created under the same home component therefore sees the same
     * repository that the parent exposes.
     */
    private TordeRiaLoader createTordeRiaUseCase() {
      return new TordeRiaLoader(FragmentCImpl.getBrandTierRepository(fragmentCImpl), AppComponentImpl.vasRepository(appComponentImpl), AppModuleFactory.create(AppComponentImpl.appModule(appComponentImpl)), AppComponentImpl.dateFormatter(appComponentImpl), createAdditionalServiceViewDataFactory());
    }

    /**
     * Each call creates a new loader as well as a new factory. The error handler, VAS repository
     * and brand tier repository are shared instances from the parents. The loader and the factory
     * each get their own value from the app module.
     */
    private TordeRiaViewModelFactory createViewModelFactory() {
      return new TordeRiaViewModelFactory(createTordeRiaUseCase(), (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get(), AppComponentImpl.vasRepository(appComponentImpl), FragmentCImpl.getBrandTierRepository(fragmentCImpl), new ExceptionMapper(),
          AppModuleFactory.create(AppComponentImpl.appModule(appComponentImpl)));
    }

    /**
     * The public inject methods have distinct names, not overloads. The interface can therefore
     * list six controller types without overload resolution deciding which one runs.
     */
    @Override
    public void injectSettings(TordeRiaSettingsController controller) {
      injectSettingsController(controller);
    }

    @Override
    public void injectStatistics(TordeRiaStatisticsController controller) {
      injectStatisticsController(controller);
    }

    @Override
    public void injectExceptions(TordeRiaEntertainmentExceptionsController controller) {
      injectExceptionsController(controller);
    }

    @Override
    public void injectDomains(TordeRiaDomainsController controller) {
      injectDomainsController(controller);
    }

    @Override
    public void injectTordeRia(TordeRiaController controller) {
      injectTordeRiaController(controller);
    }

    @Override
    public void injectNotifications(TordeRiaNotificationsController controller) {
      injectNotificationsController(controller);
    }

    private TordeRiaSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds the statement screen. The presenter gets two different data paths over the same API
   * client: a plain repository and a data source that also uses the app cache manager.
   */
  private static final class StatementSubcomponent implements StatementComponent {
    private final StatementSubcomponent statementSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The presenter is created when the controller is injected, so reinjecting a controller
     * replaces its presenter with a fresh one.
     */
    private StatementController injectStatement(StatementController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      StatementController_MembersInjector.injectPresenter(instance, createStatementPresenter());
      return instance;
    }

    /**
     * Schedulers, error handler and date formatter are shared app-level objects. The repository
     * and data source are new for each presenter.
     */
    private StatementPresenter createStatementPresenter() {
      return new StatementPresenter((AppSchedulers) AppComponentImpl.schedulersProvider(appComponentImpl).get(), createStatementsRepository(), createStatementDataSource(), (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get(), AppComponentImpl.dateFormatter(appComponentImpl));
    }

    private StatementsRepository createStatementsRepository() {
      return new StatementsRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get());
    }

    /**
     * Unlike createStatementsRepository, this also takes the cache manager. Data that passes
     * through it can persist beyond the presenter's life.
     */
    private StatementDataSource createStatementDataSource() {
      return new StatementDataSource((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get(), AppComponentImpl.cacheManager(appComponentImpl));
    }

    @Override
    public void inject(StatementController controller) {
      injectStatement(controller);
    }

    private StatementSubcomponent(AppComponentImpl appComponentImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Holds no per-screen objects. The presenter comes straight from the app component, so whether
   * it is shared depends on how the app component provides it.
   */
  private static final class LanguageChangeSubcomponent implements LanguageChangeComponent {
    private final LanguageChangeSubcomponent languageChangeSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private LanguageChangeController injectLanguageChange(LanguageChangeController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      LanguageChangeController_MembersInjector.injectPresenter(instance, AppComponentImpl.languageChangePresenter(appComponentImpl));
      return instance;
    }

    @Override
    public void inject(LanguageChangeController controller) {
      injectLanguageChange(controller);
    }

    private LanguageChangeSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Serves both the reservation screen and its confirmation screen. Each presenter gets its own
   * ReservationRepository, so the two screens do not share repository state through this
   * component.
   */
  private static final class ReservationSubcomponent implements ReservationComponent {
    private final ReservationSubcomponent reservationSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ReservationConfirmationController injectReservationConfirmation(
        ReservationConfirmationController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      ReservationConfirmationController_MembersInjector.injectPresenter(instance, createReservationConfirmationPresenter());
      return instance;
    }

    private ReservationController injectReservation(ReservationController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      ReservationController_MembersInjector.injectPresenter(instance, createReservationPresenter());
      return instance;
    }

    /**
     * The confirmation presenter also uses the app-level marketing repository and the error
     * handler. Both reservation presenters receive the same kind of value built from the
     * preferences module.
     */
    private ReservationConfirmationPresenter createReservationConfirmationPresenter() {
      return ReservationConfirmationPresenter_Factory.newInstance(createReservationRepository(), AppComponentImpl.marketingRepository(appComponentImpl), PreferencesModuleFactory.create(AppComponentImpl.preferencesModule(appComponentImpl)),
          (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
    }

    /**
     * Takes app preferences from the provider and also a value derived from the preferences
     * module. These are two separate inputs, and changing one does not replace the other.
     */
    private ReservationPresenter createReservationPresenter() {
      return ReservationPresenter_Factory.newInstance((AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), createReservationRepository(), PreferencesModuleFactory.create(AppComponentImpl.preferencesModule(appComponentImpl)));
    }

    private ReservationRepository createReservationRepository() {
      return new ReservationRepository((BrandTierApi) AppComponentImpl.brandTierApiProvider(appComponentImpl).get());
    }

    @Override
    public void inject(ReservationController controller) {
      injectReservation(controller);
    }

    private ReservationSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Declared after the constructor but part of the same interface. The confirmation controller
     * is injected the same way as the reservation controller.
     */
    @Override
    public void inject(ReservationConfirmationController controller) {
      injectReservationConfirmation(controller);
    }
  }

  /**
   * Injects a view, not a controller, so no base controller members are set. Only the statistics
   * formatter and the date formatter are assigned.
   */
  private static final class StatisticsSubcomponent implements StatisticsComponent {
    private final StatisticsSubcomponent statisticsSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ChartView injectChartView(ChartView instance) {
      // A new formatter is created for every injected chart. Formatter state is never shared
      // between charts.
      ChartView_MembersInjector.injectStatisticsFormatter(instance, StatisticsFormatter_Factory.newInstance());
      ChartView_MembersInjector.injectDateFormatter(instance, AppComponentImpl.dateFormatter(appComponentImpl));
      return instance;
    }

    @Override
    public void inject(ChartView view) {
      injectChartView(view);
    }

    private StatisticsSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds the other plan screen. The presenter is created on every injection from the app module
   * value, the app-level user information and plan repositories, and the schedulers.
   */
  private static final class OtherPlanSubcomponent implements OtherPlanComponent {
    private final OtherPlanSubcomponent otherPlanSubcomponent = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private OtherPlanController injectOtherPlan(OtherPlanController instance) {
      BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.appStorageProvider(appComponentImpl).get());
      BaseController_MembersInjector.injectNetworkErrorHandler(instance, (NetworkErrorHandler) AppComponentImpl.networkErrorHandlerProvider(appComponentImpl).get());
      OtherPlanController_MembersInjector.injectPresenter(instance, createOtherPlanPresenter());
      return instance;
    }

    private OtherPlanPresenter createOtherPlanPresenter() {
      return new OtherPlanPresenter(AppModuleFactory.create(AppComponentImpl.appModule(appComponentImpl)), AppComponentImpl.userInformationRepository(appComponentImpl), AppComponentImpl.planRepository(appComponentImpl), (AppSchedulers) AppComponentImpl.schedulersProvider(appComponentImpl).get());
    }

    @Override
    public void inject(OtherPlanController controller) {
      injectOtherPlan(controller);
    }

    private OtherPlanSubcomponent(AppComponentImpl appComponentImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Holds only a presenter builder. The shown code has no inject method, so nothing here calls
   * createCustomPlanPresenter.
   */
  private static final class CustomPlanComponentImpl implements CustomPlanComponent {
    private final CustomPlanComponentImpl customPlanComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Takes the same arguments in the same order as the other plan presenter. Both plan screens
     * read the same app-level repositories.
     */
    private CustomPlanPresenter createCustomPlanPresenter() {
      return new CustomPlanPresenter(AppModuleFactory.create(AppComponentImpl.appModule(appComponentImpl)), AppComponentImpl.userInformationRepository(appComponentImpl), AppComponentImpl.planRepository(appComponentImpl), (AppSchedulers) AppComponentImpl.schedulersProvider(appComponentImpl).get());
    }
  }
}
