package app.injection;
import app.auth.ConfigProvider;
import app.data.PftFeatureRepository;
import app.di.ExceptionMapper;
import app.di.NetworkHandler;
import app.di.modules.PresenterModule_ProvideNavigatorFactory;
import schedulers.SchedulersProvider;
import storage.AppStorage;
import app.ui.feedback.ErrorPresenter;
import app.util.AppPreferences;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatController;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat.MyRequestsChatViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsController;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list.MyRequestsViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormController;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form.MyRequestsFormViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicComponent;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicController;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic.MyRequestsTopicViewModelFactory;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeComponent;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeController;
import lt.telnolor.pildyk_main.controller.more.settings.theme.ThemeController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.controllers.PaymentUtils;
import lt.telnolor.pildyk_main.controller.plan.HonestUsagePolicyScreen;
import lt.telnolor.pildyk_main.controller.plan.PricePlanPurchaseFeatureUseCase;
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanComponent;
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanController;
import lt.telnolor.pildyk_main.controller.plan.custom.CustomPlanController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.menu.PlanComponent;
import lt.telnolor.pildyk_main.controller.plan.menu.PlanMenuController;
import lt.telnolor.pildyk_main.controller.plan.menu.PlanMenuController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.menu.PlanMenuPresenter_Factory;
import lt.telnolor.pildyk_main.controller.plan.premade.PlanOrderComponent;
import lt.telnolor.pildyk_main.controller.plan.premade.PremadePlanController;
import lt.telnolor.pildyk_main.controller.plan.premade.PremadePlanController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.premade.PremadePlanPresenter;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.plan.preview.OrderPreviewViewModelFactory;
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewController;
import lt.telnolor.pildyk_main.controller.plan.preview.vas.VASOrderPreviewController_MembersInjector;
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
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CreditCardManager;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpCreditCardComponent;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpCreditCardPresenter;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.TopUpWebViewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherComponent;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherController;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherController_MembersInjector;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherPresenter;
import lt.telnolor.pildyk_main.controller.top_up.top_up_form.receipt_top_up.TopUpVoucherRepository;
import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;
import lt.telnolor.pildyk_main.networking.ReviewApi;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

/**
 * Holds the subcomponent implementations that wire controllers and presenters on the home screen.
 * Every nested class pulls its shared dependencies from one AppComponent and keeps the
 * ActivityComponent and HomeControllerComponentImpl it was created with. Constructors are private,
 * so instances can only be created from inside ComponentGraph.
 */
public abstract class ComponentGraph {

    private static final class MyRequestsComponentImpl implements MyRequestsComponent {
        private final ActivityComponent presentationComponent;
        private final AppComponent appComponent;
        private final MyRequestsComponentImpl selfComponent = this;
        private final HomeControllerComponentImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(MyRequestsController instance) {
            injectMyRequestsController(instance);
        }

        /**
         * Builds a new MyRequestsRepository on every call, and this component keeps no copy. Each
         * view model factory therefore gets its own repository. The API, network handler, cache
         * manager and date formatter inside it come from AppComponent, so whether those are shared
         * depends on how AppComponent scopes them, not on this method.
         */
        private MyRequestsRepository myRequestsRepository() {
            // The raw provider's get() returns Object, so the cast must match the type bound in
            // AppComponent. A mismatch does not fail at compile time; it throws ClassCastException
            // the first time this controller is injected.
            return new MyRequestsRepository((BrandTierApi) AppComponent.brandTierApiProvider(appComponent).get(),
                    AppComponent.cacheManager(appComponent),
                    (NetworkHandler) AppComponent.networkHandlerProvider(appComponent).get(),
                    AppComponent.dateFormatter(appComponent));
        }

        /**
         * The BaseController members go in first, then the controller's own view model factory.
         * The order keeps the base fields set before any subclass-specific field, mirroring the
         * class hierarchy. The instance is returned for chaining, but inject() ignores the result.
         */
        private MyRequestsController injectMyRequestsController(MyRequestsController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            MyRequestsController_MembersInjector.injectViewModelFactory(instance, myRequestsViewModelFactory());
            return instance;
        }

        /**
         * A new factory, with a new repository behind it, is created for each injected controller.
         * Two MyRequestsController instances never share one.
         */
        private MyRequestsViewModelFactory myRequestsViewModelFactory() {
            return new MyRequestsViewModelFactory(myRequestsRepository());
        }

        /**
         * All three arguments are stored as given, with no null check. A null appComponent only
         * surfaces later, as a NullPointerException inside the first inject() call.
         */
        private MyRequestsComponentImpl(AppComponent appComponent, ActivityComponent presentationComponent, HomeControllerComponentImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    private static final class MyRequestsFormComponentImpl implements MyRequestsFormComponent {
        private final ActivityComponent presentationComponent;
        private final AppComponent appComponent;
        private final MyRequestsFormComponentImpl selfComponent = this;
        private final HomeControllerComponentImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(MyRequestsFormController instance) {
            injectMyRequestsFormController(instance);
        }

        /**
         * This form factory is the only one in the request flow that also takes AppPreferences.
         * The form screen needs stored preferences in addition to the repository.
         */
        private MyRequestsFormViewModelFactory myRequestsFormViewModelFactory() {
            return new MyRequestsFormViewModelFactory(myRequestsRepository(), (AppPreferences) AppComponent.appPreferencesProvider(appComponent).get());
        }

        /**
         * This repeats MyRequestsComponentImpl's recipe, so the form screen gets a repository
         * separate from the list, chat and topic screens. Anything a repository holds in its own
         * fields is not visible across these screens. Only what goes through the shared cache
         * manager can be.
         */
        private MyRequestsRepository myRequestsRepository() {
            return new MyRequestsRepository((BrandTierApi) AppComponent.brandTierApiProvider(appComponent).get(),
                    AppComponent.cacheManager(appComponent),
                    (NetworkHandler) AppComponent.networkHandlerProvider(appComponent).get(),
                    AppComponent.dateFormatter(appComponent));
        }

        /**
         * The base members are injected before the controller-specific factory, the same order as
         * every other controller in this file.
         */
        private MyRequestsFormController injectMyRequestsFormController(MyRequestsFormController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            MyRequestsFormController_MembersInjector.injectViewModelFactory(instance, myRequestsFormViewModelFactory());
            return instance;
        }

        private MyRequestsFormComponentImpl(AppComponent appComponent, ActivityComponent presentationComponent, HomeControllerComponentImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    private static final class MyRequestsChatComponentImpl implements MyRequestsChatComponent {
        private final ActivityComponent presentationComponent;
        private final AppComponent appComponent;
        private final MyRequestsChatComponentImpl selfComponent = this;
        private final HomeControllerComponentImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(MyRequestsChatController instance) {
            injectMyRequestsChatController(instance);
        }

        /**
         * This is a new factory per injection, backed by a repository built only for this chat
         * controller.
         */
        private MyRequestsChatViewModelFactory myRequestsChatViewModelFactory() {
            return new MyRequestsChatViewModelFactory(myRequestsRepository());
        }

        /**
         * These constructor arguments must stay in step with the three other copies of this method
         * in this file. A change to the MyRequestsRepository constructor has to be made in all
         * four places.
         */
        private MyRequestsRepository myRequestsRepository() {
            return new MyRequestsRepository((BrandTierApi) AppComponent.brandTierApiProvider(appComponent).get(),
                    AppComponent.cacheManager(appComponent),
                    (NetworkHandler) AppComponent.networkHandlerProvider(appComponent).get(),
                    AppComponent.dateFormatter(appComponent));
        }

        /**
         * The base members come first, then the chat view model factory.
         */
        private MyRequestsChatController injectMyRequestsChatController(MyRequestsChatController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            MyRequestsChatController_MembersInjector.injectViewModelFactory(instance, myRequestsChatViewModelFactory());
            return instance;
        }

        private MyRequestsChatComponentImpl(AppComponent appComponent, ActivityComponent presentationComponent, HomeControllerComponentImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    private static final class ThemeComponentImpl implements ThemeComponent {
        private final ActivityComponent activityComponent;
        private final AppComponent appComponent;
        private final ThemeComponentImpl selfComponent = this;
        private final HomeControllerComponentImpl fragmentComponent;

        private ThemeController injectThemeController(ThemeController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            ThemeController_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }
    }

    private static final class MyRequestsTopicComponentImpl implements MyRequestsTopicComponent {
        private final ActivityComponent presentationComponent;
        private final AppComponent appComponent;
        private final MyRequestsTopicComponentImpl selfComponent = this;
        private final HomeControllerComponentImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(MyRequestsTopicController instance) {
            injectMyRequestsTopicController(instance);
        }

        /**
         * The topic controller follows the same order: storage, then error presenter, then its own
         * view model factory.
         */
        private MyRequestsTopicController injectMyRequestsTopicController(MyRequestsTopicController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            MyRequestsTopicController_MembersInjector.injectViewModelFactory(instance, myRequestsTopicViewModelFactory());
            return instance;
        }

        /**
         * Each call builds a new repository, so the topic screen does not share in-memory state
         * with the form screen that may follow it.
         */
        private MyRequestsRepository myRequestsRepository() {
            return new MyRequestsRepository((BrandTierApi) AppComponent.brandTierApiProvider(appComponent).get(),
                    AppComponent.cacheManager(appComponent),
                    (NetworkHandler) AppComponent.networkHandlerProvider(appComponent).get(),
                    AppComponent.dateFormatter(appComponent));
        }

        private MyRequestsTopicViewModelFactory myRequestsTopicViewModelFactory() {
            return new MyRequestsTopicViewModelFactory(myRequestsRepository());
        }

        private MyRequestsTopicComponentImpl(AppComponent appComponent, ActivityComponent presentationComponent, HomeControllerComponentImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    private static final class TopUpVoucherComponentImpl implements TopUpVoucherComponent {
        private final ActivityComponent presentationComponent;
        private final AppComponent appComponent;
        /**
         * This field is not initialised at its declaration like its siblings, because it is final.
         * The constructor must therefore assign it exactly once.
         */
        private final TopUpVoucherComponentImpl selfComponent;
        private final HomeControllerComponentImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(TopUpVoucherController instance) {
            injectTopUpVoucherController(instance);
        }

        /**
         * The voucher repository needs only the brand-tier API; it takes no cache manager or
         * network handler. Each presenter gets a new repository.
         */
        private TopUpVoucherRepository topUpVoucherRepository() {
            return new TopUpVoucherRepository((BrandTierApi) AppComponent.brandTierApiProvider(appComponent).get());
        }

        private TopUpVoucherComponentImpl(AppComponent appComponentParam, ActivityComponent presentationComponentParam, HomeControllerComponentImpl homeComponentParam) {
            // This assignment is what makes selfComponent point at this instance. Removing it
            // leaves a final field unassigned, which will not compile.
            this.selfComponent = this;
            this.appComponent = appComponentParam;
            this.presentationComponent = presentationComponentParam;
            this.homeComponent = homeComponentParam;
        }

        /**
         * Returns a new fully-configured {@link TopUpVoucherPresenter} instance.
         *
         * @return a {@Link TopUpVoucherPresenter}.
         */
        private TopUpVoucherPresenter getTopUpVoucherPresenter() {
            // A new presenter is built for every injected controller. The navigator comes from the
            // presenter module through AppComponent, and the error presenter is the same
            // provider-supplied instance also given to BaseController.
            return new TopUpVoucherPresenter(topUpVoucherRepository(), (AppPreferences) AppComponent.appPreferencesProvider(appComponent).get(), PresenterModule_ProvideNavigatorFactory.proxy(AppComponent.presenterModule(appComponent)), (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
        }

        /**
         * Injects dependencies into the supplied {@link TopUpVoucherController}.
         *
         * @param instance the {@link TopUpVoucherController} into which to inject dependencies.
         * @return the target with dependencies injected.
         */
        private TopUpVoucherController injectTopUpVoucherController(TopUpVoucherController instance) {
            // The base members go in before the presenter and review helper.
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            TopUpVoucherController_MembersInjector.injectPresenter(instance, getTopUpVoucherPresenter());
            // The review helper is read straight from AppComponent, not through a provider get(),
            // so no cast is needed here.
            TopUpVoucherController_MembersInjector.injectReviewHelper(instance, AppComponent.reviewHelper(appComponent));
            return instance;
        }
    }

    private static final class ReviewFeedbackComponentImpl implements ReviewFeedbackComponent {
        private final ActivityComponent presentationComponent;
        private final AppComponent appComponent;
        private final ReviewFeedbackComponentImpl selfComponent = this;
        private final HomeControllerComponentImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(ReviewFeedbackController instance) {
            injectReviewFeedbackController(instance);
        }

        /**
         * A new ReviewRepository is created on every call. It is built from two separate APIs, one
         * unauthenticated and one for reviews, both fetched from AppComponent providers.
         */
        private ReviewRepository reviewRepository() {
            return new ReviewRepository((PildykApiWithoutAuth) AppComponent.pildykApiWithoutAuthProvider(appComponent).get(), (ReviewApi) AppComponent.reviewApiProvider(appComponent).get());
        }

        /**
         * The presenter is built in two phases. The factory passes the navigator, preferences and
         * config provider to the constructor, and only afterwards does
         * injectReviewFeedbackPresenter set the repository. The presenter's constructor therefore
         * cannot use the repository; it is still unset at that point.
         */
        private ReviewFeedbackPresenter getReviewFeedbackPresenter() {
            return injectReviewFeedbackPresenter(ReviewFeedbackPresenter_Factory.newInstance(PresenterModule_ProvideNavigatorFactory.proxy(AppComponent.presenterModule(appComponent)),
                    (AppPreferences) AppComponent.appPreferencesProvider(appComponent).get(),
                    (ConfigProvider) AppComponent.configProviderProvider(appComponent).get()));
        }

        /**
         * The presenter handed to the controller here has already finished both construction
         * phases, repository included.
         */
        private ReviewFeedbackController injectReviewFeedbackController(ReviewFeedbackController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            ReviewFeedbackController_MembersInjector.injectPresenter(instance, getReviewFeedbackPresenter());
            return instance;
        }

        /**
         * This is the second phase of building the presenter. It must run before the presenter is
         * given to a controller, or the repository field stays unset.
         */
        private ReviewFeedbackPresenter injectReviewFeedbackPresenter(ReviewFeedbackPresenter instance) {
            ReviewFeedbackPresenter_MembersInjector.injectReviewRepository(instance, reviewRepository());
            return instance;
        }

        private ReviewFeedbackComponentImpl(AppComponent appComponent, ActivityComponent presentationComponent, HomeControllerComponentImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    private static final class TopUpCreditCardComponentImpl implements TopUpCreditCardComponent {
        private final ActivityComponent presentationComponent;
        private final AppComponent appComponent;
        private final TopUpCreditCardComponentImpl selfComponent = this;
        private final HomeControllerComponentImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(TopUpWebViewController instance) {
            injectTopUpWebViewController(instance);
        }

        /**
         * This builds the presenter graph. The card repository and schedulers provider are fetched
         * from their providers three times for each presenter: here, in getPaymentUtils and in
         * creditCardManager. All three share one instance only if those providers are scoped in
         * AppComponent.
         */
        private TopUpCreditCardPresenter getTopUpCreditCardPresenter() {
            return new TopUpCreditCardPresenter((AppPreferences) AppComponent.appPreferencesProvider(appComponent).get(),
                    (SchedulersProvider) AppComponent.schedulersProviderProvider(appComponent).get(),
                    (CardRepository) AppComponent.cardRepositoryProvider(appComponent).get(),
                    getPaymentUtils()
            );
        }

        /**
         * A new PaymentUtils, with its own new CreditCardManager, is created for each presenter.
         * Nothing here caches it across controllers.
         */
        private PaymentUtils getPaymentUtils() {
            return new PaymentUtils((CardRepository) AppComponent.cardRepositoryProvider(appComponent).get(),
                    (SchedulersProvider) AppComponent.schedulersProviderProvider(appComponent).get(),
                    creditCardManager()
            );
        }

        /**
         * This is the deepest step of the top-up chain: manager, then PaymentUtils, then
         * presenter. Each level is built fresh on each call.
         */
        private CreditCardManager creditCardManager() {
            return new CreditCardManager((CardRepository) AppComponent.cardRepositoryProvider(appComponent).get(),
                    (SchedulersProvider) AppComponent.schedulersProviderProvider(appComponent).get()
            );
        }

        /**
         * The base members come first, then the presenter, then the review helper, the same as in
         * the voucher top-up flow.
         */
        private TopUpWebViewController injectTopUpWebViewController(TopUpWebViewController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            TopUpWebViewController_MembersInjector.injectPresenter(instance, getTopUpCreditCardPresenter());
            TopUpWebViewController_MembersInjector.injectReviewHelper(instance, AppComponent.reviewHelper(appComponent));
            return instance;
        }

        private TopUpCreditCardComponentImpl(AppComponent appComponent, ActivityComponent presentationComponent, HomeControllerComponentImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    private static final class ReviewInitComponentImpl implements ReviewInitComponent {
        private final ActivityComponent presentationComponent;
        private final AppComponent appComponent;
        private final ReviewInitComponentImpl selfComponent = this;
        private final HomeControllerComponentImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(ReviewInitializationController instance) {
            injectReviewInitializationController(instance);
        }

        /**
         * This has the same recipe as in ReviewFeedbackComponentImpl, but the repository is
         * separate from the one the feedback screen gets.
         */
        private ReviewRepository reviewRepository() {
            return new ReviewRepository((PildykApiWithoutAuth) AppComponent.pildykApiWithoutAuthProvider(appComponent).get(), (ReviewApi) AppComponent.reviewApiProvider(appComponent).get());
        }

        /**
         * This is also built in two phases. The factory only supplies preferences, and the
         * repository is set afterwards by injectReviewInitPresenter. Code in the presenter's
         * constructor must not touch the repository.
         */
        private ReviewInitPresenter getReviewInitPresenter() {
            return injectReviewInitPresenter(ReviewInitPresenter_Factory.newInstance((AppPreferences) AppComponent.appPreferencesProvider(appComponent).get()));
        }

        /**
         * This must run before the presenter reaches the controller. getReviewInitPresenter
         * guarantees that by wrapping the factory call.
         */
        private ReviewInitPresenter injectReviewInitPresenter(ReviewInitPresenter instance) {
            ReviewInitPresenter_MembersInjector.injectReviewRepository(instance, reviewRepository());
            return instance;
        }

        /**
         * The presenter passed here is the one returned by getReviewInitPresenter, so it already
         * has its repository.
         */
        private ReviewInitializationController injectReviewInitializationController(ReviewInitializationController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            ReviewInitializationController_MembersInjector.injectPresenter(instance, getReviewInitPresenter());
            return instance;
        }

        private ReviewInitComponentImpl(AppComponent appComponent, ActivityComponent presentationComponent, HomeControllerComponentImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    /**
     * One component serves three controllers: VAS order preview, order preview and premade plan.
     * Each inject overload routes to its own method.
     */
    private static final class PlanOrderComponentImpl2 implements PlanOrderComponent {
        private final ActivityComponent presentationComponent;
        private final AppComponent appComponent;
        private final PlanOrderComponentImpl2 selfComponent = this;
        private final HomeControllerComponentImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(VASOrderPreviewController instance) {
            injectVASOrderPreviewController(instance);
        }

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(OrderPreviewController instance) {
            injectOrderPreviewController(instance);
        }

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(PremadePlanController instance) {
            injectPremadePlanController(instance);
        }

        /**
         * A new use case is created per view model factory. It wraps the feature repository
         * fetched from AppComponent.
         */
        private PricePlanPurchaseFeatureUseCase pricePlanPurchaseFeatureUseCase() {
            return new PricePlanPurchaseFeatureUseCase((PftFeatureRepository) AppComponent.featureRepositoryProvider(appComponent).get());
        }

        /**
         * This is called separately for OrderPreviewController and VASOrderPreviewController, so
         * the two never share a factory. A new ExceptionMapper is also created on every call. The
         * credit card factory is the only dependency taken from the home component, which ties
         * these screens to the HomeControllerComponentImpl they were created under.
         */
        private OrderPreviewViewModelFactory orderPreviewViewModelFactory() {
            return new OrderPreviewViewModelFactory(AppComponent.userInformationRepository(appComponent),
                    AppComponent.additionalServiceRepository(appComponent),
                    AppComponent.marketingRepository(appComponent),
                    pricePlanPurchaseFeatureUseCase(),
                    AppComponent.vasRepository(appComponent),
                    (CardRepository) AppComponent.cardRepositoryProvider(appComponent).get(),
                    HomeControllerComponentImpl.creditCardFactory(homeComponent),
                    AppComponent.dateFormatter(appComponent),
                    (NetworkHandler) AppComponent.networkHandlerProvider(appComponent).get(), new ExceptionMapper(),
                    AppModule_ProvideContextFactory.proxy(AppComponent.appModule(appComponent)));
        }

        /**
         * The base members come before the order preview view model factory.
         */
        private OrderPreviewController injectOrderPreviewController(OrderPreviewController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            OrderPreviewController_MembersInjector.injectViewModelFactory(instance, orderPreviewViewModelFactory());
            return instance;
        }

        /**
         * This creates a new presenter for each premade plan controller. The context comes from
         * the app module, and the plan and user repositories come from AppComponent directly.
         */
        private PremadePlanPresenter getPremadePlanPresenter() {
            return new PremadePlanPresenter(AppModule_ProvideContextFactory.proxy(AppComponent.appModule(appComponent)), AppComponent.userInformationRepository(appComponent),
                    AppComponent.planRepository(appComponent), (SchedulersProvider) AppComponent.schedulersProviderProvider(appComponent).get());
        }

        /**
         * The premade plan controller gets its base members first, then its presenter.
         */
        private PremadePlanController injectPremadePlanController(PremadePlanController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            PremadePlanController_MembersInjector.injectPresenter(instance, getPremadePlanPresenter());
            return instance;
        }

        /**
         * Besides the factory, the VAS preview also receives the date formatter directly. It is
         * the same AppComponent formatter that the factory holds.
         */
        private VASOrderPreviewController injectVASOrderPreviewController(VASOrderPreviewController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            VASOrderPreviewController_MembersInjector.injectViewModelFactory(instance, orderPreviewViewModelFactory());
            VASOrderPreviewController_MembersInjector.injectDateFormatter(instance, AppComponent.dateFormatter(appComponent));
            return instance;
        }

        private PlanOrderComponentImpl2(AppComponent appComponent, ActivityComponent presentationComponent, HomeControllerComponentImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    private static final class PlanComponentImpl implements PlanComponent {
        private final ActivityComponent presentationComponent;
        private final AppComponent appComponent;
        private final PlanComponentImpl selfComponent = this;
        private final HomeControllerComponentImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(PlanMenuController instance) {
            injectPlanMenuController(instance);
        }

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(HonestUsagePolicyScreen instance) {
            injectHonestUsagePolicyScreen(instance);
        }

        /**
         * The return type is Object, and the value goes straight into
         * PlanMenuController_MembersInjector.injectPresenter. Any change to what the factory
         * returns must stay compatible with what that injector accepts.
         */
        private Object providePlanMenuPresenter() {
            return PlanMenuPresenter_Factory.newInstance(AppComponent.planRepository(appComponent), (SchedulersProvider) AppComponent.schedulersProviderProvider(appComponent).get(), (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
        }

        /**
         * The base members go in first, then the plan menu presenter, which is built anew for
         * every controller.
         */
        private PlanMenuController injectPlanMenuController(PlanMenuController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            PlanMenuController_MembersInjector.injectPresenter(instance, providePlanMenuPresenter());
            return instance;
        }

        /**
         * This screen only receives the two BaseController members; it has no presenter or view
         * model factory of its own.
         */
        private HonestUsagePolicyScreen injectHonestUsagePolicyScreen(HonestUsagePolicyScreen instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            return instance;
        }

        private PlanComponentImpl(AppComponent appComponent, ActivityComponent presentationComponent, HomeControllerComponentImpl homeComponent) {
            this.appComponent = appComponent;
            this.presentationComponent = presentationComponent;
            this.homeComponent = homeComponent;
        }
    }

    private static final class CustomPlanComponentImpl implements CustomPlanComponent {
        private final ActivityComponent activityComponent;
        private final AppComponent appComponent;
        private final HomeControllerComponentImpl homeComponent;

        /**
         * Injects members into an instance of {@link BaseController}.
         *
         * @param instance instance into which members should be injected.
         */
        @Override
        public void inject(CustomPlanController instance) {
            injectCustomPlanController(instance);
        }

        /**
         * The base members come first, then the presenter, the same order used for every
         * controller in this file.
         */
        private CustomPlanController injectCustomPlanController(CustomPlanController instance) {
            BaseController_MembersInjector.injectAppStorage(instance, (AppStorage) AppComponent.appStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(instance, (ErrorPresenter) AppComponent.errorPresenterProvider(appComponent).get());
            CustomPlanController_MembersInjector.injectPresenter(instance, createCustomPlanPresenter());
            return instance;
        }

        private CustomPlanComponentImpl(AppComponent appComponent, ActivityComponent activityComponent, HomeControllerComponentImpl homeComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
            this.homeComponent = homeComponent;
        }
    }

}
