package app.injection;

import com.google.gson.Gson;

import javax.inject.Provider;

import activity.ActivityComponent;
import analytics.events.EventDispatcher;
import analytics.UserPropertiesCollector_Factory;
import application.AppMembersInjector;
import balances.BalancesUseCase;
import app.banner.BannerPresenter;
import banner.BannersChangeNotifier;
import banner.BannersMembersInjector;
import app.banner.CardExpiryBannerProvider;
import app.banner.FupBannerProvider;
import cache.CacheDao;
import cache.CacheManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import errors.NetworkErrorHandler;
import lt.telnolor.pildyk_main.PildykApp;
import lt.telnolor.pildyk_main.activity.maintenance.MaintenanceActivity;
import lt.telnolor.pildyk_main.banners.BannersView;
import lt.telnolor.pildyk_main.banners.result.BannerResultPresenter;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.banners.result.ResultControllerMembersInjector;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.cancellation.RecurringPricePlanRepository;
import lt.telnolor.pildyk_main.controller.forget_password.enter_number.EnterNumberComponent;
import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordComponent;
import lt.telnolor.pildyk_main.controller.forget_password.temporary_password.TemporaryPasswordComponent;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationComponent;
import lt.telnolor.pildyk_main.controller.identification.number.verification.IdentificationNumberVerificationModule;
import lt.telnolor.pildyk_main.controller.identification.polling.DataCheckingComponent;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationComponent;
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationModule;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationComponent;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationModule;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialComponent;
import lt.telnolor.pildyk_main.controller.identification.social.IdentificationSocialModule;
import lt.telnolor.pildyk_main.controller.language.LanguageChangePresenter;
import lt.telnolor.pildyk_main.controller.login.AuthRepository_Factory;
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsComponent;
import lt.telnolor.pildyk_main.controller.more.consents.ConsentsComponent;
import lt.telnolor.pildyk_main.controller.more.help.HelpComponent;
import lt.telnolor.pildyk_main.controller.more.help.LiveChatStatusManager_Factory;
import lt.telnolor.pildyk_main.controller.more.settings.SettingsComponent;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter_Factory;
import lt.telnolor.pildyk_main.controller.overview.InternetDataMeasureUnitResolver_Factory;
import lt.telnolor.pildyk_main.controller.overview.TranslationsRepository;
import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;
import lt.telnolor.pildyk_main.controller.overview.balances.inner.BucketsInnerDialog;
import lt.telnolor.pildyk_main.controller.overview.balances.inner.BucketsInnerDialog_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.header.OverviewHeaderPresenter;
import lt.telnolor.pildyk_main.controller.overview.header.OverviewHeaderView;
import lt.telnolor.pildyk_main.controller.overview.header.OverviewHeaderView_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.plans.details.PlanDetailsDialog;
import lt.telnolor.pildyk_main.controller.overview.plans.details.PlanDetailsDialog_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.plans.details.PlanDetailsPresenter;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository_Factory;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateRepository_Factory;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameComponent;
import lt.telnolor.pildyk_main.controller.plan.PlanRepository;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberComponent;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordComponent;
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialComponent;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordComponent;
import lt.telnolor.pildyk_main.controller.review.ReviewHelper;
import lt.telnolor.pildyk_main.controller.review.ReviewInitComponent;
import lt.telnolor.pildyk_main.controller.statement.tabs.statement_tab.SelectedStatementViewFactory;
import lt.telnolor.pildyk_main.controller.statistics.StatementView;
import lt.telnolor.pildyk_main.controller.statistics.StatementView_MembersInjector;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsComponent;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository_Factory;
import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;
import lt.lanvifen.storage.database.Tele2Database;
import maintenance.MaintenanceMembersInjector;
import maintenance.MaintenancePresenter;
import app.di.ExceptionMapper;
import network.ExceptionMapper_Factory;
import app.di.NetworkModule;
import app.di.NetworkModule_ProvideApiRetrofitFactory;
import app.di.NetworkModule_ProvideApiRetrofitWithoutAuthFactory;
import app.di.NetworkModule_ProvideAuthBrandTierRetrofitFactory;
import app.di.NetworkModule_ProvideAuthClientFactory;
import app.di.NetworkModule_ProvideBaseAuthBrandTierApiFactory;
import app.di.NetworkModule_ProvideBaseClientFactory;
import app.di.NetworkModule_ProvideBrandTierApiFactory;
import app.di.NetworkModule_ProvideBrandTierRetrofitFactory;
import app.di.NetworkModule_ProvideGsonConverterFactoryFactory;
import app.di.NetworkModule_ProvideGsonFactory;
import app.di.NetworkModule_ProvideHttpClientFactory;
import app.di.NetworkModule_ProvideLoggingInterceptorFactory;
import app.di.NetworkModule_ProvideNotificationApiFactory;
import app.di.NetworkModule_ProvidePildykApiWithoutAuthFactory;
import app.di.NetworkModule_ProvideReviewApiFactory;
import app.di.NetworkModule_ProvideSessionInterceptorFactory;
import app.di.NetworkModule_ProvideTokenManagerFactory;
import network.ResponseHandler;
import notifications.NotificationsServiceComponent;
import persistence.DatabaseModule;
import persistence.DatabaseModule_ProvideCacheDaoFactory;
import persistence.DatabaseModule_ProvideCacheManagerFactory;
import persistence.DatabaseModule_ProvideDatabaseFactory;
import persistence.PreferencesModule;
import persistence.PreferencesModule_ProvideAppPreferencesFactory;
import app.util.AppPreferences;
import preferences.PreferencesHelper;
import promotions.PromotionsRepository;
import app.credentials.AccountRepository;
import repository.BalanceRepository;
import repository.BannersRepository;
import repository.BannersRepository_Factory;
import repository.MaintenanceRepository;
import repository.SettingsRepository;
import app.credentials.VasRepository;
import schedulers.SchedulersModule;
import schedulers.SchedulersModule_ProvideIoSchedulerFactory;
import schedulers.SchedulersModule_ProvideMainSchedulerFactory;
import schedulers.SchedulersProvider;
import startup.AppInitializer;
import storage.AppStorage;
import translations.ApiTranslations;

/**
 * Root of the app's dependency graph. Obtain it through builder(); an app module must be supplied
 * before build().
 */
public abstract class ComponentGraph {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only the app and network modules can be set from outside. The preferences, schedulers and
     * database modules always use their default instances.
     */
    public static final class Builder {

        private AppModule appModule;

        private PreferencesModule preferencesModule;

        private NetworkModule networkModule;

        private SchedulersModule schedulersModule;

        private DatabaseModule databaseModule;

        /**
         * A null module throws here, right away, rather than at build time.
         */
        public Builder setAppModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws if setAppModule was never called. The app module has no default.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Modules that were not set explicitly fall back to their defaults.
            if (preferencesModule == null) {
                this.preferencesModule = new PreferencesModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (schedulersModule == null) {
                this.schedulersModule = new SchedulersModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            return new AppComponentImpl(
                    appModule,
                    preferencesModule,
                    networkModule,
                    schedulersModule,
                    databaseModule);
        }

        /**
         * Replaces the default NetworkModule, for example with a test module. A null argument
         * throws immediately.
         */
        public Builder setNetworkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Private so that instances come only from ComponentGraph.builder().
         */
        private Builder() {

        }
    }

    /**
     * Holds the singleton providers and builds unscoped objects on demand. Every subcomponent
     * receives this instance as its parent and reads the shared providers through the static
     * access methods.
     */
    private static final class AppComponentImpl implements AppComponent {

        private final DatabaseModule databaseModule;

        private final AppModule appModule;

        private final SchedulersModule schedulersModule;

        /**
         * Handed to each subcomponent so they all resolve singletons from this same parent.
         */
        private final AppComponentImpl appComponentImpl = this;

        private Provider appInitializerProvider;

        private Provider contextProvider;

        private Provider appPreferencesProvider;

        private Provider ioSchedulerProvider;

        private Provider mainSchedulerProvider;

        private Provider schedulersProviderProvider;

        private Provider loggingInterceptorProvider;

        private Provider httpClientProvider;

        private Provider gsonProvider;

        private Provider gsonConverterFactoryProvider;

        private Provider authBrandTierRetrofitProvider;

        private Provider baseAuthBrandTierApiProvider;

        private Provider appStorageProvider;

        private Provider authRepositoryProvider;

        private Provider tokenManagerProvider;

        private Provider sessionInterceptorProvider;

        private Provider authClientProvider;

        private Provider brandTierRetrofitProvider;

        private Provider brandTierApiProvider;

        private Provider databaseProvider;

        private Provider responseHandlerProvider;

        private Provider apiTranslationsProvider;

        private Provider cacheDaoProvider;

        private Provider cacheManagerProvider;

        private Provider apiRetrofitWithoutAuthProvider;

        private Provider pildykApiWithoutAuthProvider;

        private Provider reviewApiProvider;

        private Provider updateRepositoryProvider;

        private Provider updateServiceProvider;

        private Provider userPropertiesCollectorProvider;

        private Provider eventDispatcherProvider;

        private Provider dateFormatterProvider;

        private Provider selectedStatementViewFactoryProvider;

        private Provider resourcesProvider;

        private Provider networkErrorHandlerProvider;

        private Provider cardRepositoryProvider;

        private Provider bannersChangeNotifierProvider;

        private Provider bannersRepositoryProvider;

        private Provider navigatorProvider;

        private Provider baseClientProvider;

        private Provider apiRetrofitProvider;

        private Provider notificationApiProvider;

        private Provider liveChatStatusManagerProvider;

        private Provider getAndroidIdUseCaseProvider;

        private Provider sessionManagerProvider;

        private Provider additionalServiceRepositoryProvider;

        private Provider additionalServicesUseCaseProvider;

        private Provider featureFlagsProvider;

        /**
         * The private builders below create a fresh object graph on every call. Any repository
         * built through cacheManager() therefore gets its own CacheManager and CacheDao. Only
         * values taken from memoized providers are shared.
         */
        private AdditionalServiceRepository additionalServiceRepository() {
            return new AdditionalServiceRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager(),
                    (ResponseHandler) responseHandlerProvider.get());
        }

        /**
         * Each call builds new FUP, card expiry and balance helpers. Only the banners repository,
         * the notifier and the card repository are shared singletons.
         */
        private BannerPresenter bannerPresenter() {
            return new BannerPresenter((BannersRepository) bannersRepositoryProvider.get(), fupBannerProvider(),
                    balancesUseCase(), cardExpiryBannerProvider(),
                    (BannersChangeNotifier) bannersChangeNotifierProvider.get());
        }

        private FupBannerProvider fupBannerProvider() {
            return new FupBannerProvider(AppModule_ProvideResourcesFactory.provideResources(appModule),
                    userInformationRepository());
        }

        private PreferencesHelper preferencesHelper() {
            return new PreferencesHelper((AppPreferences) appPreferencesProvider.get());
        }

        /**
         * This bypasses cacheDaoProvider but reads the same memoized database, so the new DAO
         * works on the shared database.
         */
        private CacheDao cacheDao() {
            return DatabaseModule_ProvideCacheDaoFactory.provideCacheDao(databaseModule,
                    (Tele2Database) databaseProvider.get());
        }

        private CardExpiryBannerProvider cardExpiryBannerProvider() {
            return new CardExpiryBannerProvider(AppModule_ProvideResourcesFactory.provideResources(appModule),
                    (CardRepository) cardRepositoryProvider.get());
        }

        private DateFormatter dateFormatter() {
            return new DateFormatter((AppPreferences) appPreferencesProvider.get());
        }

        private AccountRepository accountRepository() {
            return new AccountRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager());
        }

        private BalancesUseCase balancesUseCase() {
            return new BalancesUseCase(AppModule_ProvideResourcesFactory.provideResources(appModule),
                    balanceRepository());
        }

        private MaintenanceRepository maintenanceRepository() {
            return new MaintenanceRepository((BaseAuthBrandTierApi) baseAuthBrandTierApiProvider.get());
        }

        // Builds the provider graph; each provider is created after the providers it depends on.
        private void initialize(AppModule appModuleParam, PreferencesModule preferencesModuleParam,
                NetworkModule networkModuleParam, SchedulersModule schedulersModuleParam,
                DatabaseModule databaseModuleParam) {
            // Every provider passed as an argument below must already be assigned when it is
            // passed. Reordering these steps would hand a factory a null provider, and that would
            // only fail later, on the first get().
            this.appInitializerProvider = DoubleCheck.provider(
                    AppModule_ProvideAppInitializerFactory.create(appModuleParam));
            // The context provider is not memoized; each get() asks the app module again.
            this.contextProvider = AppModule_ProvideContextFactory.create(appModuleParam);
            this.appPreferencesProvider = DoubleCheck.provider(
                    PreferencesModule_ProvideAppPreferencesFactory.create(preferencesModuleParam, contextProvider));
            // The io and main scheduler providers are unscoped. The memoized SchedulersProvider
            // below reads each of them once and keeps the result.
            this.ioSchedulerProvider = SchedulersModule_ProvideIoSchedulerFactory.create(schedulersModuleParam);
            this.mainSchedulerProvider = SchedulersModule_ProvideMainSchedulerFactory.create(schedulersModuleParam);
            this.schedulersProviderProvider = DoubleCheck.provider(
                    AppModule_ProvideSchedulersProviderFactory.create(appModuleParam, ioSchedulerProvider,
                            mainSchedulerProvider));
            this.loggingInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
            this.httpClientProvider = DoubleCheck.provider(
                    NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, loggingInterceptorProvider,
                            appPreferencesProvider, contextProvider));
            this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
            this.gsonConverterFactoryProvider = DoubleCheck.provider(
                    NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam, gsonProvider));
            this.authBrandTierRetrofitProvider = DoubleCheck.provider(
                    NetworkModule_ProvideAuthBrandTierRetrofitFactory.create(networkModuleParam, httpClientProvider,
                            schedulersProviderProvider, gsonConverterFactoryProvider));
            this.baseAuthBrandTierApiProvider = DoubleCheck.provider(
                    NetworkModule_ProvideBaseAuthBrandTierApiFactory.create(networkModuleParam,
                            authBrandTierRetrofitProvider));
            this.appStorageProvider = DoubleCheck.provider(
                    AppModule_ProvideAppStorageFactory.create(appModuleParam, contextProvider));
            // The auth repository sits on baseAuthBrandTierApi, whose Retrofit uses the plain
            // httpClient rather than authClient. Its calls therefore never pass through the
            // session interceptor that depends on the token manager built from this repository.
            this.authRepositoryProvider = DoubleCheck.provider(
                    AuthRepository_Factory.create(baseAuthBrandTierApiProvider, appStorageProvider,
                            appPreferencesProvider));
            // Chain for authenticated calls: authRepository, then tokenManager, then
            // sessionInterceptor, then authClient, then brandTierRetrofit, then brandTierApi. Each
            // link needs the one before it, so this order must hold.
            this.tokenManagerProvider = DoubleCheck.provider(
                    NetworkModule_ProvideTokenManagerFactory.create(networkModuleParam, authRepositoryProvider,
                            appStorageProvider));
            this.sessionInterceptorProvider = DoubleCheck.provider(
                    NetworkModule_ProvideSessionInterceptorFactory.create(networkModuleParam, tokenManagerProvider));
            this.authClientProvider = DoubleCheck.provider(
                    NetworkModule_ProvideAuthClientFactory.create(networkModuleParam, sessionInterceptorProvider,
                            httpClientProvider));
            // This Retrofit takes the io scheduler provider directly. The other Retrofit instances
            // take the scoped SchedulersProvider.
            this.brandTierRetrofitProvider = DoubleCheck.provider(
                    NetworkModule_ProvideBrandTierRetrofitFactory.create(networkModuleParam, authClientProvider,
                            gsonConverterFactoryProvider, ioSchedulerProvider));
            this.brandTierApiProvider = DoubleCheck.provider(
                    NetworkModule_ProvideBrandTierApiFactory.create(networkModuleParam, brandTierRetrofitProvider));
            this.databaseProvider = DoubleCheck.provider(
                    DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, contextProvider));
            this.responseHandlerProvider = DoubleCheck.provider(
                    AppModule_ProvideResponseHandlerFactory.create(appModuleParam, ExceptionMapper_Factory.create()));
            this.apiTranslationsProvider = DoubleCheck.provider(
                    AppModule_ProvideApiTranslationsFactory.create(appModuleParam));
            // The CacheDao and CacheManager providers are not memoized, so each get() builds a new
            // instance. They still share one database, because databaseProvider is memoized.
            this.cacheDaoProvider = DatabaseModule_ProvideCacheDaoFactory.create(databaseModuleParam, databaseProvider);
            this.cacheManagerProvider = DatabaseModule_ProvideCacheManagerFactory.create(databaseModuleParam,
                    gsonProvider, cacheDaoProvider);
            this.apiRetrofitWithoutAuthProvider = DoubleCheck.provider(
                    NetworkModule_ProvideApiRetrofitWithoutAuthFactory.create(networkModuleParam, httpClientProvider,
                            gsonConverterFactoryProvider, schedulersProviderProvider));
            this.pildykApiWithoutAuthProvider = DoubleCheck.provider(
                    NetworkModule_ProvidePildykApiWithoutAuthFactory.create(networkModuleParam,
                            apiRetrofitWithoutAuthProvider));
            this.reviewApiProvider = DoubleCheck.provider(
                    NetworkModule_ProvideReviewApiFactory.create(networkModuleParam, apiRetrofitWithoutAuthProvider));
            // The update repository is unscoped. The memoized update service asks for it only
            // once, so in practice it gets a single repository.
            this.updateRepositoryProvider = UpdateRepository_Factory.create(cacheManagerProvider,
                    pildykApiWithoutAuthProvider, reviewApiProvider);
            this.updateServiceProvider = DoubleCheck.provider(
                    AppModule_ProvideUpdateServiceFactory.create(appModuleParam, updateRepositoryProvider,
                            appPreferencesProvider, schedulersProviderProvider, contextProvider));
            // The collector is unscoped, but the only consumer wired here is the memoized event
            // dispatcher, so one collector is built per component.
            this.userPropertiesCollectorProvider = UserPropertiesCollector_Factory.create(appStorageProvider);
            this.eventDispatcherProvider = DoubleCheck.provider(
                    AppModule_ProvideEventDispatcherFactory.create(appModuleParam, contextProvider,
                            userPropertiesCollectorProvider));
            // Each get() yields a new DateFormatter. The memoized statement view factory captures
            // only the first one it receives.
            this.dateFormatterProvider = DateFormatter_Factory.create(appPreferencesProvider);
            this.selectedStatementViewFactoryProvider = DoubleCheck.provider(
                    AppModule_ProvideSelectedStatementViewFactoryFactory.create(appModuleParam, dateFormatterProvider,
                            InternetDataMeasureUnitResolver_Factory.create()));
            // Resources are never cached in this component. The private builders call
            // provideResources directly each time.
            this.resourcesProvider = AppModule_ProvideResourcesFactory.create(appModuleParam);
            this.networkErrorHandlerProvider = DoubleCheck.provider(
                    AppModule_ProvideNetworkErrorHandlerFactory.create(appModuleParam, resourcesProvider,
                            apiTranslationsProvider));
            this.cardRepositoryProvider = DoubleCheck.provider(
                    CardRepository_Factory.create(pildykApiWithoutAuthProvider, reviewApiProvider,
                            brandTierApiProvider, appPreferencesProvider, cacheManagerProvider,
                            ExceptionMapper_Factory.create()));
            this.bannersChangeNotifierProvider = DoubleCheck.provider(
                    AppModule_ProvideBannersChangeNotifierFactory.create(appModuleParam));
            this.bannersRepositoryProvider = DoubleCheck.provider(
                    BannersRepository_Factory.create(brandTierApiProvider, cacheManagerProvider,
                            bannersChangeNotifierProvider));
            this.navigatorProvider = DoubleCheck.provider(AppModule_ProvideNavigatorFactory.create(appModuleParam));
            this.baseClientProvider = DoubleCheck.provider(
                    NetworkModule_ProvideBaseClientFactory.create(networkModuleParam, httpClientProvider));
            this.apiRetrofitProvider = DoubleCheck.provider(
                    NetworkModule_ProvideApiRetrofitFactory.create(networkModuleParam, baseClientProvider,
                            gsonConverterFactoryProvider, schedulersProviderProvider));
            this.notificationApiProvider = DoubleCheck.provider(
                    NetworkModule_ProvideNotificationApiFactory.create(networkModuleParam, apiRetrofitProvider));
            this.liveChatStatusManagerProvider = DoubleCheck.provider(
                    LiveChatStatusManager_Factory.create(contextProvider, appPreferencesProvider));
            this.getAndroidIdUseCaseProvider = DoubleCheck.provider(
                    AppModule_ProvideGetAndroidIdUseCaseFactory.create(appModuleParam));
            this.sessionManagerProvider = DoubleCheck.provider(
                    AppModule_ProvideSessionManagerFactory.create(appModuleParam, authRepositoryProvider,
                            schedulersProviderProvider, appStorageProvider));
            // This provider builds a new repository on every get(). The memoized use case below
            // requests one once and keeps it.
            this.additionalServiceRepositoryProvider = AdditionalServiceRepository_Factory.create(
                    brandTierApiProvider, cacheManagerProvider, responseHandlerProvider);
            this.additionalServicesUseCaseProvider = DoubleCheck.provider(
                    AppModule_ProvideAdditionalServicesUseCaseFactory.create(appModuleParam,
                            additionalServiceRepositoryProvider, dateFormatterProvider));
            this.featureFlagsProvider = DoubleCheck.provider(AppModule_ProvideFeatureFlagsFactory.create(appModuleParam));
        }

        /**
         * A new BannerPresenter for every injected view; presenters are never shared between
         * views.
         */
        private BannersView injectBannersView(BannersView view) {
            BannersMembersInjector.injectPresenter(view, bannerPresenter());
            return view;
        }

        /**
         * The BaseController fields are filled first, then the dialog's own fields. Each dialog
         * gets a fresh DateFormatter.
         */
        private BucketsInnerDialog injectBucketsInnerDialog(BucketsInnerDialog dialog) {
            BaseController_MembersInjector.injectAppStorage(dialog, (AppStorage) appStorageProvider.get());
            BaseController_MembersInjector.injectNetworkErrorHandler(dialog,
                    (NetworkErrorHandler) networkErrorHandlerProvider.get());
            BucketsInnerDialog_MembersInjector.injectDateFormatter(dialog, dateFormatter());
            return dialog;
        }

        private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity activity) {
            MaintenanceMembersInjector.injectPresenter(activity, maintenancePresenter());
            return activity;
        }

        private OverviewHeaderView injectOverviewHeaderView(OverviewHeaderView view) {
            OverviewHeaderView_MembersInjector.injectPresenter(view, overviewHeaderPresenter());
            return view;
        }

        /**
         * The initializer, preferences, update service and event dispatcher are shared singletons.
         * The language presenter and the preferences helper are new instances each time.
         */
        private PildykApp injectPildykApp(PildykApp app) {
            AppMembersInjector.injectAppInitializer(app, (AppInitializer) appInitializerProvider.get());
            AppMembersInjector.injectAppPreferences(app, (AppPreferences) appPreferencesProvider.get());
            AppMembersInjector.injectLanguageChangePresenter(app, languageChangePresenter());
            AppMembersInjector.injectUpdateService(app, (UpdateService) updateServiceProvider.get());
            AppMembersInjector.injectPreferencesHelper(app, preferencesHelper());
            AppMembersInjector.injectEventDispatcher(app, (EventDispatcher) eventDispatcherProvider.get());
            return app;
        }

        /**
         * Base controller fields first, then a fresh formatter and presenter for this dialog.
         */
        private PlanDetailsDialog injectPlanDetailsDialog(PlanDetailsDialog dialog) {
            BaseController_MembersInjector.injectAppStorage(dialog, (AppStorage) appStorageProvider.get());
            BaseController_MembersInjector.injectNetworkErrorHandler(dialog,
                    (NetworkErrorHandler) networkErrorHandlerProvider.get());
            PlanDetailsDialog_MembersInjector.injectDateFormatter(dialog, dateFormatter());
            PlanDetailsDialog_MembersInjector.injectPresenter(dialog, planDetailsPresenter());
            return dialog;
        }

        /**
         * Base controller fields first, then a fresh result presenter.
         */
        private ResultBannerController injectResultBannerController(ResultBannerController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) appStorageProvider.get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller,
                    (NetworkErrorHandler) networkErrorHandlerProvider.get());
            ResultControllerMembersInjector.injectPresenter(controller, bannerResultPresenter());
            return controller;
        }

        /**
         * A fresh formatter per view, but the memoized statement view factory is shared.
         */
        private StatementView injectStatementView(StatementView view) {
            StatementView_MembersInjector.injectDateFormatter(view, dateFormatter());
            StatementView_MembersInjector.injectSelectedStatementViewFactory(view,
                    (SelectedStatementViewFactory) selectedStatementViewFactoryProvider.get());
            return view;
        }

        /**
         * One call builds about nine repositories, and each has its own new CacheManager. All of
         * them share the single BrandTierApi and preferences instances.
         */
        private LanguageChangePresenter languageChangePresenter() {
            return new LanguageChangePresenter((AppPreferences) appPreferencesProvider.get(),
                    (SchedulersProvider) schedulersProviderProvider.get(), userInformationRepository(),
                    additionalServiceRepository(), settingsRepository(), translationsRepository(), planRepository(),
                    promotionsRepository(), accountRepository(), vasRepository(), recurringPricePlanRepository(),
                    (ApiTranslations) apiTranslationsProvider.get());
        }

        private MaintenancePresenter maintenancePresenter() {
            return new MaintenancePresenter(maintenanceRepository(),
                    (SchedulersProvider) schedulersProviderProvider.get());
        }

        private SettingsRepository settingsRepository() {
            return new SettingsRepository((BrandTierApi) brandTierApiProvider.get(),
                    (AppPreferences) appPreferencesProvider.get(), cacheManager());
        }

        private OverviewHeaderPresenter overviewHeaderPresenter() {
            return new OverviewHeaderPresenter((AppPreferences) appPreferencesProvider.get(), balanceRepository(),
                    dateFormatter());
        }

        /**
         * A new CacheManager on each call. It shares only the memoized Gson and the database
         * behind cacheDao().
         */
        private CacheManager cacheManager() {
            return DatabaseModule_ProvideCacheManagerFactory.provideCacheManager(databaseModule,
                    (Gson) gsonProvider.get(), cacheDao());
        }

        private PlanDetailsPresenter planDetailsPresenter() {
            return new PlanDetailsPresenter(AppModule_ProvideResourcesFactory.provideResources(appModule),
                    recurringPricePlanRepository(), (NetworkErrorHandler) networkErrorHandlerProvider.get(),
                    dateFormatter());
        }

        private PlanRepository planRepository() {
            return new PlanRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager());
        }

        private RecurringPricePlanRepository recurringPricePlanRepository() {
            return new RecurringPricePlanRepository((BrandTierApi) brandTierApiProvider.get(),
                    (ResponseHandler) responseHandlerProvider.get(), cacheManager());
        }

        private BannerResultPresenter bannerResultPresenter() {
            return new BannerResultPresenter((CardRepository) cardRepositoryProvider.get(),
                    (SchedulersProvider) schedulersProviderProvider.get(),
                    (NetworkErrorHandler) networkErrorHandlerProvider.get(), additionalServiceRepository(),
                    reviewHelper());
        }

        private ReviewHelper reviewHelper() {
            return new ReviewHelper((AppPreferences) appPreferencesProvider.get());
        }

        private PromotionsRepository promotionsRepository() {
            return new PromotionsRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager());
        }

        private TranslationsRepository translationsRepository() {
            return new TranslationsRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager());
        }

        private UserInformationRepository userInformationRepository() {
            return new UserInformationRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager());
        }

        private BalanceRepository balanceRepository() {
            return new BalanceRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager(),
                    (AppStorage) appStorageProvider.get(), (ResponseHandler) responseHandlerProvider.get());
        }

        /**
         * This mapper is constructed directly. Other consumers get theirs from
         * ExceptionMapper_Factory, so no instance is shared either way.
         */
        private VasRepository vasRepository() {
            return new VasRepository((BrandTierApi) brandTierApiProvider.get(), cacheManager(),
                    new ExceptionMapper());
        }

        /**
         * The static access methods let subcomponents reach this component's state. The Provider
         * variants return the shared memoized instances (or reusable factories). The methods that
         * return objects build new ones on each call.
         */
        static AppModule accessAppModule(AppComponentImpl component) {
            return component.appModule;
        }

        static Provider accessAuthRepositoryProvider(AppComponentImpl component) {
            return component.authRepositoryProvider;
        }

        static Provider accessCardRepositoryProvider(AppComponentImpl component) {
            return component.cardRepositoryProvider;
        }

        static Provider accessBannersRepositoryProvider(AppComponentImpl component) {
            return component.bannersRepositoryProvider;
        }

        static Provider accessLiveChatStatusManagerProvider(AppComponentImpl component) {
            return component.liveChatStatusManagerProvider;
        }

        static Provider accessResponseHandlerProvider(AppComponentImpl component) {
            return component.responseHandlerProvider;
        }

        static Provider accessAppStorageProvider(AppComponentImpl component) {
            return component.appStorageProvider;
        }

        static Provider accessBrandTierApiProvider(AppComponentImpl component) {
            return component.brandTierApiProvider;
        }

        static Provider accessBannersChangeNotifierProvider(AppComponentImpl component) {
            return component.bannersChangeNotifierProvider;
        }

        static Provider accessNavigatorProvider(AppComponentImpl component) {
            return component.navigatorProvider;
        }

        static Provider accessNetworkErrorHandlerProvider(AppComponentImpl component) {
            return component.networkErrorHandlerProvider;
        }

        static Provider accessNotificationApiProvider(AppComponentImpl component) {
            return component.notificationApiProvider;
        }

        static Provider accessPildykApiWithoutAuthProvider(AppComponentImpl component) {
            return component.pildykApiWithoutAuthProvider;
        }

        static Provider accessAppPreferencesProvider(AppComponentImpl component) {
            return component.appPreferencesProvider;
        }

        static Provider accessReviewApiProvider(AppComponentImpl component) {
            return component.reviewApiProvider;
        }

        static Provider accessSchedulersProviderProvider(AppComponentImpl component) {
            return component.schedulersProviderProvider;
        }

        static Provider accessGetAndroidIdUseCaseProvider(AppComponentImpl component) {
            return component.getAndroidIdUseCaseProvider;
        }

        static Provider accessTokenManagerProvider(AppComponentImpl component) {
            return component.tokenManagerProvider;
        }

        static Provider accessSessionManagerProvider(AppComponentImpl component) {
            return component.sessionManagerProvider;
        }

        static Provider accessBaseAuthBrandTierApiProvider(AppComponentImpl component) {
            return component.baseAuthBrandTierApiProvider;
        }

        static Provider accessUpdateServiceProvider(AppComponentImpl component) {
            return component.updateServiceProvider;
        }

        static Provider accessFeatureFlagsProvider(AppComponentImpl component) {
            return component.featureFlagsProvider;
        }

        static Provider accessAdditionalServicesUseCaseProvider(AppComponentImpl component) {
            return component.additionalServicesUseCaseProvider;
        }

        static SchedulersModule accessSchedulersModule(AppComponentImpl component) {
            return component.schedulersModule;
        }

        /**
         * Unlike accessBrandTierApiProvider, this and the methods below construct a new object
         * every time they are called.
         */
        static AdditionalServiceRepository accessAdditionalServiceRepository(AppComponentImpl component) {
            return component.additionalServiceRepository();
        }

        static DateFormatter accessDateFormatter(AppComponentImpl component) {
            return component.dateFormatter();
        }

        static AccountRepository accessAccountRepository(AppComponentImpl component) {
            return component.accountRepository();
        }

        static LanguageChangePresenter accessLanguageChangePresenter(AppComponentImpl component) {
            return component.languageChangePresenter();
        }

        static SettingsRepository accessSettingsRepository(AppComponentImpl component) {
            return component.settingsRepository();
        }

        static CacheManager accessCacheManager(AppComponentImpl component) {
            return component.cacheManager();
        }

        static PlanRepository accessPlanRepository(AppComponentImpl component) {
            return component.planRepository();
        }

        static RecurringPricePlanRepository accessRecurringPricePlanRepository(AppComponentImpl component) {
            return component.recurringPricePlanRepository();
        }

        static BannerResultPresenter accessBannerResultPresenter(AppComponentImpl component) {
            return component.bannerResultPresenter();
        }

        static ReviewHelper accessReviewHelper(AppComponentImpl component) {
            return component.reviewHelper();
        }

        static PromotionsRepository accessPromotionsRepository(AppComponentImpl component) {
            return component.promotionsRepository();
        }

        static UserInformationRepository accessUserInformationRepository(AppComponentImpl component) {
            return component.userInformationRepository();
        }

        static BalanceRepository accessBalanceRepository(AppComponentImpl component) {
            return component.balanceRepository();
        }

        static VasRepository accessVasRepository(AppComponentImpl component) {
            return component.vasRepository();
        }

        /**
         * Each call creates a new subcomponent bound to this parent; subcomponent instances are
         * never cached.
         */
        @Override
        public RegistrationTemporaryPasswordComponent registrationTemporaryPasswordComponent() {
            return new RegistrationTemporaryPasswordComponentImpl(appComponentImpl);
        }

        /**
         * A null module throws here, before the subcomponent is created. The same rule applies to
         * every factory that takes a module.
         */
        @Override
        public SuccessfulRegistrationComponent successfulRegistrationComponent(SuccessfulRegistrationModule module) {
            Preconditions.checkNotNull(module);
            return new SuccessfulRegistrationComponentImpl(appComponentImpl, module);
        }

        @Override
        public WidgetComponent widgetComponent() {
            return new WidgetComponentImpl(appComponentImpl);
        }

        @Override
        public RegistrationComponent registrationComponent(RegistrationModule module) {
            Preconditions.checkNotNull(module);
            return new RegistrationComponentImpl(appComponentImpl, module);
        }

        @Override
        public SettingsComponent settingsComponent() {
            return new SettingsComponentImpl(appComponentImpl);
        }

        @Override
        public DataCheckingComponent dataCheckingComponent() {
            return new DataCheckingComponentImpl(appComponentImpl);
        }

        @Override
        public ReviewInitComponent reviewInitComponent() {
            return new ReviewInitComponentImpl(appComponentImpl);
        }

        @Override
        public NewPasswordComponent newPasswordComponent() {
            return new NewPasswordComponentImpl(appComponentImpl);
        }

        @Override
        public ActivityComponent activityComponent() {
            return new ActivityComponentImpl(appComponentImpl);
        }

        @Override
        public IdentificationNumberVerificationComponent identificationNumberVerificationComponent(
                IdentificationNumberVerificationModule module) {
            Preconditions.checkNotNull(module);
            return new IdentificationNumberVerificationComponentImpl(appComponentImpl, module);
        }

        @Override
        public IdentificationSocialComponent identificationSocialComponent(IdentificationSocialModule module) {
            Preconditions.checkNotNull(module);
            return new IdentificationSocialComponentImpl(appComponentImpl, module);
        }

        @Override
        public StatisticsComponent statisticsComponent() {
            return new StatisticsComponentImpl(appComponentImpl);
        }

        /**
         * Fills the view's fields in place. It may be called again on the same view, which
         * replaces the formatter with a new one.
         */
        @Override
        public void inject(StatementView view) {
            injectStatementView(view);
        }

        @Override
        public NotificationsServiceComponent notificationsServiceComponent() {
            return new NotificationsServiceComponentImpl(appComponentImpl);
        }

        @Override
        public TemporaryPasswordComponent temporaryPasswordComponent() {
            return new TemporaryPasswordComponentImpl(appComponentImpl);
        }

        @Override
        public ConsentsComponent consentsComponent() {
            return new ConsentsComponentImpl(appComponentImpl);
        }

        @Override
        public RegistrationPhoneNumberComponent registrationPhoneNumberComponent() {
            return new RegistrationPhoneNumberComponentImpl(appComponentImpl);
        }

        @Override
        public RegisterSocialComponent registerSocialComponent() {
            return new RegisterSocialComponentImpl(appComponentImpl);
        }

        @Override
        public HelpComponent helpComponent() {
            return new HelpComponentImpl(appComponentImpl);
        }

        @Override
        public void inject(MaintenanceActivity activity) {
            injectMaintenanceActivity(activity);
        }

        @Override
        public WheelGameComponent wheelGameComponent() {
            return new WheelGameComponentImpl(appComponentImpl);
        }

        @Override
        public void inject(OverviewHeaderView view) {
            injectOverviewHeaderView(view);
        }

        @Override
        public void inject(BucketsInnerDialog dialog) {
            injectBucketsInnerDialog(dialog);
        }

        @Override
        public EnterNumberComponent enterNumberComponent() {
            return new EnterNumberComponentImpl(appComponentImpl);
        }

        @Override
        public void inject(PildykApp app) {
            injectPildykApp(app);
        }

        @Override
        public PaymentCardsComponent paymentCardsComponent() {
            return new PaymentCardsComponentImpl(appComponentImpl);
        }

        @Override
        public RegistrationNewPasswordComponent registrationNewPasswordComponent() {
            return new RegistrationNewPasswordComponentImpl(appComponentImpl);
        }
    }
}
