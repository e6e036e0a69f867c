package app.injection;

import core.PresenterModule;
import schedulers.SchedulersProvider2;
import data.ConsentsRepository;
import app.credentials.DisabledFeaturesRepository;
import app.credentials.LiveChatRepository;
import data.SocialSettingsApi;
import app.ui.feedback.ErrorPresenter;
import app.identification.repository.IdentificationRepository;
import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.banners.result.ResultControllerMembersInjector;
import lt.telnolor.pildyk_main.controller.common.CreditCardFactory;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationComponent;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationController;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationController_MembersInjector;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationModule;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationModule_ProvideIdentificationFlowTypeFactory;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationModule_ProvideIdentificationMSISDNFactory;
import lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationViewModelFactory;
import lt.telnolor.pildyk_main.controller.login.AuthRepository;
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsComponent;
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsController;
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsPresenter;
import lt.telnolor.pildyk_main.controller.more.consents.ConsentsComponent;
import lt.telnolor.pildyk_main.controller.more.consents.ConsentsController;
import lt.telnolor.pildyk_main.controller.more.consents.ConsentsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.consents.ConsentsPresenter;
import lt.telnolor.pildyk_main.controller.more.help.HelpComponent;
import lt.telnolor.pildyk_main.controller.more.help.HelpController;
import lt.telnolor.pildyk_main.controller.more.help.HelpRootController;
import lt.telnolor.pildyk_main.controller.more.help.HelpRootControllerPresenter;
import lt.telnolor.pildyk_main.controller.more.help.HelpRootController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.LiveChatStatusManager;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqCategoriesController;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqCategoriesController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqPreviewController;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqPreviewController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqSubcategoriesController;
import lt.telnolor.pildyk_main.controller.more.help.faq.FaqSubcategoriesController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository;
import lt.telnolor.pildyk_main.controller.more.main.MoreComponent;
import lt.telnolor.pildyk_main.controller.more.main.MoreController;
import lt.telnolor.pildyk_main.controller.more.main.MoreController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.main.MorePresenter;
import lt.telnolor.pildyk_main.controller.more.settings.SettingsComponent;
import lt.telnolor.pildyk_main.controller.more.settings.SettingsController;
import lt.telnolor.pildyk_main.controller.more.settings.SettingsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.settings.SettingsPresenter;
import lt.telnolor.pildyk_main.controller.more.social.SocialSettingsComponent;
import lt.telnolor.pildyk_main.controller.more.social.SocialSettingsController;
import lt.telnolor.pildyk_main.controller.more.social.SocialSettingsController_MembersInjector;
import lt.telnolor.pildyk_main.controller.more.social.SocialSettingsPresenter;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberComponent;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberController;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberController_MembersInjector;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberPresenter;
import lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberRepository;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationConfirmRepository;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordComponent;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordController;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordPresenter;
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialComponent;
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialController;
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialController_MembersInjector;
import lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialPresenter;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordComponent;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordController;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordController_MembersInjector;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordPresenter;
import lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;
import app.di.ExceptionMapper;
import app.di.NetworkHandler;
import auth.login.FacebookAttachUseCase;
import auth.login.FacebookDetachUseCase;
import social.GoogleAttachOutcome;
import auth.login.GoogleAttachUseCase;
import auth.login.GoogleDetachUseCase;
import auth.login.SmsCodeMapper;
import auth.login.SocialStatusUseCase;
import storage.AppStorage;
import app.util.AppPreferences;
import app.util.LoginStatus;
import app.util.LoginValidator;
import app.util.NavigationRouter;
import verification.VerificationCodeRetriever;

/**
 * Holds the per-screen component implementations. Each one keeps a reference to the shared
 * AppComponentImpl and builds its screen-level objects from that component's providers. The outer
 * class is never instantiated; it only nests the implementations.
 */
public abstract class ComponentGraph {

    /**
     * Serves five controllers: HelpController, HelpRootController and the three FAQ controllers.
     * Every inject call builds new presenters and repositories for the controller it is given, so
     * two controllers injected here never share a presenter.
     */
    private static final class HelpComponentImpl implements HelpComponent {
        private final HelpComponentImpl self = this;
        private final AppComponentImpl appComponent;

        /**
         * A new LiveChatRepository and a new MyRequestsRepository are built on every call. The
         * live chat status manager and preferences come from app-level providers, so any sharing
         * of those two depends on how the providers are scoped.
         */
        private HelpRootControllerPresenter helpRootPresenter() {
            return new HelpRootControllerPresenter(AppComponentImpl.getAccountRepository(appComponent), helpService(), (LiveChatStatusManager) AppComponentImpl.getLiveChatStatusManagerProvider(appComponent).get(), (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get(), myRequestsRepository());
        }

        /**
         * The base controller fields (storage and error presenter) are injected before the
         * screen's presenter. Since both are set before the controller is returned, a presenter
         * set up later can rely on them already being present.
         */
        private FaqCategoriesController injectFaqCategories(FaqCategoriesController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            // createCategoriesPresenter, createPreviewPresenter and createSubcategoriesPresenter
            // are not declared in this class. They must be reachable from here for the FAQ
            // injections to compile.
            FaqCategoriesController_MembersInjector.injectPresenter(controller, createCategoriesPresenter());
            return controller;
        }

        private FaqPreviewController injectFaqPreview(FaqPreviewController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            FaqPreviewController_MembersInjector.injectPresenter(controller, createPreviewPresenter());
            return controller;
        }

        private FaqSubcategoriesController injectFaqSubcategories(FaqSubcategoriesController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            FaqSubcategoriesController_MembersInjector.injectPresenter(controller, createSubcategoriesPresenter());
            return controller;
        }

        /**
         * HelpController only receives the base controller fields. No presenter is injected for it
         * here.
         */
        private HelpController injectHelp(HelpController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            return controller;
        }

        /**
         * Like the other inject methods, this returns the same instance it received, with its
         * fields filled in.
         */
        private HelpRootController injectHelpRoot(HelpRootController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            HelpRootController_MembersInjector.injectPresenter(controller, helpRootPresenter());
            return controller;
        }

        private LiveChatRepository helpService() {
            return new LiveChatRepository((BrandTierApi) AppComponentImpl.getBrandTierApiProvider(appComponent).get());
        }

        /**
         * This duplicates MoreComponentImpl.myRequestsRepository. Each component builds its own
         * instance, so the Help and More screens never share one MyRequestsRepository object
         * through these methods.
         */
        private MyRequestsRepository myRequestsRepository() {
            return new MyRequestsRepository((BrandTierApi) AppComponentImpl.getBrandTierApiProvider(appComponent).get(), AppComponentImpl.getCacheManager(appComponent), (NetworkHandler) AppComponentImpl.getNetworkHandlerProvider(appComponent).get(), AppComponentImpl.getDateFormatter(appComponent));
        }

        @Override // lt.telnolor.pildyk_main.controller.more.help.HelpComponent
        public void inject(HelpController controller) {
            injectHelp(controller);
        }

        private HelpComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override // lt.telnolor.pildyk_main.controller.more.help.HelpComponent
        public void inject(HelpRootController controller) {
            injectHelpRoot(controller);
        }

        @Override // lt.telnolor.pildyk_main.controller.more.help.HelpComponent
        public void inject(FaqCategoriesController controller) {
            injectFaqCategories(controller);
        }

        @Override // lt.telnolor.pildyk_main.controller.more.help.HelpComponent
        public void inject(FaqSubcategoriesController controller) {
            injectFaqSubcategories(controller);
        }

        @Override // lt.telnolor.pildyk_main.controller.more.help.HelpComponent
        public void inject(FaqPreviewController controller) {
            injectFaqPreview(controller);
        }
    }

    /**
     * Serves only PaymentCardsController. The controller gets a new PaymentCardsPresenter on every
     * inject.
     */
    private static final class PaymentCardsComponentImpl implements PaymentCardsComponent {
        private final PaymentCardsComponentImpl self = this;
        private final AppComponentImpl appComponent;

        /**
         * The factory's dependency is taken through ControllerDependencies from the app's
         * secondary component, not from a provider. A new factory is built for each presenter.
         */
        private CreditCardFactory creditCardFactory() {
            return new CreditCardFactory(ControllerDependencies.provide(AppComponentImpl.getAppComponent2(appComponent)));
        }

        private PaymentCardsController injectPaymentCards(PaymentCardsController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            PaymentCardsController_MembersInjector.injectPresenter(controller, paymentCardsPresenter());
            return controller;
        }

        /**
         * The card repository, schedulers and error presenter come from app-level providers. Only
         * the CreditCardFactory is created freshly for this presenter.
         */
        private PaymentCardsPresenter paymentCardsPresenter() {
            return new PaymentCardsPresenter((CardRepository) AppComponentImpl.getCardRepositoryProvider(appComponent).get(), creditCardFactory(), (SchedulersProvider2) AppComponentImpl.getSchedulersProviderProvider(appComponent).get(), (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.more.cards.PaymentCardsComponent
        public void inject(PaymentCardsController controller) {
            injectPaymentCards(controller);
        }

        private PaymentCardsComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves only ConsentsController. Each injection builds a new ConsentsPresenter backed by a
     * new ConsentsRepository.
     */
    private static final class ConsentsComponentImpl implements ConsentsComponent {
        private final ConsentsComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private ConsentsPresenter consentsPresenter() {
            return new ConsentsPresenter(consentsRepository(), (SchedulersProvider2) AppComponentImpl.getSchedulersProviderProvider(appComponent).get(), (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
        }

        private ConsentsRepository consentsRepository() {
            return new ConsentsRepository((BrandTierApi) AppComponentImpl.getBrandTierApiProvider(appComponent).get());
        }

        private ConsentsController injectConsents(ConsentsController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            ConsentsController_MembersInjector.injectPresenter(controller, consentsPresenter());
            return controller;
        }

        @Override // lt.telnolor.pildyk_main.controller.more.consents.ConsentsComponent
        public void inject(ConsentsController controller) {
            injectConsents(controller);
        }

        private ConsentsComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves only MoreController. The presenter combines cached data, feature flags, storage, live
     * chat status and requests.
     */
    private static final class MoreComponentImpl implements MoreComponent {
        private final MoreComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private MoreController injectMore(MoreController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            MoreController_MembersInjector.injectPresenter(controller, morePresenter());
            return controller;
        }

        /**
         * AppStorage is given to both the presenter and, through the base injector, the
         * controller. Each is a separate provider get, so whether they are the same object depends
         * on that provider's scope.
         */
        private MorePresenter morePresenter() {
            return new MorePresenter(AppComponentImpl.getCacheManager(appComponent), (SchedulersProvider2) AppComponentImpl.getSchedulersProviderProvider(appComponent).get(), (DisabledFeaturesRepository) AppComponentImpl.getDisabledFeaturesRepositoryProvider(appComponent).get(), (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get(), (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get(), (LiveChatStatusManager) AppComponentImpl.getLiveChatStatusManagerProvider(appComponent).get(), myRequestsRepository());
        }

        private MyRequestsRepository myRequestsRepository() {
            return new MyRequestsRepository((BrandTierApi) AppComponentImpl.getBrandTierApiProvider(appComponent).get(), AppComponentImpl.getCacheManager(appComponent), (NetworkHandler) AppComponentImpl.getNetworkHandlerProvider(appComponent).get(), AppComponentImpl.getDateFormatter(appComponent));
        }

        @Override // lt.telnolor.pildyk_main.controller.more.main.MoreComponent
        public void inject(MoreController controller) {
            injectMore(controller);
        }

        private MoreComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves only SettingsController.
     */
    private static final class SettingsComponentImpl implements SettingsComponent {
        private final SettingsComponentImpl self = this;
        private final AppComponentImpl appComponent;

        /**
         * Builds a LoginStatus with a navigator taken from the app's secondary component.
         */
        private LoginStatus settingsUseCase() {
            return new LoginStatus((AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get(), (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get(), new LoginValidator(), NavigatorFactory.provide(AppComponentImpl.getAppComponent2(appComponent)));
        }

        private SettingsController injectSettings(SettingsController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            SettingsController_MembersInjector.injectPresenter(controller, settingsPresenter());
            return controller;
        }

        private SettingsPresenter settingsPresenter() {
            // SettingsPresenter receives its own LoginValidator, separate from the one inside
            // settingsUseCase. The two validators are never the same instance.
            return new SettingsPresenter(AppComponentImpl.getAccountRepository(appComponent), (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get(), settingsUseCase(), new LoginValidator(), (SchedulersProvider2) AppComponentImpl.getSchedulersProviderProvider(appComponent).get(), (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.more.settings.SettingsComponent
        public void inject(SettingsController controller) {
            injectSettings(controller);
        }

        private SettingsComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves only SocialSettingsController. The presenter gets four attach/detach use cases plus a
     * status use case.
     */
    private static final class SocialSettingsComponentImpl implements SocialSettingsComponent {
        private final SocialSettingsComponentImpl self = this;
        private final AppComponentImpl appComponent;

        /**
         * Each call builds a new SocialSettingsApi, so every use case created in this component
         * wraps its own API object around the shared BrandTierApi.
         */
        private SocialSettingsApi socialSettingsApi() {
            return new SocialSettingsApi((BrandTierApi) AppComponentImpl.getBrandTierApiProvider(appComponent).get());
        }

        /**
         * The method names in this class do not match the types they return. The return types are
         * the authoritative description of what each one builds.
         */
        private FacebookAttachUseCase socialLoginUseCase() {
            return new FacebookAttachUseCase(new SmsCodeMapper(), socialSettingsApi(), (SchedulersProvider2) AppComponentImpl.getSchedulersProviderProvider(appComponent).get());
        }

        private FacebookDetachUseCase linkedAccountsUseCase() {
            return new FacebookDetachUseCase(socialSettingsApi());
        }

        private GoogleAttachUseCase appleUseCase() {
            return new GoogleAttachUseCase(new GoogleAttachOutcome(), socialSettingsApi(), (SchedulersProvider2) AppComponentImpl.getSchedulersProviderProvider(appComponent).get());
        }

        private GoogleDetachUseCase linkedInUseCase() {
            return new GoogleDetachUseCase(socialSettingsApi());
        }

        private SocialSettingsController injectSocialSettings(SocialSettingsController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            SocialSettingsController_MembersInjector.injectPresenter(controller, socialSettingsPresenter());
            return controller;
        }

        private SocialSettingsPresenter socialSettingsPresenter() {
            // The argument order must match the SocialSettingsPresenter constructor: Facebook
            // attach, Facebook detach, Google attach, Google detach, then status. Several of these
            // use cases share constructor shapes, so swapping two of the same kind could still
            // compile.
            return new SocialSettingsPresenter(socialLoginUseCase(), linkedAccountsUseCase(), appleUseCase(), linkedInUseCase(), socialSettingsUseCase(), (SchedulersProvider2) AppComponentImpl.getSchedulersProviderProvider(appComponent).get(), (DisabledFeaturesRepository) AppComponentImpl.getDisabledFeaturesRepositoryProvider(appComponent).get(), (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
        }

        private SocialStatusUseCase socialSettingsUseCase() {
            return new SocialStatusUseCase(socialSettingsApi());
        }

        @Override // lt.telnolor.pildyk_main.controller.more.social.SocialSettingsComponent
        public void inject(SocialSettingsController controller) {
            injectSocialSettings(controller);
        }

        private SocialSettingsComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves only RegisterSocialController. It offers the Facebook and Google attach flows but no
     * detach flows.
     */
    private static final class RegisterSocialComponentImpl implements RegisterSocialComponent {
        private final RegisterSocialComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private SocialSettingsApi registerSocialApi() {
            return new SocialSettingsApi((BrandTierApi) AppComponentImpl.getBrandTierApiProvider(appComponent).get());
        }

        private FacebookAttachUseCase registerSocialLoginUseCase() {
            return new FacebookAttachUseCase(new SmsCodeMapper(), registerSocialApi(), (SchedulersProvider2) AppComponentImpl.getSchedulersProviderProvider(appComponent).get());
        }

        private GoogleAttachUseCase registerSocialAccountUseCase() {
            return new GoogleAttachUseCase(new GoogleAttachOutcome(), registerSocialApi(), (SchedulersProvider2) AppComponentImpl.getSchedulersProviderProvider(appComponent).get());
        }

        /**
         * The network error handler is set twice: once through the base injector and again through
         * the RegisterSocialController injector. Both values come from the same provider.
         */
        private RegisterSocialController injectRegisterSocial(RegisterSocialController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            RegisterSocialController_MembersInjector.injectPresenter(controller, registerSocialPresenter());
            RegisterSocialController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            return controller;
        }

        private RegisterSocialPresenter registerSocialPresenter() {
            return new RegisterSocialPresenter(registerSocialLoginUseCase(), registerSocialAccountUseCase(), (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.registration.social.RegisterSocialComponent
        public void inject(RegisterSocialController controller) {
            injectRegisterSocial(controller);
        }

        private RegisterSocialComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves only RegistrationNewPasswordController.
     */
    private static final class RegistrationNewPasswordComponentImpl implements RegistrationNewPasswordComponent {
        private final RegistrationNewPasswordComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private RegistrationNewPasswordController injectNewPassword(RegistrationNewPasswordController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            RegistrationNewPasswordController_MembersInjector.injectPresenter(controller, newPasswordPresenter());
            return controller;
        }

        /**
         * A new ExceptionMapper is created for each repository. The remaining dependencies come
         * from app-level providers.
         */
        private RegistrationConfirmRepository registrationConfirmRepository() {
            return new RegistrationConfirmRepository((BrandTierApi) AppComponentImpl.getBrandTierApiProvider(appComponent).get(), (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get(), new ExceptionMapper(), (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
        }

        private RegistrationNewPasswordPresenter newPasswordPresenter() {
            // PresenterModule.provide is called with the app's preferences module on every
            // presenter build.
            return new RegistrationNewPasswordPresenter(registrationConfirmRepository(), PresenterModule.provide(AppComponentImpl.getPreferencesModule(appComponent)), (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.registration.new_password_step.RegistrationNewPasswordComponent
        public void inject(RegistrationNewPasswordController controller) {
            injectNewPassword(controller);
        }

        private RegistrationNewPasswordComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves only RegistrationTemporaryPasswordController.
     */
    private static final class RegistrationTemporaryPasswordComponentImpl implements RegistrationTemporaryPasswordComponent {
        private final RegistrationTemporaryPasswordComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private RegistrationTemporaryPasswordController injectTemporaryPassword(RegistrationTemporaryPasswordController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            RegistrationTemporaryPasswordController_MembersInjector.injectPresenter(controller, temporaryPasswordPresenter());
            // A new VerificationCodeRetriever is created for each controller injection, not taken
            // from a provider.
            RegistrationTemporaryPasswordController_MembersInjector.injectVerificationCodeRetriever(controller, new VerificationCodeRetriever());
            return controller;
        }

        private RegistrationTemporaryPasswordPresenter temporaryPasswordPresenter() {
            return new RegistrationTemporaryPasswordPresenter(temporaryPasswordRepository(), (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get(), (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get(), PresenterModule.provide(AppComponentImpl.getPreferencesModule(appComponent)), (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
        }

        /**
         * This repository uses BaseAuthBrandTierApi, unlike the other registration steps shown
         * here, which use BrandTierApi.
         */
        private RegistrationTemporaryPasswordRepository temporaryPasswordRepository() {
            return new RegistrationTemporaryPasswordRepository((BaseAuthBrandTierApi) AppComponentImpl.getBaseAuthBrandTierApiProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.registration.temporary_password_step.RegistrationTemporaryPasswordComponent
        public void inject(RegistrationTemporaryPasswordController controller) {
            injectTemporaryPassword(controller);
        }

        private RegistrationTemporaryPasswordComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Serves only RegistrationPhoneNumberController. AppPreferences reaches both the controller,
     * as its preference manager, and the presenter.
     */
    private static final class RegistrationPhoneNumberComponentImpl implements RegistrationPhoneNumberComponent {
        private final RegistrationPhoneNumberComponentImpl self = this;
        private final AppComponentImpl appComponent;

        private RegistrationPhoneNumberController injectPhoneNumber(RegistrationPhoneNumberController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            RegistrationPhoneNumberController_MembersInjector.injectPresenter(controller, phoneNumberPresenter());
            RegistrationPhoneNumberController_MembersInjector.injectPreferenceManager(controller, (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get());
            return controller;
        }

        private RegistrationPhoneNumberPresenter phoneNumberPresenter() {
            return new RegistrationPhoneNumberPresenter((AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponent).get(), phoneNumberRepository(), PresenterModule.provide(AppComponentImpl.getPreferencesModule(appComponent)), (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
        }

        private RegistrationPhoneNumberRepository phoneNumberRepository() {
            return new RegistrationPhoneNumberRepository((BrandTierApi) AppComponentImpl.getBrandTierApiProvider(appComponent).get());
        }

        @Override // lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step.RegistrationPhoneNumberComponent
        public void inject(RegistrationPhoneNumberController controller) {
            injectPhoneNumber(controller);
        }

        private RegistrationPhoneNumberComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * This is the only component here that takes a module besides the app component. The MSISDN
     * and identification flow type used by the view model factory are read from that module.
     */
    private static final class SuccessfulRegistrationComponentImpl implements SuccessfulRegistrationComponent {
        private final SuccessfulRegistrationComponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final SuccessfulRegistrationModule successfulRegistrationModule;

        private IdentificationRepository successfulRegistrationUseCase() {
            return new IdentificationRepository((BrandTierApi) AppComponentImpl.getBrandTierApiProvider(appComponent).get(), new ExceptionMapper(), AppComponentImpl.getCacheManager(appComponent), (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get(), identificationPreference());
        }

        /**
         * The controller receives the app component's shared banner result presenter and a
         * screen-specific view model factory.
         */
        private SuccessfulRegistrationController injectSuccessfulRegistration(SuccessfulRegistrationController controller) {
            BaseController_MembersInjector.injectAppStorage(controller, (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get());
            BaseController_MembersInjector.injectNetworkErrorHandler(controller, (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
            ResultControllerMembersInjector.injectPresenter(controller, AppComponentImpl.getBannerResultPresenter(appComponent));
            SuccessfulRegistrationController_MembersInjector.injectViewModelFactory(controller, successfulRegistrationViewModelFactory());
            return controller;
        }

        private SuccessfulRegistrationViewModelFactory successfulRegistrationViewModelFactory() {
            // The module-provided values are read each time a factory is built. Changes to the
            // module between injections would therefore show up in later factories.
            return new SuccessfulRegistrationViewModelFactory(successfulRegistrationUseCase(), SuccessfulRegistrationModule_ProvideIdentificationMSISDNFactory.provideIdentificationMSISDN(successfulRegistrationModule), (AppStorage) AppComponentImpl.getAppStorageProvider(appComponent).get(), (AuthRepository) AppComponentImpl.getAuthRepositoryProvider(appComponent).get(), SuccessfulRegistrationModule_ProvideIdentificationFlowTypeFactory.provideIdentificationFlowType(successfulRegistrationModule), (ErrorPresenter) AppComponentImpl.getErrorPresenterProvider(appComponent).get());
        }

        /**
         * Despite the method name, this returns a NavigationRouter built on the app navigator. It
         * is passed to IdentificationRepository as that repository's last argument.
         */
        private NavigationRouter identificationPreference() {
            return new NavigationRouter(NavigatorFactory.provide(AppComponentImpl.getAppComponent2(appComponent)));
        }

        @Override // lt.telnolor.pildyk_main.controller.identification.registration.success.SuccessfulRegistrationComponent
        public void inject(SuccessfulRegistrationController controller) {
            injectSuccessfulRegistration(controller);
        }

        /**
         * The module is kept for the lifetime of this component. Every factory built here reads
         * from the same module instance.
         */
        private SuccessfulRegistrationComponentImpl(AppComponentImpl appComponent, SuccessfulRegistrationModule successfulRegistrationModuleParam) {
            this.appComponent = appComponent;
            this.successfulRegistrationModule = successfulRegistrationModuleParam;
        }
    }
}
