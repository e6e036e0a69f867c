package app.injection;

import app.activity.ActivityComponent;
import app.banner.BannersComponent;
import app.banner.ChangeListener;
import app.auth.ConfigProvider;
import app.core.PreferencesModule;
import app.core.PresenterModule;
import schedulers.SchedulersProvider;
import app.di.NetworkApiModule;
import app.di.NetworkModule;
import notification.NotificationRepository;
import app.settings.SettingsProvider;
import app.storage.StorageModule;
import storage.AppStorage;
import app.ui.feedback.ErrorPresenter;
import app.util.AppPreferences;
import app.util.PhoneFormatter;
import app.util.SettingsStore;
import app.util.SpecialOffersLoader;
import app.widget.WidgetComponent;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivity;
import lt.telnolor.pildyk_main.activity.main_activity.MainActivityInjector;
import lt.telnolor.pildyk_main.banners.BannersView;
import lt.telnolor.pildyk_main.banners.result.ResultBannerController;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.cancellation.PlansCancellationComponent;
import lt.telnolor.pildyk_main.controller.cancellation.host.TabsComponent;
import lt.telnolor.pildyk_main.controller.cancellation.refills.RecurringRefillsCancellationComponent;
import lt.telnolor.pildyk_main.controller.home.HomeControllerComponent;
import lt.telnolor.pildyk_main.controller.home.HomeModule;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeComponent;
import lt.telnolor.pildyk_main.controller.identification.code.IdentificationCodeModule;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodComponent;
import lt.telnolor.pildyk_main.controller.identification.method.IdentificationMethodModule;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberComponent;
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberModule;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsComponent;
import lt.telnolor.pildyk_main.controller.identification.person.PersonDetailsModule;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebComponent;
import lt.telnolor.pildyk_main.controller.identification.web.IdentificationWebModule;
import lt.telnolor.pildyk_main.controller.language.LanguageChangeComponent;
import lt.telnolor.pildyk_main.controller.language.LanguageChangeController;
import lt.telnolor.pildyk_main.controller.language.LanguageChangeController_MembersInjector;
import lt.telnolor.pildyk_main.controller.login.LoginComponent;
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordComponent;
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordController;
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.changepassword.new_password.ChangeNewPasswordViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordComponent;
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordController;
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.changepassword.old_password.ChangeOldPasswordViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.help.LiveChatStatusManager;
import lt.telnolor.pildyk_main.controller.more.main.MoreComponent;
import lt.telnolor.pildyk_main.controller.more.social.SocialSettingsComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageModule;
import lt.telnolor.pildyk_main.controller.overview.offers.MarketingMessageViewDataFactory;
import lt.telnolor.pildyk_main.controller.overview.offers.SpecialOfferBackgroundResolver;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewComponent;
import lt.telnolor.pildyk_main.controller.overview.offers.preview.SpecialOfferPreviewModule;
import lt.telnolor.pildyk_main.controller.overview.plans.details.PlanDetailsDialog;
import lt.telnolor.pildyk_main.controller.overview.reservation.ReservationComponent;
import lt.telnolor.pildyk_main.controller.overview.settings.UpdateService;
import lt.telnolor.pildyk_main.controller.overview.wheel.GameBannerController;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameComponent;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameController;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGamePresenter_Factory;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameRepository;
import lt.telnolor.pildyk_main.controller.overview.wheel.WheelGameWinComponent;
import lt.telnolor.pildyk_main.controller.plan.ExpiredCardComponent;
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackComponent;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackController;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackController_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackPresenter;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackPresenter_Factory;
import lt.telnolor.pildyk_main.controller.review.ReviewFeedbackPresenter_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewInitComponent;
import lt.telnolor.pildyk_main.controller.review.ReviewInitPresenter;
import lt.telnolor.pildyk_main.controller.review.ReviewInitPresenter_Factory;
import lt.telnolor.pildyk_main.controller.review.ReviewInitPresenter_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewInitializationController;
import lt.telnolor.pildyk_main.controller.review.ReviewInitializationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.review.ReviewRepository;
import lt.telnolor.pildyk_main.controller.statistics.ChartView;
import lt.telnolor.pildyk_main.controller.statistics.ChartView_MembersInjector;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsComponent;
import lt.telnolor.pildyk_main.controller.statistics.StatisticsFormatter_Factory;
import lt.telnolor.pildyk_main.networking.NotificationApi;
import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;
import lt.telnolor.pildyk_main.networking.ReviewApi;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;
import lt.telnolor.pildyk_main.utils.notifications.NotificationsMessagingService;
import lt.telnolor.pildyk_main.utils.notifications.NotificationsMessagingServiceInjector;
import lt.telnolor.pildyk_main.widget.PildykWidget;
import lt.telnolor.pildyk_main.widget.PildykWidgetBright;
import lt.telnolor.pildyk_main.widget.PildykWidgetInjector;
import lt.telnolor.pildyk_main.widget.PildykWidgetInjector2;
import lt.telnolor.pildyk_main.widget.WidgetPresenterProvider;

/**
 * Holds the component implementations. Each nested component keeps a reference to the root
 * AppComponentImpl and reads shared bindings through its static accessors, so all children see the
 * same app-level providers.
 */
public abstract class ComponentGraph {

    /**
     * Root component. It owns the app-level modules and providers, and every subcomponent it
     * creates receives this instance as its parent.
     */
    private static final class AppComponentImpl implements AppComponent {

        /**
         * Passed to child components in place of a bare this. Every child built here shares this
         * one root, so the providers it holds are shared across all children.
         */
        private final AppComponentImpl self = this;

        private final NetworkModule networkModule;

        private final AppModule appModule;

        private final PreferencesModule preferencesModule;

        /**
         * The provider fields are raw Provider types. This is why every get() call in this file is
         * followed by a cast to the expected type.
         */
        private Provider signInProvider;

        private Provider methodProvider;

        private Provider codeProvider;

        private Provider passwordProvider;

        private Provider webProvider;

        private Provider personProvider;

        private Provider enterNumberProvider;

        private Provider loginProvider;

        private Provider moreProvider;

        private Provider socialSettingsProvider;

        private Provider chartProvider;

        private Provider languageProvider;

        private Provider reviewFeedbackProvider;

        /**
         * Each subcomponent takes only the root as a parameter, so the root must be fully built
         * before any of them exist.
         */
        private AppComponentImpl(AppModule appModule,  NetworkApiModule networkApiModule,  StorageModule storageModule,  PreferencesModule preferencesModule,  NetworkModule networkModule) {
            // The module fields are assigned before initialize runs. Anything initialize reads
            // through these fields is therefore already set.
            this.networkModule = networkModule;
            this.appModule = appModule;
            this.preferencesModule = preferencesModule;
            // initialize receives all five modules. networkApiModule and storageModule are not
            // kept as fields, so they are only available during this call.
            initialize(appModule,  networkApiModule,  storageModule,  preferencesModule,  networkModule);
        }

        @Override
        public void inject(final BannersView bannersView) {
            injectBannersView(bannersView);
        }

        @Override
        public void inject(final PlanDetailsDialog planDetailsDialog) {
            injectPlanDetailsDialog(planDetailsDialog);
        }

        @Override
        public void inject(final ResultBannerController resultBannerController) {
            injectResultBannerController(resultBannerController);
        }

        /**
         * Returns a new subcomponent on every call. Callers that need shared state must keep the
         * returned instance themselves.
         */
        @Override
        public AppSubcomponent appSubcomponent() {
            return new AppSubcomponentImpl(self);
        }

        @Override
        public IdentificationMethodComponent identificationMethodComponent(final IdentificationMethodModule identificationMethodModule) {
            // Fails fast with a NullPointerException when the module is null. Without this check,
            // a null module would only surface later, when a binding first reads it.
            Preconditions.checkNotNull(identificationMethodModule);
            return new IdentificationMethodComponentImpl(self, identificationMethodModule);
        }

        @Override
        public IdentificationCodeComponent identificationCodeComponent(final IdentificationCodeModule identificationCodeModule) {
            Preconditions.checkNotNull(identificationCodeModule);
            return new IdentificationCodeComponentImpl(self, identificationCodeModule);
        }

        @Override
        public IdentificationWebComponent identificationWebComponent(final IdentificationWebModule identificationWebModule) {
            Preconditions.checkNotNull(identificationWebModule);
            return new IdentificationWebComponentImpl(self, identificationWebModule);
        }

        @Override
        public PersonDetailsComponent personDetailsComponent(final PersonDetailsModule personDetailsModule) {
            Preconditions.checkNotNull(personDetailsModule);
            return new PersonDetailsComponentImpl(self, personDetailsModule);
        }

        @Override
        public IdentificationEnterNumberComponent identificationEnterNumberComponent(final IdentificationEnterNumberModule identificationEnterNumberModule) {
            Preconditions.checkNotNull(identificationEnterNumberModule);
            return new IdentificationEnterNumberComponentImpl(self, identificationEnterNumberModule);
        }

        @Override
        public LoginComponent loginComponent() {
            return new LoginComponentImpl(self);
        }

        @Override
        public MoreComponent moreComponent() {
            return new MoreComponentImpl(self);
        }

        @Override
        public SocialSettingsComponent socialSettingsComponent() {
            return new SocialSettingsComponentImpl(self);
        }

        /**
         * The method is named chartComponent, but it returns the banners component type, backed by
         * EmptySubcomponentImpl.
         */
        @Override
        public BannersComponent chartComponent() {
            return new EmptySubcomponentImpl(self);
        }

        @Override
        public LanguageChangeComponent plusLanguageComponent() {
            return new LanguageChangeComponentImpl(self);
        }

        @Override
        public ReviewFeedbackComponent plusReviewFeedbackComponent() {
            return new ReviewFeedbackComponentImpl(self);
        }
    }

    /**
     * Has no members beyond the parent reference. Any member it gains later would have to be
     * resolved through appComponent.
     */
    private static final class EmptySubcomponentImpl implements BannersComponent {

        private final EmptySubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private EmptySubcomponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Supplies dependencies for ChartView only.
     */
    private static final class StatisticsComponentImpl implements StatisticsComponent {

        private final StatisticsComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private StatisticsComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Each view gets a freshly built statistics formatter. The date formatter is resolved
         * through the root on every injection.
         */
        private ChartView injectChartView(ChartView instance) {
            ChartView_MembersInjector.injectStatisticsFormatter(instance, StatisticsFormatter_Factory.newInstance());
            ChartView_MembersInjector.injectDateFormatter(instance, AppComponentImpl.getDateFormatter(appComponent));
            return instance;
        }

        @Override
        public void inject(final ChartView chartView) {
            injectChartView(chartView);
        }
    }

    /**
     * Injects LanguageChangeController using only bindings taken from the root.
     */
    private static final class LanguageChangeComponentImpl implements LanguageChangeComponent {

        private final LanguageChangeComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private LanguageChangeComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Base-controller members are set before subclass members. The subclass presenter may
         * expect app storage and the error handler to be present already.
         */
        private LanguageChangeController injectLanguageChangeController(LanguageChangeController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            LanguageChangeController_MembersInjector.injectPresenter(instance, AppComponentImpl.getLanguagePresenter(appComponent));
            return instance;
        }

        @Override
        public void inject(final LanguageChangeController languageChangeController) {
            injectLanguageChangeController(languageChangeController);
        }
    }

    /**
     * Builds a review feedback presenter with its own repository for each injected controller.
     */
    private static final class ReviewFeedbackComponentImpl implements ReviewFeedbackComponent {

        private final ReviewFeedbackComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private ReviewFeedbackComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Every injection creates a new presenter. Two controllers injected here never share
         * presenter state.
         */
        private ReviewFeedbackController injectReviewFeedbackController(ReviewFeedbackController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            ReviewFeedbackController_MembersInjector.injectPresenter(instance, createReviewFeedbackPresenter());
            return instance;
        }

        /**
         * The repository is set through member injection after construction, not passed to the
         * constructor. Code in the presenter's constructor therefore cannot see it yet.
         */
        private ReviewFeedbackPresenter injectReviewFeedbackPresenter(ReviewFeedbackPresenter instance) {
            ReviewFeedbackPresenter_MembersInjector.injectReviewRepository(instance, createReviewRepository());
            return instance;
        }

        /**
         * The presenter is constructed first and has its members injected second. The order inside
         * this expression guarantees that the repository is set before the presenter is returned.
         */
        private ReviewFeedbackPresenter createReviewFeedbackPresenter() {
            return injectReviewFeedbackPresenter(ReviewFeedbackPresenter_Factory.newInstance(PresenterModule.provide(AppComponentImpl.getPreferencesModule(appComponent)), (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get(), (ConfigProvider) AppComponentImpl.getConfigProviderProvider(appComponent).get()));
        }

        /**
         * A new ReviewRepository is built on every call. It wraps the shared API clients taken
         * from the root.
         */
        private ReviewRepository createReviewRepository() {
            return new ReviewRepository((PildykApiWithoutAuth) AppComponentImpl.getPildykApiWithoutAuthProvider(appComponent).get(), (ReviewApi) AppComponentImpl.getReviewApiProvider(appComponent).get());
        }

        @Override
        public void inject(final ReviewFeedbackController reviewFeedbackController) {
            injectReviewFeedbackController(reviewFeedbackController);
        }
    }

    /**
     * Mirrors ReviewFeedbackComponentImpl, but the init presenter's constructor only needs
     * preferences.
     */
    private static final class ReviewInitComponentImpl implements ReviewInitComponent {

        private final ReviewInitComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private ReviewInitComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        private ReviewInitPresenter injectReviewInitPresenter(ReviewInitPresenter instance) {
            ReviewInitPresenter_MembersInjector.injectReviewRepository(instance, createReviewRepository());
            return instance;
        }

        /**
         * Base-controller members are set first, then the presenter, which is created fresh per
         * injection.
         */
        private ReviewInitializationController injectReviewInitializationController(ReviewInitializationController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            ReviewInitializationController_MembersInjector.injectPresenter(instance, createReviewInitPresenter());
            return instance;
        }

        private ReviewInitPresenter createReviewInitPresenter() {
            return injectReviewInitPresenter(ReviewInitPresenter_Factory.newInstance((AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get()));
        }

        /**
         * Duplicates the feedback component's repository factory. Each component builds its own
         * repository, and none is shared between them.
         */
        private ReviewRepository createReviewRepository() {
            return new ReviewRepository((PildykApiWithoutAuth) AppComponentImpl.getPildykApiWithoutAuthProvider(appComponent).get(), (ReviewApi) AppComponentImpl.getReviewApiProvider(appComponent).get());
        }

        @Override
        public void inject(final ReviewInitializationController reviewInitializationController) {
            injectReviewInitializationController(reviewInitializationController);
        }
    }

    /**
     * Supplies dependencies for the messaging service, mirroring the set that MainActivity
     * receives.
     */
    private static final class NotificationsServiceComponentImpl implements NotificationsServiceComponent {

        private final NotificationsServiceComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private NotificationsServiceComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Each setter is given either a shared object obtained through the root or a new
         * NotificationRepository. The repository is never shared with the activity's copy.
         */
        private NotificationsMessagingService injectNotificationsMessagingService(NotificationsMessagingService instance) {
            NotificationsMessagingServiceInjector.setAppStorage(instance, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            NotificationsMessagingServiceInjector.setConfigProvider(instance, (ConfigProvider) AppComponentImpl.getConfigProviderProvider(appComponent).get());
            NotificationsMessagingServiceInjector.setNotificationRepository(instance, createNotificationRepository());
            NotificationsMessagingServiceInjector.setPhoneFormatter(instance, (PhoneFormatter) AppComponentImpl.getPhoneFormatterProvider(appComponent).get());
            NotificationsMessagingServiceInjector.setSchedulersProvider(instance, (SchedulersProvider) AppComponentImpl.getSchedulersProvider2Provider(appComponent).get());
            NotificationsMessagingServiceInjector.setPreferences(instance, (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get());
            return instance;
        }

        /**
         * Built on every call around the shared NotificationApi instance.
         */
        private NotificationRepository createNotificationRepository() {
            return new NotificationRepository((NotificationApi) AppComponentImpl.getNotificationApiProvider(appComponent).get());
        }

        @Override
        public void inject(final NotificationsMessagingService notificationsMessagingService) {
            injectNotificationsMessagingService(notificationsMessagingService);
        }
    }

    /**
     * Serves both widget variants. Each has its own injector class, but both use the same
     * presenter construction.
     */
    private static final class WidgetComponentImpl implements WidgetComponent {

        private final WidgetComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private WidgetComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Each widget injection creates its own presenter, so the two widget classes never share
         * one presenter instance.
         */
        private PildykWidget injectPildykWidget(PildykWidget instance) {
            PildykWidgetInjector.setPresenter(instance, createWidgetPresenter());
            return instance;
        }

        private PildykWidgetBright injectPildykWidgetBright(PildykWidgetBright instance) {
            PildykWidgetInjector2.setPresenter(instance, createWidgetPresenter());
            return instance;
        }

        // The presenter type is not visible from this package.
        private Object createWidgetPresenter() {
            // The argument order must match the parameter order of createPresenter. Every argument
            // other than the mapper, repository and the two module outputs is taken from a root
            // provider.
            return WidgetPresenterProvider.createPresenter(AppComponentImpl.getWidgetRepository(appComponent), AppComponentImpl.getWidgetDataMapper(appComponent), (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get(), PresenterModule.provide(AppComponentImpl.getPreferencesModule(appComponent)), (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get(), AppModuleFactory.provide(AppComponentImpl.getAppModule(appComponent)));
        }

        @Override
        public void inject(final PildykWidget pildykWidget) {
            injectPildykWidget(pildykWidget);
        }

        @Override
        public void inject(final PildykWidgetBright pildykWidgetBright) {
            injectPildykWidgetBright(pildykWidgetBright);
        }
    }

    /**
     * Supplies the wheel game screen and its banner. The banner controller receives only
     * base-controller members.
     */
    private static final class WheelGameComponentImpl implements WheelGameComponent {

        private final WheelGameComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private WheelGameComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Sets only the base-controller members. The banner has no presenter here.
         */
        private GameBannerController injectGameBannerController(GameBannerController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            return instance;
        }

        /**
         * The presenter is created before preferences are set, because member injection follows
         * call order. Neither of these depends on the other.
         */
        private WheelGameController injectWheelGameController(WheelGameController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            WheelGameController_MembersInjector.injectPresenter(instance, createWheelGamePresenter());
            WheelGameController_MembersInjector.injectPreferenceManager(instance, (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get());
            return instance;
        }

        // The presenter type is not visible from this package.
        private Object createWheelGamePresenter() {
            return WheelGamePresenter_Factory.newInstance(createWheelGameRepository(), PresenterModule.provide(AppComponentImpl.getPreferencesModule(appComponent)), (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get());
        }

        /**
         * Combines the shared BrandTierApi with the wheel game storage, both resolved through the
         * root.
         */
        private WheelGameRepository createWheelGameRepository() {
            return new WheelGameRepository((BrandTierApi) AppComponentImpl.getBrandTierApiProvider(appComponent).get(), AppComponentImpl.getWheelGameStorage(appComponent));
        }

        @Override
        public void inject(final WheelGameController wheelGameController) {
            injectWheelGameController(wheelGameController);
        }

        @Override
        public void inject(final GameBannerController gameBannerController) {
            injectGameBannerController(gameBannerController);
        }
    }

    /**
     * Activity-level component. Its children receive both the root and this instance, so they can
     * reach bindings at either level.
     */
    private static final class ActivityCImpl implements ActivityComponent {

        private final ActivityCImpl self = this;

        private final AppComponentImpl appComponent;

        private ActivityCImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Static entry points so that child components can reach this component's factories. Each
         * call builds a new object, and nothing is cached.
         */
        static MarketingMessageViewDataFactory provideMarketingMessageViewDataFactory(ActivityCImpl instance) {
            return instance.createMarketingMessageViewDataFactory();
        }

        static NotificationRepository provideNotificationRepository(ActivityCImpl instance) {
            return instance.createNotificationRepository();
        }

        /**
         * Sets the activity's members in a fixed order. Every setter receives an object before the
         * method returns, so the activity must not rely on these members before inject has run.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivityInjector.setAppStorage(instance, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            MainActivityInjector.setConfigProvider(instance, (ConfigProvider) AppComponentImpl.getConfigProviderProvider(appComponent).get());
            MainActivityInjector.setPreferences(instance, (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get());
            MainActivityInjector.setPhoneFormatter(instance, (PhoneFormatter) AppComponentImpl.getPhoneFormatterProvider(appComponent).get());
            // This NotificationRepository is separate from the one given to the messaging service
            // and from any returned by provideNotificationRepository.
            MainActivityInjector.setNotificationRepository(instance, createNotificationRepository());
            MainActivityInjector.setSchedulersProvider(instance, (SchedulersProvider) AppComponentImpl.getSchedulersProvider2Provider(appComponent).get());
            MainActivityInjector.setUpdateService(instance, (UpdateService) AppComponentImpl.getUpdateServiceProvider(appComponent).get());
            MainActivityInjector.setSettingsStore(instance, (SettingsStore) AppComponentImpl.getSettingsStoreProvider(appComponent).get());
            MainActivityInjector.setSettingsProvider(instance, (SettingsProvider) AppComponentImpl.getSettingsProviderProvider(appComponent).get());
            // The loader is built with its own MarketingMessageViewDataFactory. This is not the
            // instance that provideMarketingMessageViewDataFactory returns.
            MainActivityInjector.setSpecialOffersLoader(instance, createSpecialOffersLoader());
            MainActivityInjector.setLiveChatStatusManager(instance, (LiveChatStatusManager) AppComponentImpl.getLiveChatStatusManagerProvider(appComponent).get());
            MainActivityInjector.setChangeListener(instance, (ChangeListener) AppComponentImpl.getChangeListenerProvider(appComponent).get());
            return instance;
        }

        /**
         * The background resolver is constructed directly with no dependencies, so a new one comes
         * with every factory.
         */
        private MarketingMessageViewDataFactory createMarketingMessageViewDataFactory() {
            return new MarketingMessageViewDataFactory(new SpecialOfferBackgroundResolver());
        }

        private NotificationRepository createNotificationRepository() {
            return new NotificationRepository((NotificationApi) AppComponentImpl.getNotificationApiProvider(appComponent).get());
        }

        /**
         * The SchedulersProvider comes from the root, so the loader and the activity share the
         * same scheduler source.
         */
        private SpecialOffersLoader createSpecialOffersLoader() {
            return new SpecialOffersLoader(AppComponentImpl.getSpecialOffersRepository(appComponent), (SchedulersProvider) AppComponentImpl.getSchedulersProvider2Provider(appComponent).get(), createMarketingMessageViewDataFactory());
        }

        /**
         * Unlike the other inject methods, this one returns the instance it was given, which
         * allows calls to be chained.
         */
        @Override
        public MainActivity inject(final MainActivity activity) {
            return injectMainActivity(activity);
        }

        /**
         * Every child factory passes both the root and self. Children created from different
         * activity components do not share activity-level objects.
         */
        @Override
        public PlansCancellationComponent recurringCancellationComponent() {
            return new PlansCancellationComponentImpl(appComponent, self);
        }

        @Override
        public ChangeNewPasswordComponent plusChangePasswordComponent() {
            return new ChangeNewPasswordComponentImpl(appComponent, self);
        }

        @Override
        public TabsComponent plusTabsComponent() {
            return new TabsComponentImpl(appComponent, self);
        }

        @Override
        public WheelGameWinComponent plusWheelGameWin() {
            return new WheelGameWinComponentImpl(appComponent, self);
        }

        @Override
        public HomeControllerComponent homeControllerComponent(final HomeModule homeModule) {
            // The module carries per-screen input. A null module is rejected here, before the
            // component exists.
            Preconditions.checkNotNull(homeModule);
            return new FragmentCImpl(appComponent, self, homeModule);
        }

        @Override
        public ExpiredCardComponent plusExpiredCardComponent() {
            return new ExpiredCardComponentImpl(appComponent, self);
        }

        @Override
        public ChangeOldPasswordComponent plusChangeOldPasswordComponent() {
            return new ChangeOldPasswordComponentImpl(appComponent, self);
        }

        @Override
        public RecurringRefillsCancellationComponent plusRecurringRefillsCancellationComponent() {
            return new RecurringRefillsCancellationComponentImpl(appComponent, self);
        }

        @Override
        public PlanOrderComponent plusPlanOrderComponent() {
            return new PlanOrderComponentImpl(appComponent, self);
        }

        @Override
        public ReservationComponent plusReservationComponent() {
            return new ReservationComponentImpl(appComponent, self);
        }

        @Override
        public MarketingMessageComponent plusSpecialOfferComponent(final MarketingMessageModule specialOffersModule) {
            Preconditions.checkNotNull(specialOffersModule);
            return new MarketingMessageComponentImpl(appComponent, self, specialOffersModule);
        }

        @Override
        public SpecialOfferPreviewComponent plusSpecialOfferPreviewComponent(final SpecialOfferPreviewModule previewModule) {
            Preconditions.checkNotNull(previewModule);
            return new SpecialOfferPreviewComponentImpl(appComponent, self, previewModule);
        }
    }

    /**
     * Keeps a reference to the activity component as well as the root. The view-model factory
     * itself needs only root bindings.
     */
    private static final class ChangeNewPasswordComponentImpl implements ChangeNewPasswordComponent {

        private final ChangeNewPasswordComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private final ActivityCImpl activityComponent;

        private ChangeNewPasswordComponentImpl(AppComponentImpl appComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * A new factory is created for each controller injection, wrapping the password repository
         * resolved through the root.
         */
        private ChangeNewPasswordViewModelFactory createChangeNewPasswordViewModelFactory() {
            return new ChangeNewPasswordViewModelFactory(AppComponentImpl.getPasswordRepository(appComponent));
        }

        /**
         * Base-controller members are set first, followed by the view-model factory.
         */
        private ChangeNewPasswordController injectChangeNewPasswordController(ChangeNewPasswordController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            ChangeNewPasswordController_MembersInjector.injectViewModelFactory(instance, createChangeNewPasswordViewModelFactory());
            return instance;
        }

        @Override
        public void inject(final ChangeNewPasswordController changeNewPasswordController) {
            injectChangeNewPasswordController(changeNewPasswordController);
        }
    }

    /**
     * Same shape as ChangeNewPasswordComponentImpl. Its view-model factory also receives an error
     * presenter.
     */
    private static final class ChangeOldPasswordComponentImpl implements ChangeOldPasswordComponent {

        private final ChangeOldPasswordComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private final ActivityCImpl activityComponent;

        private ChangeOldPasswordComponentImpl(AppComponentImpl appComponent, ActivityCImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * The error presenter obtained here is a separate get() call from the one in
         * injectChangeOldPasswordController. Whether the two are the same object depends on the
         * root provider's scope.
         */
        private ChangeOldPasswordViewModelFactory createChangeOldPasswordViewModelFactory() {
            return new ChangeOldPasswordViewModelFactory(AppComponentImpl.getPasswordRepository(appComponent), (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
        }

        private ChangeOldPasswordController injectChangeOldPasswordController(ChangeOldPasswordController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            ChangeOldPasswordController_MembersInjector.injectViewModelFactory(instance, createChangeOldPasswordViewModelFactory());
            return instance;
        }

        @Override
        public void inject(final ChangeOldPasswordController changeOldPasswordController) {
            injectChangeOldPasswordController(changeOldPasswordController);
        }
    }
}
